package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching AppearanceReducer method; unknown actions leave the
 * state unchanged.
 */
public class AppearanceReducerImpl extends AppearanceSettings.AppearanceReducer {

    @Override
    public AppearanceSettings.State reduce(AppearanceSettings.State state, Action action) {
        // A null state becomes initial(): no appearance and no colours.
        if (state == null) {
            state = initial();
        }
        // Configs arrive through their stage's dispatcher, which wraps each action; the appearance
        // is app-wide, so it looks inside the wrapper for config updates.
        if (GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)) {
            // Value 2 must be an Action, or the cast throws ClassCastException.
            Action stageAction = (Action) action.getValue(2);
            switch (stageAction.type) {
                case AppConfigs.ConfigActions.UPDATED:
                // A restored config is applied like an updated one, so the timeline header also
                // gets its appearance from the cache.
                case AppConfigs.ConfigActions.RESTORE:
                    return configUpdated(state, (AppStageConfig) stageAction.getValue(0));
                default:
                    return state;
            }
        }
        // Any other action type leaves the state as it is.
        switch (action.type) {
            case GlobalAppActions.REHYDRATE:
                return rehydrate(state, (Persister) action.getValue(0));
            case AppearanceSettings.AppearanceActions.UPDATE:
                return update(state, (AppearanceSettings.Colors) action.getValue(0));
            default:
                return state;
        }
    }
}
