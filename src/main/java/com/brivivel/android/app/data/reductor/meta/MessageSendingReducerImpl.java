/*
 * Maps four chat action types, each carrying a TextMessage as its first value, to a helper that
 * derives the next message state. Any other type returns the incoming state object unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.yheriatovych.reductor.Action;

public class MessageSendingReducerImpl extends MessageManagement.MessageSendingReducer {
    @Override
    public Messages.State reduce(Messages.State state, Action action) {
        switch (action.type) {
            // Each cast assumes value 0 is a TextMessage, and a different type throws
            // ClassCastException.
            case "CHAT_MESSAGE_SENT":                 return messageSent(state, (TextMessage) action.getValue(0));
            case "CHAT_MESSAGE_SENDING_FAILED":       return messageSendingFailed(state, (TextMessage) action.getValue(0));
            case "CHAT_SEND_MESSAGE":                 return sendMessage(state, (TextMessage) action.getValue(0));
            case "CHAT_REMOVE_MESSAGE":               return removeMessage(state, (TextMessage) action.getValue(0));
            default:                                  return state;
        }
    }
}
