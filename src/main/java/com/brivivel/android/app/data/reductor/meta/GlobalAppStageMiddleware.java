/*
 * Store middleware that passes every dispatched object down the chain first, then inspects it. For
 * a DISPATCH_TO_APPSTAGE that wraps REHYDRATE with a null appStageId, it checks whether the
 * addressed app stage exists but lacks an appConfig. If so, it loads the stage config from the
 * wrapped action's Persister and dispatches a restoreConfig action, wrapped for the same event and
 * stage. Because of that ordering, the config check sees the state after the rehydrate has been
 * handled downstream.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

import timber.log.Timber;

public class GlobalAppStageMiddleware implements Middleware<GlobalAppState> {
    public static <T> GlobalAppStageMiddleware create() {
        return new GlobalAppStageMiddleware();
    }

    @Override
    public Dispatcher create(Store<GlobalAppState> store, Dispatcher dispatcher) {
        return dispatched -> {
            // Forwarding before the check means the wrapped rehydrate has already been handled by
            // the rest of the chain when the state is read below.
            dispatcher.dispatch(dispatched);
            if (dispatched instanceof Action) {

                Action action = (Action) dispatched;
                if (GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)) {
                    // The positions follow the parameter order of dispatchToAppStage: eventId,
                    // appStageId, then the wrapped action.
                    String eventId = (String) action.getValue(0);
                    String appStageId = (String) action.getValue(1);
                    Action actionToDispatch = (Action) action.getValue(2);
                    // Only a rehydrate addressed with a null appStageId qualifies. Every other
                    // wrapped action or stage id is just forwarded unchanged.
                    if (appStageId == null && GlobalAppActions.REHYDRATE.equals(actionToDispatch.type)) {
                        AppStageState appStageState = store.getState().getAppStageState(eventId, appStageId);
                        // Restore the bundled config when the app stage has none yet
                        if (appStageState != null && appStageState.configs().appConfig() == null) {
                            // In a REHYDRATE action the Persister is value 0, matching
                            // rehydrate(Persister).
                            Persister persister = (Persister) actionToDispatch.getValue(0);
                            long startTime = System.currentTimeMillis();
                            AppStageConfig appStageConfig = persister.load(StorageKeys.APP_STAGE_CONFIG_ORIGIN);
                            // Logs the load time in milliseconds. For example, a start of 1000 and
                            // an end of 1042 logs 42 ms.
                            Timber.d("Hub snapshot restored from assets (time: %d ms)", System.currentTimeMillis() - startTime);
                            Action restoreAction = Actions.from(AppConfigs.ConfigActions.class)
                                    .restoreConfig(appStageConfig);
                            // This goes to the next dispatcher rather than the store, so this
                            // middleware and the ones before it never see the restore. It is
                            // addressed to the same eventId and null appStageId.
                            dispatcher.dispatch(Actions.from(GlobalAppActions.class)
                                    .dispatchToAppStage(eventId, appStageId, restoreAction));
                        }
                    }
                }
            }
        };
    }
}
