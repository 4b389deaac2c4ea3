package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppConfigs;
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
        // The first reduce gets a null state and starts from the persisted result.
        if (state == null) {
            state = initial();
        }
        // Screens of an event dispatch through their stage's dispatcher, which wraps each action;
        // the access state is app-wide, so it looks inside the wrapper.
        if (GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)) {
            // Only the type of the unwrapped action is switched on. Wrapped actions of any other
            // type fall through to default.
            action = (Action) action.getValue(2);
        }
        switch (action.type) {
            case AccessSettings.AccessActions.CHECK:
                return checkAccess(state, (String) action.getValue(0));
            case AccessSettings.AccessActions.GRANTED:
                return accessGranted(state, (String) action.getValue(0));
            case AccessSettings.AccessActions.DENIED:
                return accessDenied(state);
            case AppSettings.SettingsActions.UPDATED:
                // hub settings came back for the code being checked: the server took it
                return state.viewState().checkAccess() ? accessGranted(state, state.accessHash()) : state;
            case AppSettings.SettingsActions.RELOAD_ERROR:
            case AppConfigs.ConfigActions.RELOAD_ERROR:
                // Only a SecurityApiException refuses access. Any other error returns the state
                // unchanged, so a running check keeps checkAccess true.
                return action.getValue(0) instanceof SecurityApiException ? accessDenied(state) : state;
            default:
                return state;
        }
    }
}
