package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching NavigationReducer method; arguments are read by position
 * in the order the action creators declare them. Unknown actions leave the state unchanged.
 */
public class NavigationReducerImpl extends AppNavigation.NavigationReducer {

    @Override
    public AppNavigation.State reduce(AppNavigation.State state, Action action) {
        // A null state is replaced by initial() first, so every handler gets a non-null state.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));
            case AppNavigation.NavigationActions.UPDATED_SELECTION:
                return updatedSelection(state, (String) action.getValue(0));
            case AppNavigation.NavigationActions.UPDATED_ITEMS_VISIBILITY:
                // The two flags are read by position, first value then second; their order must
                // match the action creator's.
                return updatedItemsVisibility(state, (Boolean) action.getValue(0), (Boolean) action.getValue(1));
            default:
                return state;
        }
    }
}
