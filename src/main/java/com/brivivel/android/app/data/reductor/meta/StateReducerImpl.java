/*
 * Dispatches profile action types to the transitions inherited from UserProfile.StateReducer,
 * casting the action's positional values to Persister, Profile or Throwable as each transition
 * needs. A null state is first replaced by initial(). Unmatched types, USER_PROFILE_ENABLE_SETTING
 * among them, return the state unchanged and are left to the epics.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class StateReducerImpl extends UserProfile.StateReducer {

    @Override
    public UserProfile.State reduce(UserProfile.State state, Action action) {
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_CLEAR": {
                return clear(state, (Persister)action.getValue(0));
            }
            case "META_ACTION_REHYDRATE": {
                return rehydrate(state, (Persister)action.getValue(0));
            }
            case "USER_PROFILE_RELOAD": {
                return reload(state);
            }
            case "USER_PROFILE_UPDATE": {
                return update(state, (Profile)action.getValue(0));
            }
            case "USER_PROFILE_ERROR": {
                return error(state, (Throwable)action.getValue(0));
            }
        }
        return state;
    }
}
