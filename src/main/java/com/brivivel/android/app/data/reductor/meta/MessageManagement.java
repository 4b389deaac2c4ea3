/*
 * Manages the life of chat text messages in two parts. The reducer helpers rewrite one
 * conversation inside Messages.State, setting a message to SENDING, SENT or FAILED, or dropping or
 * blanking it on removal. The epics react to send, edit and remove actions by calling the RPC API.
 * Only the send epic dispatches follow-up actions: messageSent on success, or messageSendingFailed
 * once retries are exhausted. The edit epic dispatches messageSent on success and nothing on
 * failure. The remove epic never dispatches anything.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.text.TextUtils;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.MessageContent;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import rx.Observable;

public interface MessageManagement {

    /**
     * Every helper returns a new Messages.State built through toBuilder. The state passed in is
     * never changed, which lets the combined reducer notice the change by reference.
     */
    abstract class MessageSendingReducer implements Reducer<Messages.State> {

        public static MessageSendingReducer create() {
            return new MessageSendingReducerImpl();
        }

        /**
         * The conversation is fetched by the message's conversationId. The new conversation state
         * is then written back under that same id.
         */
        private Messages.State insertMessage(Messages.State state, TextMessage message) {
            ConversationState cs = state.getConversation(message.conversationId()).add(message);
            return updateConversationState(state, message.conversationId(), cs);
        }

        private Messages.State insertOrUpdateMessage(Messages.State state, TextMessage message) {
            ConversationState cs = state.getConversation(message.conversationId()).addOrUpdate(message);
            return updateConversationState(state, message.conversationId(), cs);
        }

        /**
         * put on the persistent map returns a new map, so the old state keeps its conversations
         * unchanged.
         */
        private Messages.State updateConversationState(Messages.State state, String conversationId, ConversationState conversationState) {
            return state.toBuilder()
                    .conversations(state.conversations().put(conversationId, conversationState))
                    .build();
        }

        /**
         * A message whose status is CREATED goes through the conversation's add. Any other status,
         * for example a FAILED message being retried, goes through addOrUpdate. In both cases it
         * is stored with status SENDING.
         */
        public Messages.State sendMessage(Messages.State state, TextMessage message) {
            if(message.status() == Message.Status.CREATED) {
                return insertMessage(state, message.withStatus(Message.Status.SENDING));
            } else {
                return insertOrUpdateMessage(state, message.withStatus(Message.Status.SENDING));
            }
        }

        /**
         * The edit epic also reports success through messageSent. The success log is written only
         * when edited() is false, while the SENT status is applied in both cases.
         */
        public Messages.State messageSent(Messages.State state, TextMessage message) {
            if(!message.edited()) {
                Logbook.logChatSendMessageSuccess();
            }
            return insertOrUpdateMessage(state, message.withStatus(Message.Status.SENT));
        }

        /**
         * Every call logs a failure, once per failed message, before the message is stored with
         * status FAILED.
         */
        public Messages.State messageSendingFailed(Messages.State state, TextMessage message) {
            Logbook.logChatSendMessageFailed();
            return insertOrUpdateMessage(state, message.withStatus(Message.Status.FAILED));
        }


        /**
         * The outcome depends on whether the message has a server id.
         */
        public Messages.State removeMessage(Messages.State state, TextMessage message) {
            // a message without a server id is only dropped locally if its sending failed
            if(TextUtils.isEmpty(message.id())) {
                if(message.status() == Message.Status.FAILED) {
                    ConversationState cs = state.getConversation(message.conversationId()).remove(message);
                    return updateConversationState(state, message.conversationId(), cs);
                } else {
                    return state;
                }
            } else {
                return insertOrUpdateMessage(state,
                        message.toBuilder()
                                .content(MessageContent.builder().text("").build())
                                .deleted(true)
                                .build());
            }
        }

    }

    class Epics {

        /**
         * flatMap runs a separate request for each CHAT_SEND_MESSAGE, so several sends can be in
         * flight at once and their results may arrive in any order.
         */
        public GlobalAppEpic send(final @ForApplication RpcApi api) {
            return (actions, state) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType("CHAT_SEND_MESSAGE"))
                    .flatMap(action -> {
                        final TextMessage message = (TextMessage) action.getValue(0);
                        // The local tag is captured before the call, because the message returned
                        // by the server is given this tag through withTag before being reported as
                        // sent.
                        final String tag = message.tag();
                        return api.chatSend(message.conversationId(), message.content())
                                .flatMapObservable(data -> {
                                    TextMessage updated = data.withTag(tag);
                                    Action updatedAction = Messages.actions.messageSent(updated);
                                    return Observable.<Action>just(updatedAction);
                                })
                                .retry(2L)
                                .onErrorReturn(e -> Messages.actions.messageSendingFailed(message));
                    });
        }


        public GlobalAppEpic edit(final @ForApplication RpcApi api) {
            return (actions, state) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType("CHAT_EDIT_MESSAGE"))
                    .flatMap(action -> {
                        final TextMessage message = (TextMessage) action.getValue(0);
                        // A message without a server id cannot be edited on the server, so the
                        // action maps to an empty Observable.
                        if(Utils.isEmpty(message.id())) {
                            return Observable.empty();
                        } else {
                            return api.editMessage(message.id(), message.rev(), message.content())
                                    .flatMapObservable(editedMessage -> {
                                        Action updatedAction = Messages.actions.messageSent(editedMessage);
                                        return Observable.<Action>just(updatedAction);
                                    })
                                    .retry(2L)
                                    .onErrorResumeNext(e -> Observable.<Action>empty());
                        }
                    });
        }

        public GlobalAppEpic remove(final @ForApplication RpcApi api) {
            return (actions, state) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType("CHAT_REMOVE_MESSAGE"))
                    .flatMap(action -> {
                        final TextMessage message = (TextMessage) action.getValue(0);
                        // A message without a server id maps to an empty Observable, and no server
                        // call is made.
                        if(Utils.isEmpty(message.id())) {
                            return Observable.empty();
                        } else {
                            // andThen(Observable.empty()) means a completed removal emits nothing.
                            // An error is retried twice and then swallowed, so the epic never
                            // dispatches an action either way.
                            return api.removeMessage(message.id())
                                    .andThen(Observable.empty())
                                    .retry(2L)
                                    .onErrorResumeNext(e -> Observable.<Action>empty());
                        }
                    });
        }

    }

}
