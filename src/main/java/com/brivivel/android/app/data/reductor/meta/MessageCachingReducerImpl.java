/*
 * Routes META_ACTION_REHYDRATE to rehydrate, taking the Persister from the action's first value.
 * Any other action returns the incoming state reference unchanged, null included, so the combined
 * reducer sees no change.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class MessageCachingReducerImpl extends MessageCaching.MessageCachingReducer {
    @Override public Messages.State reduce(Messages.State state, Action action) {
        String actionType = action.type;
        switch (actionType) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));
            default:
                return state;
        }
    }
}
