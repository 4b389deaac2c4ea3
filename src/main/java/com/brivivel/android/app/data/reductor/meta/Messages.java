/*
 * Holds the chat-messages slice of a reductor store: the action creators with their type strings,
 * an immutable State that maps conversation ids to ConversationState, a reducer whose methods
 * return updated copies of that map, and epics that call RpcApi and emit follow-up actions. Paged
 * loading works as a start/done pair: loadNewMessages or loadPreviousMessages in the reducer sets
 * a loading flag, the matching epic fetches the page behind the stored cursor and emits the done
 * action, and the done reducer applies the page only while the flag is still set. A failed request
 * emits LOAD_MESSAGES_ERROR, which clears the flag named by the failed action's type. Read
 * tracking compares message ids as strings with compareTo and treats the greater id as newer.
 * Unread counts walk a message list from its start until the first seen text message.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.text.TextUtils;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.MessageTypes;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Maps;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.ArrayList;
import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.functions.Action1;

public interface Messages {

    /**
     * Extra messages added to the requested amount when a reload runs on a conversation that has
     * nothing loaded yet.
     */
    int MAX_OLD_MESSAGES_LIMIT = 30;
    /**
     * Extra messages added to the requested amount when a reload runs on a conversation that
     * already holds messages.
     */
    int DEFAULT_OLD_MESSAGES_LIMIT = 10;
    int MAX_UNREAD_MESSAGES_LIMIT = 100;
    int DEFAULT_UNREAD_MESSAGES_LIMIT = 40;

    /**
     * Shared creator instance obtained from the reductor library. The epics use it to build the
     * actions they emit.
     */
    Actions actions = com.yheriatovych.reductor.Actions.from(Actions.class);

    /**
     * Each creator is bound to a type string constant, and its arguments become the action's
     * values in parameter order. The epics cast those values by index, so reordering parameters
     * breaks them.
     */
    @ActionCreator
    interface Actions {

        @ActionCreator.Action(Actions.EDIT)
        Action editMessage(TextMessage message);

        String EDIT = "CHAT_EDIT_MESSAGE";

        @ActionCreator.Action(REMOVE)
        Action removeMessage(TextMessage m);

        String REMOVE = "CHAT_REMOVE_MESSAGE";

        @ActionCreator.Action(SEND)
        Action sendMessage(TextMessage message);

        String SEND = "CHAT_SEND_MESSAGE";

        @ActionCreator.Action(SENDING_FAILED)
        Action messageSendingFailed(TextMessage message);

        String SENDING_FAILED = "CHAT_MESSAGE_SENDING_FAILED";

        @ActionCreator.Action(MESSAGE_SENT)
        Action messageSent(TextMessage message);

        String MESSAGE_SENT = "CHAT_MESSAGE_SENT";

        @ActionCreator.Action(UPDATE_VIEW_STATE)
        Action updateViewState(String conversationId, ConversationState.ViewState viewState);

        String UPDATE_VIEW_STATE = "CHAT_UPDATE_CHAT_VIEW_STATE";

        @ActionCreator.Action(RELOAD)
        Action reload(String conversationId, int amount);

        String RELOAD = "CHAT_RELOAD_MESSAGES";

        @ActionCreator.Action(RELOAD_DONE)
        Action reloadDone(String conversationId, ChatMessagesResponse response);

        String RELOAD_DONE = "CHAT_LOADED_MESSAGES";

        @ActionCreator.Action(LOAD_NEW_MESSAGES)
        Action loadNewMessages(String conversationId);

        String LOAD_NEW_MESSAGES = "CHAT_LOAD_NEW_MESSAGES";

        @ActionCreator.Action(LOAD_NEW_MESSAGES_DONE)
        Action loadNewMessagesDone(String conversationId, ChatMessagesResponse response);

        String LOAD_NEW_MESSAGES_DONE = "CHAT_LOAD_NEW_MESSAGES_DONE";

        @ActionCreator.Action(LOAD_PREVIOUS_MESSAGES)
        Action loadPreviousMessages(String conversationId);

        String LOAD_PREVIOUS_MESSAGES = "CHAT_LOAD_PREVIOUS_MESSAGES";

        @ActionCreator.Action(LOAD_PREVIOUS_MESSAGES_DONE)
        Action loadPreviousMessagesDone(String conversationId, ChatMessagesResponse response);

        String LOAD_PREVIOUS_MESSAGES_DONE = "CHAT_LOAD_PREVIOUS_MESSAGES_DONE";

        /**
         * storeAction carries the type string of the request that failed, so one error action can
         * serve reload, new-page and old-page loading.
         */
        @ActionCreator.Action(LOAD_MESSAGES_ERROR)
        Action loadMessagesError(String conversationId, String storeAction);

        String LOAD_MESSAGES_ERROR = "CHAT_LOAD_MESSAGES_ERROR";

        @ActionCreator.Action(MARK_READ)
        Action markRead(Message message);

        String MARK_READ = "CHAT_MARK_READ_MESSAGES";

        @ActionCreator.Action(MARK_READ_DONE)
        Action markReadDone(Message message);

        String MARK_READ_DONE = "CHAT_MARK_READ_MESSAGES_DONE";

        /**
         * CLEAR goes to the clearMessages epic, which emits CLEAR_STATE and then asks the server
         * to clear the conversation.
         */
        @ActionCreator.Action(CLEAR)
        Action clear(String conversationId);

        String CLEAR = "CHAT_CLEAR_MESSAGES";

        @ActionCreator.Action(CLEAR_STATE)
        Action clearState(String conversationId);

        String CLEAR_STATE = "CHAT_CLEAR_MESSAGES_IN_STATE";

        /**
         * The reducer's markActive uses this to switch active flags. The markActive epic answers
         * it with an UPDATE_VIEW_STATE that sets the new-messages mark.
         */
        @ActionCreator.Action(MARK_ACTIVE)
        Action markActive(String conversationId, boolean active);

        String MARK_ACTIVE = "CHAT_ACTIVATE";
    }

    /**
     * Immutable root of this slice. Changes are made through toBuilder with a new map, and dexx
     * put returns a new map while leaving the old one intact.
     */
    abstract class State {

        public static Builder builder() {
            return new AutoValue_Messages_State.Builder();
        }

        public abstract Map<String, ConversationState> conversations();

        public abstract Builder toBuilder();

        /**
         * An id that is missing from the map yields ConversationState.empty() instead of null, so
         * reducers and epics can read fields without a presence check. The empty state is not
         * stored until a reducer writes it back through updateConversationState.
         */
        public ConversationState getConversation(String id) {
            ConversationState state = conversations().get(id);
            return state != null ? state : ConversationState.empty();
        }

        public abstract static class Builder {

            public abstract Builder conversations(Map<String, ConversationState> map);

            public abstract State build();
        }
    }

    /**
     * Each public method takes the current State plus the action's values and returns a new State.
     * When the action is ignored it returns the same instance unchanged. Every write goes through
     * updateConversationState, which replaces a single map entry.
     */
    abstract class MessagesReducer implements Reducer<State> {

        public static MessagesReducer create() {
            return new MessagesReducerImpl();
        }

        /**
         * Starts with an empty conversation map, so each conversation reads as
         * ConversationState.empty() until it is first written.
         */
        public State initial() {
            return State.builder()
                    .conversations(Maps.of())
                    .build();
        }

        /**
         * Replaces the entry with an empty state, which drops messages, cursors, read ids and all
         * view flags, the active flag included.
         */
        public State clearMessages(State state, String conversationId) {
            return updateConversationState(state, conversationId, ConversationState.empty());
        }

        /**
         * Resets the loading flag that belongs to the failed action.
         * Unknown actions leave the state unchanged.
         */
        public State loadMessagesError(State state, String conversationId, String storeAction) {
            ConversationState conversationState = state.getConversation(conversationId);
            ConversationState.ViewState viewState = conversationState.viewState();

            // Only the flag that belongs to the failed request is cleared. For example, RELOAD
            // clears reloading and leaves loadingNew and loadingOld as they were.
            switch (storeAction) {
                case Actions.RELOAD:
                    viewState = viewState.toBuilder().reloading(false).build();
                    break;
                case Actions.LOAD_NEW_MESSAGES:
                    viewState = viewState.toBuilder().loadingNew(false).build();
                    break;
                case Actions.LOAD_PREVIOUS_MESSAGES:
                    viewState = viewState.toBuilder().loadingOld(false).build();
                    break;
                default:
                    // Returning the same State leaves the map untouched, so an unknown type does
                    // not add an empty entry for the conversation.
                    return state;
            }

            return updateConversationState(state, conversationId,
                    conversationState.toBuilder().viewState(viewState).build());
        }

        /**
         * As a response to {@link Actions#loadNewMessages(String)} store will receive
         * {@link Actions#loadNewMessagesDone(String, ChatMessagesResponse)}, which is only applied
         * while the loading state set here is on.
         * Discard this action if not enough information about conversation or there is nothing to load.
         */
        public State loadNewMessages(State state, String conversationId) {
            ConversationState conversationState = state.getConversation(conversationId);
            // Paging needs both hasMoreNew and a non-empty newCursor, because the epic fetches by
            // that cursor. When this returns early, loadingNew stays off, so any later
            // loadNewMessagesDone for this conversation is dropped.
            if (!(conversationState.hasMoreNew() && !Utils.isEmpty(conversationState.newCursor()))) {
                return state;
            }
            // mark that this action is started
            conversationState = conversationState
                    .toBuilder()
                    .viewState(conversationState.viewState()
                            .toBuilder()
                            .loadingNew(true)
                            .build())
                    .build();
            return updateConversationState(state, conversationId, conversationState);
        }

        /**
         * Mirror of loadNewMessages for the older side. It needs hasMoreOld and a non-empty
         * oldCursor, and the loadingOld flag it sets is what loadPreviousMessagesDone checks.
         */
        public State loadPreviousMessages(State state, String conversationId) {
            ConversationState conversationState = state.getConversation(conversationId);
            if (!(conversationState.hasMoreOld() && !Utils.isEmpty(conversationState.oldCursor()))) {
                return state;
            }
            // mark that this action is started
            conversationState = conversationState
                    .toBuilder()
                    .viewState(conversationState.viewState()
                            .toBuilder()
                            .loadingOld(true)
                            .build())
                    .build();
            return updateConversationState(state, conversationId, conversationState);
        }

        /**
         * Start reload messages in conversation by setting the reloading flag.
         */
        public State reload(State state, String conversationId, int amount) {
            // Unlike the paged loads there is no precondition. A conversation that has no entry
            // yet gets an empty state stored with reloading on.
            ConversationState conversationState = state.getConversation(conversationId);

            conversationState = conversationState.toBuilder()
                    .viewState(conversationState.viewState()
                            .toBuilder()
                            .reloading(true)
                            .build())
                    .build();

            return updateConversationState(state, conversationId, conversationState);
        }

        /**
         * Merges the loaded newer messages into the conversation, recounts unread messages
         * and resets the flag that indicates loading is started.
         * Ignored if no loading was started.
         *
         * @return new conversation state
         */
        public State loadNewMessagesDone(State state, String conversationId, ChatMessagesResponse response) {
            ConversationState conversationState = state.getConversation(conversationId);

            // Drops a response that arrives while loadingNew is off, for example after
            // loadMessagesError has reset the flag.
            if (!conversationState.viewState().loadingNew()) {
                return state;
            }

            ConversationState.ViewState.Builder viewStateBuilder = conversationState.viewState().toBuilder();

            // The unread count below is taken from the merged list, not only from the new page.
            ConversationState updatedConversationState = conversationState.mergeWith(response.items);

            ConversationState.Builder stateBuilder = updatedConversationState.toBuilder();

            // The callback runs at most once, with the first seen text message in the merged list.
            // Its id advances the stored lastReadId and the view's lastReadId independently, each
            // only when it is greater. Example: stored "m5" and first seen "m7" gives
            // "m5".compareTo("m7") < 0, so lastReadId becomes "m7".
            int unreadCount = countUnreadMessages(
                    updatedConversationState.unmodifiableMessages(),
                    message -> {
                        // Both thresholds are read from conversationState as it was before the
                        // merge, so a value is compared against the previous ids, not against
                        // anything already set on the builders.
                        String lastReadId = conversationState.lastReadId();
                        String showNewLabelId = conversationState.viewState().lastReadId();
                        String id = message.id();

                        if (lastReadId == null || lastReadId.compareTo(id) < 0) {
                            stateBuilder.lastReadId(id);
                        }
                        if (showNewLabelId == null || showNewLabelId.compareTo(id) < 0) {
                            viewStateBuilder.lastReadId(id);
                        }
                    });

            // The newer side takes prevPageCursor and hasPrev from the response. The older side,
            // in loadPreviousMessagesDone and reloadDone, takes nextPageCursor and hasNext.
            updatedConversationState = stateBuilder
                    .newCursor(response.prevPageCursor)
                    .hasMoreNew(response.hasPrev)
                    .viewState(viewStateBuilder.unreadCount(unreadCount).loadingNew(false).build())
                    .build();

            return updateConversationState(state, conversationId, updatedConversationState);
        }

        /**
         * Merges the loaded older messages into the conversation
         * and resets the flag that indicates loading is started.
         * Ignored if no loading was started.
         *
         * @return new conversation state
         */
        public State loadPreviousMessagesDone(State state, String conversationId, ChatMessagesResponse response) {
            ConversationState conversationState = state.getConversation(conversationId);

            // Same guard as for new messages: a response is applied only while loadingOld is still
            // set.
            if (!conversationState.viewState().loadingOld()) {
                return state;
            }

            // The view state is rebuilt from the pre-merge state, and only loadingOld changes. The
            // unread count and read ids are kept, because older messages are not recounted here.
            conversationState = conversationState.mergeWith(response.items)
                    .toBuilder()
                    .oldCursor(response.nextPageCursor)
                    .hasMoreOld(response.hasNext)
                    .viewState(
                            conversationState.viewState()
                                    .toBuilder()
                                    .loadingOld(false)
                                    .build()
                    )
                    .build();

            return updateConversationState(state, conversationId, conversationState);
        }

        /**
         * Marks the given conversation as active if requested and all other conversations as inactive.
         */
        public State markActive(State state, String conversationId, boolean active) {
            // Walks every stored conversation. An id that is absent from the map gets no entry, so
            // activating a conversation that was never stored changes nothing. Passing active
            // false makes isActive false for every id, which deactivates all conversations.
            Map<String, ConversationState> conversations = state.conversations();

            for (String id : conversations.keys()) {
                ConversationState conversationState = conversations.get(id);
                ConversationState.ViewState viewState = conversationState.viewState();

                boolean isActive = id.equals(conversationId) && active;

                // Only entries whose flag actually differs are replaced, so conversations that are
                // already correct keep their instances.
                if (viewState.active() != isActive) {
                    conversations = conversations.put(id,
                            conversationState.toBuilder().viewState(viewState.withActive(isActive)).build());
                }
            }

            return state.toBuilder().conversations(conversations).build();
        }

        /**
         * Receives the outcome of the markRead epic: the message with seen true when the server
         * call succeeded, and with seen false when it failed.
         */
        public State markReadDone(State state, Message message) {
            ConversationState conversationState = state.getConversation(message.conversationId());

            // Writes the message as returned by the epic back into the conversation before the
            // read ids are adjusted.
            conversationState = conversationState.update(message);

            ConversationState.Builder catchStateBuilder = conversationState.toBuilder();

            // On success, the stored lastReadId advances only to a greater id. An out-of-order
            // confirmation for an older message therefore cannot move it back.
            if (message.seen()) {
                catchStateBuilder = conversationState.toBuilder();

                if (conversationState.lastReadId() == null ||
                        conversationState.lastReadId().compareTo(message.id()) < 0) {
                    catchStateBuilder.lastReadId(message.id());
                }

            } else {

                // On failure the message stays unseen. If the view's lastReadId still points at
                // this message, as markRead sets it optimistically, the unread count is
                // recomputed. The view's lastReadId then moves to the first seen text message
                // found in the list, if there is one.
                String showNewLabelId = conversationState.viewState().lastReadId();

                if (showNewLabelId != null && showNewLabelId.equals(message.id())) {
                    ConversationState.ViewState.Builder builder = conversationState.viewState()
                            .toBuilder();

                    // recount unread state, start from last read and continue
                    int unreadCount = countUnreadMessages(
                            conversationState.messages(),
                            m -> builder.lastReadId(m.id())
                    );

                    catchStateBuilder.viewState(builder.unreadCount(unreadCount).build());
                }
            }

            conversationState = catchStateBuilder.build();

            return updateConversationState(state, message.conversationId(), conversationState);
        }

        public State markRead(State state, Message message) {
            // A message that is already seen needs no change, so the same State is returned.
            if (message.seen()) {
                return state;
            }

            // The message is stored as seen before the server confirms. markReadDone later keeps
            // or reverts this from the epic's result.
            ConversationState conversationState = state.getConversation(message.conversationId())
                    .update(message.withSeen(true));

            // Only the view's lastReadId changes here. The stored conversation lastReadId, which
            // the markRead epic compares against, moves only in markReadDone and the load
            // handlers.
            String lastReadId = conversationState.viewState().lastReadId();

            // The view marker only moves forward. Example: the view holds "m3" and the message is
            // "m8", so the marker becomes "m8"; for message "m2" it stays "m3".
            lastReadId = lastReadId == null || message.id().compareTo(lastReadId) > 0 ?
                    message.id() :
                    lastReadId;

            ConversationState.Builder catchStateBuilder = conversationState.toBuilder()
                    .viewState(
                            conversationState.viewState()
                                    .toBuilder()
                                    .lastReadId(lastReadId)
                                    // set state of the unread
                                    .unreadCount(countUnreadMessages(conversationState.messages()))
                                    .build()
                    );


            return updateConversationState(state, message.conversationId(), catchStateBuilder.build());
        }

        /**
         * First reset flag parameter, that indicates reloading is started.
         * Then, create new list to merge old messages (if they not removed yet) with new messages.
         * Clear state, if the loaded messages can't be joined with the old ones.
         *
         * @return new conversation state
         */
        public State reloadDone(State state, String conversationId, ChatMessagesResponse response) {
            List<Message> loadedMessages = new ArrayList<>();

            ConversationState conversationState = state.getConversation(conversationId);
            ConversationState.ViewState.Builder viewStateBuilder = conversationState.viewState().toBuilder();

            String newLastReadId = null;
            ConversationState.Builder stateBuilder = null;

            // When the response cannot be joined to the stored messages, the conversation is
            // rebuilt from the response alone instead of being merged.
            if (isStateInvalid(conversationState, response.items)) {
                // The fresh state takes only the older-side cursor from the response. The newer
                // side is set below for both branches.
                stateBuilder = ConversationState.empty()
                        .toBuilder()
                        .oldCursor(response.nextPageCursor)
                        .hasMoreOld(response.hasNext);

                // reset loading state, if set
                viewStateBuilder.loadingNew(false).loadingOld(false);

                loadedMessages.addAll(response.items);
            } else {
                stateBuilder = conversationState.toBuilder();

                // Keeps the merged list, so older messages that are already stored survive the
                // reload.
                loadedMessages.addAll(conversationState.mergeWith(response.items).messages());

                // The existing view lastReadId becomes the threshold, so the read marker only
                // moves to a greater id. In the fresh branch it stays null and any seen message
                // qualifies.
                newLastReadId = conversationState.viewState().lastReadId();
            }

            // There is no check of the reloading flag, so a response is applied and the flag
            // cleared even if reloading was already off.
            viewStateBuilder
                    .lastReadId(newLastReadId)
                    .reloading(false);

            // The lambda below can only capture effectively final locals, hence these copies.
            String finalNewLastReadId = newLastReadId;

            ConversationState.Builder finalStateBuilder = stateBuilder;
            // Example: threshold "m4" and first seen text message "m6" sets both the stored and
            // the view lastReadId to "m6". If the first seen message is "m3", neither changes, so
            // the view keeps the threshold set above.
            int unreadCount = countUnreadMessages(loadedMessages, message -> {
                String id = message.id();
                if (finalNewLastReadId == null || finalNewLastReadId.compareTo(id) < 0) {
                    finalStateBuilder.lastReadId(id);
                    viewStateBuilder.lastReadId(id);
                }
            });

            // The message list is replaced wholesale by loadedMessages, either the fresh page or
            // the merged list.
            stateBuilder
                    .messages(loadedMessages)
                    .newCursor(response.prevPageCursor)
                    .hasMoreNew(response.hasPrev)
                    .viewState(viewStateBuilder
                            .unreadCount(unreadCount)
                            .build());

            return updateConversationState(state, conversationId, stateBuilder.build());
        }

        /**
         * Replaces the whole view state. The markActive epic uses this with a view state built
         * from the store as it was when the epic ran.
         */
        public State updateViewState(State state, String conversationId, ConversationState.ViewState viewState) {
            ConversationState conversationState = state.getConversation(conversationId);
            conversationState = conversationState.toBuilder()
                    .viewState(viewState)
                    .build();
            return updateConversationState(state, conversationId, conversationState);
        }

        /**
         * The checks run in this order: items.isEmpty() comes before items.get(items.size() - 1),
         * so an empty list never reaches the index lookup.
         */
        private boolean isStateInvalid(ConversationState state, List<Message> items) {
            return
                // nothing was loaded before
                state.isInitialState() ||
                        // or nothing has arrived
                        items.isEmpty() ||
                        // or the oldest arrived message is not in the state,
                        // so it can't be joined with pagination
                        state.findPosition(items.get(items.size() - 1)) == -1;
        }

        /**
         * Count unread messages in the order of most recent to most earlier.
         * As soon as we hit the first read message it is our last read id and the counting stops.
         */
        private int countUnreadMessages(List<Message> list) {
            return countUnreadMessages(list, message -> {
            });
        }

        /**
         * Only "text-message" messages with status LOADED or SENT are considered; other types and
         * statuses are skipped and do not stop the loop. Despite its name, onUnread receives the
         * first seen eligible message and the loop ends there. Example: [unseen, unseen, image,
         * seen, unseen] returns 2 and passes the seen one. With no seen message the callback never
         * runs and every eligible unseen message is counted.
         */
        private int countUnreadMessages(List<Message> list, Action1<Message> onUnread) {
            int unreadCount = 0;

            for (Message message : list) {
                if (message.type().equals("text-message") &&
                        (message.status() == Message.Status.LOADED || message.status() == Message.Status.SENT)) {
                    if (message.seen()) {
                        onUnread.call(message);
                        return unreadCount;
                    } else {
                        unreadCount++;
                    }
                }
            }

            return unreadCount;
        }

        /**
         * The put adds or replaces only this entry, and the other conversations are carried over
         * unchanged into the new map.
         */
        private State updateConversationState(State state, String conversationId, ConversationState conversationState) {
            return state.toBuilder()
                    .conversations(
                            state.conversations().put(
                                    conversationId,
                                    conversationState
                            )
                    ).build();
        }
    }

    /**
     * Each epic filters the action stream by one type and uses switchMap. A new action of that
     * type unsubscribes the previous inner stream, so an in-flight request is dropped even when
     * the new action targets a different conversation.
     */
    class Epics {

        /**
         * When user will open chat list, reconcile state between local read messages
         * and messages, that remote user has seen.
         */
        public GlobalAppEpic markActive() {
            return (source, state) ->
                    source.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.MARK_ACTIVE))
                            .switchMap(sourceAction -> {

                                // Value 0 is the conversation id, as placed by the action creator.
                                String conversationId = (String) sourceAction.getValue(0);

                                ConversationState conversationState = state.getState().messagesState()
                                        .getConversation(conversationId);


                                // Returns an existing newMessagesAfterId unchanged, a
                                // participant's lastSeen id when that is not behind the stored
                                // lastReadId, or "" otherwise.
                                String maxReadId = getNewMessagesMark(state, conversationId);
                                ConversationState.ViewState.Builder viewStateBuilder = conversationState.viewState().toBuilder();

                                // An empty result is stored as the mark. The next MARK_ACTIVE then
                                // sees a non-null mark in getNewMessagesMark and returns it
                                // without looking up the participant again.
                                viewStateBuilder.newMessagesAfterId(maxReadId);

                                String viewStateLastReadId = conversationState.viewState().lastReadId();

                                // The view marker only moves forward to a non-empty mark that is
                                // greater than the current one.
                                if (!TextUtils.isEmpty(maxReadId) &&
                                        (viewStateLastReadId == null ||
                                                viewStateLastReadId.compareTo(maxReadId) < 0)) {
                                    viewStateBuilder.lastReadId(maxReadId);
                                }

                                // The whole view state is replaced, so its other fields are those
                                // read from the store when this epic ran.
                                return Observable.just(actions.updateViewState(conversationId, viewStateBuilder.build()));
                            });
        }

        /**
         * Reload messages with {@link #MAX_OLD_MESSAGES_LIMIT} additional messages if nothing was loaded before,
         * otherwise with {@link #DEFAULT_OLD_MESSAGES_LIMIT} additional messages.
         * In case of error {@link Actions#LOAD_MESSAGES_ERROR} is sent to store to reset the reloading flag.
         */
        public GlobalAppEpic reload(@ForApplication RpcApi api) {
            return (source, state) ->
                    source.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.RELOAD))
                            .switchMap(sourceAction -> {
                                String conversationId = (String) sourceAction.getValue(0);
                                Integer amount = (Integer) sourceAction.getValue(1);
                                // Example: with amount 5, a conversation with nothing loaded
                                // requests 30 + 5 = 35, and one that already has messages requests
                                // 10 + 5 = 15.
                                int requestAmount = (state.getState().messagesState()
                                        .getConversation(conversationId).isInitialState() ?
                                        MAX_OLD_MESSAGES_LIMIT : DEFAULT_OLD_MESSAGES_LIMIT) + amount;

                                Observable<Action> observable = api.fetchMessagesInitial(
                                        conversationId,
                                        requestAmount,
                                        amount,
                                        MessageTypes.all()
                                )
                                        .flatMapObservable(response -> {
                                            return Observable.just(actions.reloadDone(conversationId, response));
                                        })
                                        .doOnError(throwable -> {
                                            throwable.printStackTrace();
                                        });

                                // On any error the stream ends with loadMessagesError carrying
                                // RELOAD, so the reducer clears the reloading flag.
                                return observable
                                        .onErrorResumeNext(Observable.just(
                                                actions.loadMessagesError(conversationId, sourceAction.type)
                                        ));
                            });
        }

        /**
         * Loads the page of {@link ConversationState#newCursor()}.
         * In case of error {@link Actions#LOAD_MESSAGES_ERROR} is sent to store to reset the loading flag.
         */
        public GlobalAppEpic loadNewMessages(@ForApplication RpcApi api) {
            return (source, state) -> source
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.LOAD_NEW_MESSAGES))
                    .switchMap(sourceAction -> {
                        String conversationId = (String) sourceAction.getValue(0);

                        ConversationState conversationState = state.getState().messagesState()
                                .getConversation(conversationId);

                        String cursor = conversationState.newCursor();

                        // Returning an empty stream leaves loadingNew set, since no done or error
                        // action follows.
                        if (Utils.isEmpty(cursor)) {
                            // this should not happen after reducer check it,
                            // but to be sure
                            return Observable.empty();
                        }

                        Observable<Action> observable = api.fetchMessagesPage(cursor)
                                .flatMapObservable(response -> {
                                    return Observable.just(
                                            actions.loadNewMessagesDone(conversationId, response)
                                    );
                                })
                                .retry(1L);

                        // The error action carries LOAD_NEW_MESSAGES, which makes the reducer
                        // clear loadingNew.
                        return observable
                                .onErrorResumeNext(Observable.just(
                                        actions.loadMessagesError(conversationId, sourceAction.type)
                                ));
                    });
        }

        /**
         * Loads the page of {@link ConversationState#oldCursor()}, then if success
         * loading is done with {@link Actions#LOAD_PREVIOUS_MESSAGES_DONE}.
         * In case of error {@link Actions#LOAD_MESSAGES_ERROR} is sent to store to reset the loading flag.
         */
        public GlobalAppEpic loadPreviousMessages(@ForApplication RpcApi api) {
            return (source, state) -> source
                    .filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.LOAD_PREVIOUS_MESSAGES))
                    .switchMap(sourceAction -> {
                        String conversationId = (String) sourceAction.getValue(0);

                        ConversationState conversationState = state.getState().messagesState()
                                .getConversation(conversationId);

                        String cursor = conversationState.oldCursor();

                        // As for new messages, an empty stream here leaves loadingOld set.
                        if (Utils.isEmpty(cursor)) {
                            // this should not happen after reducer check it,
                            // but to be sure
                            return Observable.empty();
                        }

                        Observable<Action> observable = api.fetchMessagesPage(cursor)
                                .flatMapObservable(response -> {
                                    return Observable.just(
                                            actions.loadPreviousMessagesDone(conversationId, response)
                                    );
                                })
                                .retry(1L);

                        // The error action carries LOAD_PREVIOUS_MESSAGES, which makes the reducer
                        // clear loadingOld.
                        return observable
                                .onErrorResumeNext(Observable.just(
                                        actions.loadMessagesError(conversationId, sourceAction.type)
                                ));
                    });
        }

        public GlobalAppEpic markRead(@ForApplication RpcApi api) {
            return (source, state) ->
                    source.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.MARK_READ))
                            .switchMap(sourceAction -> {
                                Message message = (Message) sourceAction.getValue(0);

                                String maxId = state.getState().messagesState()
                                        .getConversation(message.conversationId())
                                        .lastReadId();

                                // The server call is skipped when the stored lastReadId is already
                                // at or past this id as a string. Example: stored "m9" and message
                                // "m7" sends no request and no markReadDone, so the optimistic
                                // seen flag from markRead stays.
                                if (maxId != null && maxId.compareTo(message.id()) >= 0) {
                                    return Observable.empty();
                                }

                                // retry(2L) allows up to three attempts before the failure result
                                // is emitted.
                                Completable completable = api.markMessageRead(message.conversationId(), message.id())
                                        .retry(2L);

                                // Success emits markReadDone with seen true. Any error emits it
                                // with seen false, which lets the reducer revert the unread count.
                                return completable
                                        .andThen(Observable.just(actions.markReadDone(message.withSeen(true))))
                                        .onErrorReturn(error -> actions.markReadDone(message.withSeen(false)));
                            });
        }

        public GlobalAppEpic clearMessages(@ForApplication RpcApi api) {
            return (source, state) ->
                    source.filter(com.yheriatovych.reductor.observable.Epics.ofType(Actions.CLEAR))
                            .switchMap(sourceAction -> {
                                String conversationId = (String) sourceAction.getValue(0);

                                ConversationState conversationState = state.getState().messagesState()
                                        .getConversation(conversationId);


                                String maxId = findLastMessageId(conversationState);

                                // With no message id there is nothing to pass to the server, and
                                // the local state is not cleared either.
                                if (maxId == null) {
                                    return Observable.empty();
                                }

                                Action clearAction = actions.clearState(conversationId);

                                // startWith emits clearState before the server call finishes.
                                // Server errors are swallowed after the retries, so the local
                                // state is cleared even when the remote clear fails.
                                return Observable.just(clearAction)
                                        .flatMap(action -> {
                                            return api.clearMessages(conversationId, maxId)
                                                    .retry(2L)
                                                    .andThen(Observable.<Action>empty())
                                                    // ignore errors of the call
                                                    .onErrorResumeNext(Observable.<Action>empty())
                                                    .startWith(action);
                                        });
                            });
        }

        /**
         * Returns the first non-null id in list order, or null when no message has an id.
         */
        private String findLastMessageId(ConversationState conversationState) {
            List<Message> messages = conversationState.messages();

            for (Message message : messages) {
                if (message.id() != null) {
                    return message.id();
                }
            }

            return null;
        }

        private String getNewMessagesMark(Store<GlobalAppState> state, String conversationId) {
            {
                String newMessagesId;
                String maxId;

                ConversationState conversationState = state.getState().messagesState()
                        .getConversation(conversationId);

                newMessagesId = conversationState.viewState()
                        .newMessagesAfterId();

                maxId = conversationState.lastReadId();

                // Without a mark, the conversation is looked up in the conversations list. Only
                // when it reports unread messages is the current user's participant lastSeen id
                // taken as the mark.
                if (newMessagesId == null) {
                    for (Conversation c : state.getState().conversationsState().conversationsList()) {
                        if (c.id().equals(conversationId)) {
                            if (c.unread() > 0) {
                                Profile userProfile = state.getState().userProfile().profile();

                                // When there is no profile, "" is passed as the user id to
                                // getParticipant.
                                String id = userProfile == null ? "" : userProfile.id();

                                newMessagesId = ConversationHelper.getParticipant(c, id).lastSeen();
                            }
                            // Stops at the first conversation with a matching id, whether or not
                            // it has unread messages.
                            break;
                        }
                    }
                } else {
                    // an already set mark is kept
                    return newMessagesId;
                }

                String returnValue;

                if (newMessagesId != null) {
                    // The mark is kept only when it is not behind the stored lastReadId. Example:
                    // stored "m5" and lastSeen "m7" returns "m7", while stored "m9" returns "".
                    if (maxId == null || maxId.compareTo(newMessagesId) <= 0) {

                        returnValue = newMessagesId;
                    } else {
                        returnValue = "";
                    }
                } else {
                    // No participant mark was found, so "" is returned and the caller treats the
                    // mark as empty.
                    returnValue = "";
                }
                return returnValue;
            }
        }
    }
}
