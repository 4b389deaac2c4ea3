/*
 * Reducer for AppConfigs.State that switches on action.type and calls the inherited ConfigReducer
 * methods, casting the first payload value to the type each method expects.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching ConfigReducer method; unknown actions leave the state
 * unchanged.
 */
public class ConfigReducerImpl extends AppConfigs.ConfigReducer {

    @Override
    public AppConfigs.State reduce(AppConfigs.State state, Action action) {
        // A null state is replaced by initial() before any action is applied, so the handlers
        // never see null.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));
            case AppConfigs.ConfigActions.RELOAD:
                return reload(state);
            // UPDATED and RESTORE share one handler, so a restored config enters the state the
            // same way as a freshly fetched one.
            case AppConfigs.ConfigActions.UPDATED:
            case AppConfigs.ConfigActions.RESTORE:
                return updated(state, (AppStageConfig) action.getValue(0));
            case AppConfigs.ConfigActions.RELOAD_ERROR:
                return reloadError(state, (Throwable) action.getValue(0));
            default:
                return state;
        }
    }
}
