package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching AccessSettingsReducer method; unknown actions leave the
 * state unchanged.
 */
public class AccessSettingsReducerImpl extends AccessSettings.AccessSettingsReducer {

    public AccessSettingsReducerImpl(Persister persister) {
        super(persister);
    }

    @Override
    public AccessSettings.State reduce(AccessSettings.State state, Action action) {
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case AccessSettings.AccessActions.CHECK:
                return checkAccess(state, (String) action.getValue(0));
            case AccessSettings.AccessActions.GRANTED:
                return accessGranted(state, (String) action.getValue(0));
            case AccessSettings.AccessActions.DENIED:
                return accessDenied(state);
            default:
                return state;
        }
    }
}
