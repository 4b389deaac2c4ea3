/*
 * Concrete settings reducer. It substitutes initialState for a null state, then sends the action
 * to the matching AppSettings transition, reading the payload from value 0. Any other type returns
 * the state instance unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class AppSettingsReducerImpl extends AppSettings.AppSettingsReducer {
    @Override
    public AppSettings.State reduce(AppSettings.State state, Action action) {
        if (state == null) {
            state = initialState();
        }

        switch (action.type) {
            case AppSettings.SettingsActions.RELOAD:
                return reload(state);
            case AppSettings.SettingsActions.UPDATED:
                return updated(state, action.<HubSettings>getValue(0));
            // Rehydration is matched by a literal type string, and the action must carry the
            // Persister as its first value.
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, action.<Persister>getValue(0));
            default:
                return state;
        }
    }

}
