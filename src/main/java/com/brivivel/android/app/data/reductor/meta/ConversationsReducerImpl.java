/*
 * Routes each dispatched action to the matching ConversationsReducer method by its type string and
 * passes along the action's values in order. A null state, as on the first dispatch, is replaced
 * with initial(). The global "META_ACTION_REHYDRATE" action is handled here too, with a Persister
 * as its only value. Action types not listed return the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.List;
import com.yheriatovych.reductor.Action;

public class ConversationsReducerImpl extends Conversations.ConversationsReducer {

    @SuppressWarnings("unchecked")
    @Override
    public Conversations.State reduce(Conversations.State state, Action action) {

        if (state == null) {
            state = initial();
        }

        // Values come back untyped from getValue, so each cast must match the order of the
        // arguments in the Actions interface; a wrong type fails with ClassCastException at
        // runtime.
        switch (action.type) {

            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));

            case Conversations.Actions.LOAD:
                return load(state);

            case Conversations.Actions.LIST_UPDATED:
                return updated(state, (List) action.getValue(0));

            case Conversations.Actions.UPDATE:
                return updateConversation(state, (String) action.getValue(0));

            case Conversations.Actions.UPDATED:
                return conversationUpdated(state, (Conversation) action.getValue(0));

            case Conversations.Actions.CREATE:
                return createConversation(state, (String) action.getValue(0), action.getValue(1));

            case Conversations.Actions.CREATED:
                return conversationCreated(state, (Conversation) action.getValue(0));

            case Conversations.Actions.EDIT:
                return editConversation(state, action.getValue(0), action.getValue(1));

            case Conversations.Actions.SWITCH_MUTE:
                return switchMute(state, action.getValue(0));

            case Conversations.Actions.CLEAR:
                return clearConversation(state, action.getValue(0));

            case Conversations.Actions.LEAVE:
                return leaveConversation(state, action.getValue(0));

            case Conversations.Actions.LEFT:
                return conversationLeft(state, action.getValue(0));

            case Conversations.Actions.REMOVE:
                return removeConversation(state, action.getValue(0));

            case Conversations.Actions.REMOVED:
                return conversationRemoved(state, action.getValue(0));

            case Conversations.Actions.ERROR:
                return error(state, action.getValue(0), action.getValue(1));
        }

        // Reached for any action type not handled above, including the global clear action, which
        // instead reaches this slice through the onGlobalClear epic.
        return state;
    }
}
