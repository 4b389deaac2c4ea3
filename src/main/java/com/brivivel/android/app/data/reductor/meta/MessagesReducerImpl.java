/*
 * Routes each chat action to the matching transition method inherited from
 * Messages.MessagesReducer. Each action's positional values are unpacked by index and cast to the
 * types those methods take. A null incoming state is replaced by initial() before dispatch, so the
 * handlers never receive null. Any action type not listed falls through the switch and the state
 * comes back unchanged, which lets this reducer coexist with actions meant for other slices.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.messages.Message;
import com.yheriatovych.reductor.Action;

public class MessagesReducerImpl extends Messages.MessagesReducer {
    @Override
    public Messages.State reduce(Messages.State state, Action action) {
        if (state == null) {
            state = initial();
        }
        // Types are matched by exact string. A value at the wrong index or of the wrong type fails
        // with a ClassCastException at the cast, before the handler runs.
        switch (action.type) {
            case "CHAT_RELOAD_MESSAGES": {
                return reload(state, (String)action.getValue(0), (Integer)action.getValue(1));
            }
            case "CHAT_LOADED_MESSAGES": {
                return reloadDone(state, (String)action.getValue(0), (ChatMessagesResponse)action.getValue(1));
            }
            case "CHAT_LOAD_PREVIOUS_MESSAGES": {
                return loadPreviousMessages(state, (String)action.getValue(0));
            }
            case "CHAT_LOAD_PREVIOUS_MESSAGES_DONE": {
                return loadPreviousMessagesDone(state, (String)action.getValue(0), (ChatMessagesResponse)action.getValue(1));
            }
            case "CHAT_LOAD_NEW_MESSAGES": {
                return loadNewMessages(state, (String)action.getValue(0));
            }
            case "CHAT_LOAD_NEW_MESSAGES_DONE": {
                return loadNewMessagesDone(state, (String)action.getValue(0), (ChatMessagesResponse)action.getValue(1));
            }
            case "CHAT_LOAD_MESSAGES_ERROR": {
                return loadMessagesError(state, (String)action.getValue(0), (String)action.getValue(1));
            }
            case "CHAT_CLEAR_MESSAGES_IN_STATE": {
                return clearMessages(state, (String)action.getValue(0));
            }
            case "CHAT_MARK_READ_MESSAGES": {
                return markRead(state, (Message)action.getValue(0));
            }
            case "CHAT_MARK_READ_MESSAGES_DONE": {
                return markReadDone(state, (Message)action.getValue(0));
            }
            case "CHAT_UPDATE_CHAT_VIEW_STATE": {
                return updateViewState(
                        state,
                        (String)action.getValue(0),
                        (ConversationState.ViewState)action.getValue(1)
                );
            }
            case "CHAT_ACTIVATE": {
                return markActive(
                        state,
                        (String)action.getValue(0),
                        (Boolean)action.getValue(1)
                );
            }
        }
        // Reached only for action types not matched above; the same state instance is returned
        // untouched.
        return state;
    }
}
