/*
 * Keeps chat messages across restarts through a Persister under StorageKeys.MESSAGES. The reducer,
 * on rehydrate, replaces the conversations in Messages.State with the lists loaded from storage.
 * One epic writes the current conversations back after message-changing actions, and another
 * writes an empty map after a global clear. Neither epic dispatches anything, so stored data only
 * reaches state through rehydrate.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.github.andrewoma.dexx.collection.Function;
import com.github.andrewoma.dexx.collection.Pair;
import com.yheriatovych.reductor.Reducer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface MessageCaching {

    /**
     * This is a per-conversation cap applied when saving. A conversation holding 750 messages is
     * stored with its first 500, and one holding 3 is stored with all 3.
     */
    int MAX_CACHED_MESSAGES = 500;

    abstract class MessageCachingReducer implements Reducer<Messages.State> {

        public static MessageCachingReducer create() {
            return new MessageCachingReducerImpl();
        }

        /**
         * A null load result leaves the state untouched. When something was loaded, state must be
         * non-null, because toBuilder is called on it. The conversations already in state are
         * replaced wholesale, not merged with the loaded ones.
         */
        public Messages.State rehydrate(Messages.State state, Persister persister) {
            Map<String, List<Message>> messages = persister.load(StorageKeys.MESSAGES);
            if(messages != null) {
                {
                    Messages.State.Builder builder = state.toBuilder();
                    // Building starts from an empty persistent map, so the result contains exactly
                    // the conversation ids found in storage.
                    com.github.andrewoma.dexx.collection.Map<String, ConversationState> conversations = com.github.andrewoma.dexx.collection.Maps.of();

                    for(Map.Entry<String, List<Message>> entry : messages.entrySet()) {
                        conversations = conversations.put(entry.getKey(), createConversationState(entry.getValue()));
                    }

                    builder.conversations(conversations);
                    state = builder.build();
                }
            }
            return state;
        }

        /**
         * The loaded list is changed in place and then used as the conversation's messages. Only
         * entries whose type is "text-message" are cast to TextMessage.
         */
        private ConversationState createConversationState(List<Message> messages) {
            // text messages cached while still sending are restored as failed
            for(int i = 0; i<messages.size(); ++i) {
                Message m = messages.get(i);
                if("text-message".equals(m.type())) {
                    if(m.status() == Message.Status.SENDING) {
                        messages.set(i, ((TextMessage)m).withStatus(Message.Status.FAILED));
                    }
                }
            }

            return ConversationState.empty().toBuilder()
                    .messages(messages)
                    .build();
        }

    }

    class Epics {

        /**
         * These are the six action types that trigger a save. Any other type, including
         * META_ACTION_CLEAR, is ignored here.
         */
        private boolean isUpdateAction(String action) {
            return action.equals("CHAT_LOADED_MESSAGES") || action.equals("CHAT_LOAD_PREVIOUS_MESSAGES_DONE")
                    || action.equals("CHAT_LOAD_NEW_MESSAGES_DONE") || action.equals("CHAT_CLEAR_MESSAGES_IN_STATE")
                    || action.equals("CHAT_MESSAGE_SENT") || action.equals("CHAT_MESSAGE_SENDING_FAILED");
        }

        /**
         * Saves the messages again after update actions, using a 5-second operator on the computation
         * scheduler so that a burst of actions leads to fewer writes. The epic itself emits no
         * actions.
         */
        public GlobalAppEpic onMessagesUpdated(final @ForApplication Persister persister) {
            return (actions, state) -> actions
                    .filter(action -> isUpdateAction(action.type))
                    .debounce(5L, TimeUnit.SECONDS, Schedulers.computation())
                    .doOnNext(action -> {
                        HashMap<String, List<Message>> messages = new HashMap<>();
                        // The state is read when the debounced action finally passes through, so
                        // the save reflects the state at that moment, not at the first action of
                        // the burst.
                        state.getState().messagesState().conversations().forEach((Function<Pair<String, ConversationState>, Object>) pair -> putRecentMessages(messages, pair));
                        persister.save(StorageKeys.MESSAGES, messages);
                    })
                    .switchMap(action -> Observable.empty());
        }

        /**
         * The return value is null and the result is written into the map argument, because the
         * method serves as the body of a Function passed to forEach. Empty conversations are left
         * out of the map entirely.
         */
        public static Object putRecentMessages(HashMap<String, List<Message>> messages, Pair<String, ConversationState> conversation) {
            List<Message> items = conversation.component2().unmodifiableMessages();
            if(!items.isEmpty()) {
                int limit = Math.min(MAX_CACHED_MESSAGES, items.size());
                // subList takes the first limit entries and is a view backed by the unmodifiable
                // list, not a copy.
                messages.put(conversation.component1(), items.subList(0, limit));
            }
            return null;
        }

        /**
         * After a META_ACTION_CLEAR, with a 1-second debounce, an empty map is written under
         * StorageKeys.MESSAGES, so the next rehydrate finds no conversations. Like the update
         * epic, this one emits no actions.
         */
        public GlobalAppEpic onGlobalClear(final @ForApplication Persister persister) {
            return (actions, state) -> actions
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType("META_ACTION_CLEAR"))
                    .debounce(1L, TimeUnit.SECONDS, Schedulers.computation())
                    .doOnNext(action -> persister.save(StorageKeys.MESSAGES, Collections.emptyMap()))
                    .switchMap(action -> Observable.empty());
        }

    }

}
