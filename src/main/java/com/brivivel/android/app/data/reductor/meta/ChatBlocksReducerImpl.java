/*
 * Reducer for the chat blocks slice. It switches on the action type and hands off to the base
 * class's rehydrate, clear or updated methods; any other type returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

/**
 * Routes each action type to the matching ChatBlocksReducer method; unknown actions leave the state
 * unchanged.
 */
public class ChatBlocksReducerImpl extends ChatBlocks.ChatBlocksReducer {

    @SuppressWarnings("unchecked")
    @Override
    public ChatBlocks.State reduce(ChatBlocks.State state, Action action) {
        // A null state, as before the first action, is replaced by the initial empty map, so the
        // handlers below never see null.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case GlobalAppActions.REHYDRATE:
                return rehydrate(state, (Persister) action.getValue(0));
            case GlobalAppActions.CLEAR:
                return clear(state);
            case ChatBlocks.BlocksActions.UPDATED:
                // The payload order follows BlocksActions.updated: the key at index 0 and the
                // profile list at index 1. A payload of another type fails here with a
                // ClassCastException.
                return updated(state, (String) action.getValue(0), (List<String>) action.getValue(1));
            default:
                return state;
        }
    }
}
