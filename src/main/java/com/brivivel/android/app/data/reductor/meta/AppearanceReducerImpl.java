package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching AppearanceReducer method; unknown actions leave the
 * state unchanged.
 */
public class AppearanceReducerImpl extends AppearanceSettings.AppearanceReducer {

    @Override
    public AppearanceSettings.State reduce(AppearanceSettings.State state, Action action) {
        if (state == null) {
            state = initial();
        }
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
