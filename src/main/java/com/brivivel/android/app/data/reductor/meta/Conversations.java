/*
 * Holds the state, action creators, epics and reducer for the chat conversations list, all built
 * on the Reductor store. A UI dispatches a request action (LOAD, CREATE, EDIT, CLEAR and so on).
 * ConversationsReducer first marks the operation in ViewState, and often applies the change to the
 * list at once. An epic then calls RpcApi and answers with a result action (UPDATED, CREATED,
 * LEFT, REMOVED or ERROR). Result actions pass through further epics that rebuild the list and end
 * in LIST_UPDATED. That action replaces the stored list, returns the status to IDLE, and after a
 * five second quiet period writes the list to the Persister.
 */
package com.brivivel.android.app.data.reductor.meta;

import androidx.annotation.Nullable;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.ConversationParty;
import com.brivivel.android.app.model.chat.ConversationType;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.github.andrewoma.dexx.collection.Builder;
import com.github.andrewoma.dexx.collection.BuilderFactory;
import com.github.andrewoma.dexx.collection.IndexedList;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.github.andrewoma.dexx.collection.List;
import com.github.andrewoma.dexx.collection.Traversable;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public interface Conversations {

    /**
     * Immutable store slice: the full list, the conversation the current operation acts on, a
     * two-step status history and the last error; every reducer returns a new copy built through
     * toBuilder().
     */
    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_Conversations_State.Builder();
        }

        public abstract List<Conversation> conversationsList();

        /**
         * Set by request and result reducers to the conversation being acted on; updated() clears
         * it back to null only once the status shows a finished operation.
         */
        @Nullable
        public abstract Conversation conversation();

        public abstract ViewState viewState();

        /**
         * Only error() sets this, and no reducer here resets it, so it keeps the last failure
         * until replaced.
         */
        @Nullable
        public abstract Throwable error();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder conversationsList(List<Conversation> cs);

            public abstract Builder conversation(Conversation c);

            public abstract Builder viewState(ViewState viewState);

            public abstract Builder error(Throwable error);

            public abstract State build();
        }
    }

    /**
     * Keeps the current status and the one before it, so a screen can tell which operation just
     * ended (for example previous CREATING with current ERROR).
     */
    @AutoValue
    abstract class ViewState {

        public static Builder builder() {
            return new AutoValue_Conversations_ViewState.Builder();
        }

        public static ViewState initial() {
            return builder()
                    .previous(Status.IDLE)
                    .current(Status.IDLE)
                    .build();
        }

        /**
         * Shifts the old current status into previous; e.g. {previous IDLE, current RELOADING}
         * updated with IDLE becomes {previous RELOADING, current IDLE}.
         */
        public static ViewState updateState(ViewState previous, Status current) {
            return previous.toBuilder()
                    .previous(previous.current())
                    .current(current)
                    .build();
        }

        public abstract Status previous();

        public abstract Status current();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder previous(Status status);

            public abstract Builder current(Status status);

            public abstract ViewState build();
        }
    }

    /**
     * Request statuses (RELOADING, CREATING, LEAVING, REMOVING, UPDATING, EDITING) are set when an
     * action is dispatched; CREATED, LEFT, REMOVED, UPDATED and ERROR mark an operation as
     * finished for updated().
     */
    enum Status {
        IDLE,
        ERROR,
        RELOADING,
        CREATING,
        CREATED,
        LEAVING,
        LEFT,
        REMOVING,
        REMOVED,
        UPDATING,
        UPDATED,
        EDITING,
    }

    /**
     * actions
     */
    Actions actions = com.yheriatovych.reductor.Actions.from(Actions.class);

    /**
     * Each method's arguments become the action's values in order, so epics and the reducer read
     * them with getValue(0), getValue(1) in the same order as the parameters here.
     */
    @ActionCreator
    interface Actions {

        String LOAD = "CONVERSATIONS_LOAD";
        String CREATE = "CONVERSATION_CREATE";
        String CREATED = "CONVERSATION_CREATED";
        String EDIT = "CONVERSATION_EDIT";
        String SWITCH_MUTE = "CONVERSATION_SWITCH_MUTE";
        String CLEAR = "CONVERSATION_CLEAR";
        String LEAVE = "CONVERSATION_LEAVE";
        String LEFT = "CONVERSATION_LEFT";
        String REMOVE = "CONVERSATION_REMOVE";
        String REMOVED = "CONVERSATION_REMOVED";
        String UPDATE = "CONVERSATION_UPDATE";
        String UPDATED = "CONVERSATION_UPDATED";
        String LIST_UPDATED = "CONVERSATIONS_UPDATED";
        String ERROR = "CONVERSATIONS_ERROR";

        @ActionCreator.Action(LOAD)
        Action load();

        @ActionCreator.Action(UPDATE)
        Action update(String conversationId);

        @ActionCreator.Action(UPDATED)
        Action updated(Conversation conversation);

        @ActionCreator.Action(CREATE)
        Action create(String userId, ConversationConfig conversationConfig);

        @ActionCreator.Action(CREATED)
        Action created(Conversation conversation);

        @ActionCreator.Action(EDIT)
        Action edit(Conversation conversation, ConversationDescription description);

        @ActionCreator.Action(SWITCH_MUTE)
        Action switchMute(Conversation conversation);

        @ActionCreator.Action(CLEAR)
        Action clear(Conversation conversation);

        @ActionCreator.Action(LEAVE)
        Action leave(Conversation conversation);

        @ActionCreator.Action(LEFT)
        Action left(Conversation conversation);

        @ActionCreator.Action(REMOVE)
        Action remove(Conversation conversation);

        @ActionCreator.Action(REMOVED)
        Action removed(Conversation conversation);

        @ActionCreator.Action(LIST_UPDATED)
        Action listUpdated(List<Conversation> conversations);

        /**
         * The status names the operation that failed; the reducer stores it as the previous
         * status, with ERROR as the current one.
         */
        @ActionCreator.Action(ERROR)
        Action error(Status status, Throwable e);
    }

    /**
     * epics
     */
    class EpicsModule {

        /**
         * Caches the list only after LIST_UPDATED has been quiet for five seconds, so a burst of
         * updates results in one write of the last list; the switch to an empty Observable means
         * this epic dispatches nothing.
         */
        public GlobalAppEpic onConversationsListUpdated(@ForApplication Persister persister) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.LIST_UPDATED))
                    .debounce(5, TimeUnit.SECONDS, Schedulers.computation())
                    .doOnNext(a -> cacheConversations(persister, a.getValue(0)))
                    .switchMap(a -> Observable.empty());
        }

        /**
         * Runs after CREATED: it merges the new conversation into the list from the store
         * (replacing any entry with the same id, else appending) and re-dispatches the list as
         * LIST_UPDATED.
         */
        public GlobalAppEpic conversationCreated() {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.CREATED))
                    .switchMap(a -> {

                        Conversation conversation = a.getValue(0);

                        // This helper matches entries by id, not by equals, so a newer copy of a
                        // conversation replaces the older one even when other fields differ.
                        List<Conversation> conversations = updateConversation(
                                store.getState().conversationsState().conversationsList(),
                                conversation);

                        Action action = Conversations.actions.listUpdated(conversations);

                        return Observable.just(action);
                    });
        }

        /**
         * Same merge as conversationCreated, but for UPDATED; it is how mute, edit, clear and
         * leave results reach the stored list.
         */
        public GlobalAppEpic conversationUpdated() {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.UPDATED))
                    .switchMap(a -> {

                        Conversation conversation = a.getValue(0);

                        List<Conversation> conversations = updateConversation(
                                store.getState().conversationsState().conversationsList(),
                                conversation);

                        Action action = Conversations.actions.listUpdated(conversations);

                        return Observable.just(action);
                    });
        }

        /**
         * Handles both REMOVED and LEFT: it drops the entry that equals the action's conversation
         * and then dispatches LIST_UPDATED; when no entry is equal, the unchanged list is
         * dispatched.
         */
        public GlobalAppEpic conversationRemoved() {
            return (actions, store) -> actions
                    .filter(a -> a.type.equals(Actions.REMOVED) ||
                            a.type.equals(Actions.LEFT))
                    .switchMap(a -> {

                        Conversation conversation = a.getValue(0);

                        List<Conversation> conversations = store.getState()
                                .conversationsState()
                                .conversationsList();

                        // indexOf compares with equals, so the action must carry a copy equal to
                        // the one stored in the list.
                        int index = conversations.indexOf(conversation);

                        if (index != -1) {
                            // rebuild the list from the elements before and after index
                            BuilderFactory<Conversation, IndexedList<Conversation>> factory = IndexedLists.factory();
                            Builder<Conversation, IndexedList<Conversation>> builder = factory.newBuilder();
                            builder.addAll((Traversable<Conversation>) conversations.take(index));
                            // Excludes position index itself and includes everything up to the
                            // last element, so together with take(index) this skips exactly the
                            // removed entry.
                            builder.addAll((Traversable<Conversation>) conversations.range(index, false, conversations.size() - 1, true));
                            conversations = (List<Conversation>) builder.build();
                        }

                        Action action = Conversations.actions.listUpdated(conversations);

                        return Observable.just(action);
                    });
        }

        /**
         * Re-sending the current list after an ERROR lets updated() clear the conversation field
         * and move the status from ERROR back to IDLE.
         */
        public GlobalAppEpic onError() {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.ERROR))
                    .switchMap(a -> {

                        Action action = Conversations.actions.listUpdated(store.getState()
                                .conversationsState()
                                .conversationsList());

                        return Observable.just(action);
                    });
        }

        /**
         * A global clear, debounced by one second, resets the list to empty; the LIST_UPDATED it
         * sends also triggers caching of that empty list five seconds later.
         */
        public GlobalAppEpic onGlobalClear() {
            return (actions, store) -> actions
                    .filter(Epics.ofType("META_ACTION_CLEAR"))
                    .debounce(1, TimeUnit.SECONDS, Schedulers.computation())
                    .switchMap(a -> {

                        Action action = Conversations.actions.listUpdated(IndexedLists.of());

                        return Observable.just(action);
                    });
        }

        /**
         * Fetches the full list and sends it as LIST_UPDATED; because switchMap is used, a second
         * LOAD before the response arrives drops the first request's result.
         */
        public GlobalAppEpic reload(@ForApplication RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.LOAD))
                    .switchMap(a -> api.fetchConversations()
                            .flatMapObservable(response -> {

                                // The server items are copied into an immutable IndexedList, the
                                // list type the rest of this code indexes and sets into.
                                List<Conversation> conversations = IndexedLists.copyOf(
                                        response.items);

                                Action action = Conversations.actions.listUpdated(conversations);

                                return Observable.just(action);
                            })
                            .onErrorResumeNext(e -> {

                                Timber.w(e, "Conversations list reloading error");

                                Action action = Conversations.actions.error(Status.RELOADING, e);

                                return Observable.just(action);
                            }));
        }

        /**
         * Reloads a single conversation by id; on success it dispatches UPDATED, which
         * conversationUpdated then merges into the list, and on failure it dispatches ERROR with
         * UPDATING.
         */
        public GlobalAppEpic updateConversation(@ForApplication RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.UPDATE))
                    .switchMap(a -> {

                        String id = a.getValue(0);

                        return api.findConversation(id)
                                .flatMapObservable(conversation -> {

                                    Action action = Conversations.actions.updated(conversation);

                                    return Observable.just(action);
                                })
                                .onErrorResumeNext(e -> {

                                    Timber.w(e, "Chat: conversation update error");

                                    Action action = Conversations.actions.error(Status.UPDATING, e);

                                    return Observable.just(action);
                                });
                    });
        }

        /**
         * Reads the user id and the config from the CREATE action's two values, creates the
         * conversation through the private helper and answers with CREATED or ERROR(CREATING).
         */
        public GlobalAppEpic create(@ForApplication RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.CREATE))
                    .switchMap(action -> {

                        String id = action.getValue(0);

                        ConversationConfig conversationConfig = action.getValue(1);

                        return create(api, id, conversationConfig)
                                .flatMapObservable(conversation -> {

                                    Action a = Conversations.actions.created(conversation);

                                    return Observable.just(a);
                                })
                                .onErrorResumeNext(e -> {

                                    Timber.w(e, "Chat: creation error");

                                    Action a = Conversations.actions.error(Status.CREATING, e);

                                    return Observable.just(a);
                                });
                    });
        }

        /**
         * Sends the id and rev with the new description; the server's returned conversation is
         * dispatched as UPDATED and so replaces the local copy by id.
         */
        public GlobalAppEpic editConversation(@ForApplication RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.EDIT))
                    .switchMap(action -> {

                        Conversation conversation = action.getValue(0);

                        ConversationDescription description = action.getValue(1);

                        return api.editConversation(
                                conversation.id(),
                                conversation.rev(),
                                description)
                                .flatMapObservable(lastClearedConversation -> {

                                    Action a = Conversations.actions.updated(lastClearedConversation);

                                    return Observable.just(a);
                                })
                                .onErrorResumeNext(th -> {

                                    Timber.w(th, "Chat: conversation edit error");

                                    // On failure, ERROR is emitted and then UPDATED with the
                                    // conversation from the action; the editConversation reducer
                                    // had already changed the list entry's description, and this
                                    // merge by id puts back the entry as it was in the action.
                                    return Observable.just(
                                            Conversations.actions.error(Status.EDITING, th),
                                            Conversations.actions.updated(conversation)
                                    );
                                });
                    });
        }

        /**
         * The reducer has already flipped muted in the list; this epic calls the matching endpoint
         * and confirms with the flipped copy.
         */
        public GlobalAppEpic switchConversationMute(@ForApplication RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.SWITCH_MUTE))
                    .switchMap(action -> {

                        Conversation oldConversation = action.getValue(0);

                        Conversation newConversation = oldConversation.toBuilder()
                                .muted(!oldConversation.muted())
                                .build();

                        // The old value picks the call: a muted conversation is unmuted and an
                        // unmuted one is muted.
                        Completable promise = oldConversation.muted()
                                ? api.unmuteConversation(oldConversation.id())
                                : api.muteConversation(oldConversation.id());

                        Action a = Conversations.actions.updated(newConversation);

                        // When the call fails, UPDATED is sent with the old conversation instead,
                        // which puts back the original muted flag in the list; no ERROR action is
                        // sent on this path.
                        return promise
                                .andThen(Observable.just(a))
                                .onErrorReturn(e -> Conversations.actions.updated(oldConversation));
                    });
        }

        /**
         * Empties the conversation's messages locally, tells the server where the clear happened,
         * and on success sends both the updated conversation and a clear of that conversation's
         * message state.
         */
        public GlobalAppEpic clearConversation(@ForApplication RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.CLEAR))
                    .switchMap(a -> {

                        Conversation conversation = a.getValue(0);

                        Conversation originalConversation = conversation;

                        // Holds the id of the message at index 0 when there are messages; when
                        // there are none, it stays at this initial value.
                        String lastClearedId = "";

                        if (!conversation.messages().isEmpty()) {
                            lastClearedId = conversation.messages()
                                    .get(0).id();
                        }

                        conversation = conversation.toBuilder()
                                .messages(Collections.emptyList())
                                .lastCleared(lastClearedId)
                                .build();

                        // The two actions are sent in order, UPDATED first, and only after
                        // clearMessages completes.
                        return api.clearMessages(
                                conversation.id(),
                                conversation.lastCleared())
                                .andThen(Observable.just(
                                        Conversations.actions.updated(conversation),
                                        Messages.actions.clearState(conversation.id())
                                ))
                                .onErrorResumeNext(th -> {

                                    Timber.w(th, "Chat: conversation clear error");

                                    // On failure, ERROR(UPDATING) is sent, then UPDATED with the
                                    // conversation as it was before the clear, so its messages
                                    // return to the list.
                                    return Observable.just(
                                            Conversations.actions.error(Status.UPDATING, th),
                                            Conversations.actions.updated(originalConversation)
                                    );
                                });
                    });
        }

        /**
         * REMOVED is sent only after the server call completes; conversationRemoved then takes the
         * entry out of the list, while a failure sends ERROR(REMOVING) and leaves the list
         * unchanged.
         */
        public GlobalAppEpic remove(@ForApplication RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.REMOVE))
                    .switchMap(a -> {

                        Conversation conversation = a.getValue(0);

                        Completable promise = api.removeConversation(
                                conversation.id());

                        Action action = Conversations.actions.removed(conversation);

                        return promise
                                .andThen(Observable.just(action))
                                .onErrorReturn(e -> Conversations.actions.error(Status.REMOVING, e));
                    });
        }

        /**
         * After the server confirms, UPDATED is sent first, with participants emptied, and then
         * LEFT with the conversation as it was in the action, which leads conversationRemoved to
         * drop it from the list.
         */
        public GlobalAppEpic leave(@ForApplication RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(Actions.LEAVE))
                    .switchMap(action -> {

                        Conversation conversation = action.getValue(0);

                        return api.leaveConversation(
                                conversation.id())
                                .andThen(Observable.just(
                                        Conversations.actions.updated(conversation.toBuilder()
                                                .participants(Collections.emptyList())
                                                .build()),
                                        Conversations.actions.left(conversation)))
                                .onErrorReturn(e -> Conversations.actions.error(Status.LEAVING, e));
                    });
        }

        /**
         * Picks the RPC from the config type's ordinal: ordinal 0 uses the first included
         * participant (so include() must not be empty), ordinals 1 and 2 send the whole party with
         * the type's lower-case name, and any other value fails the Single.
         */
        private Single<Conversation> create(RpcApi api, String userId, ConversationConfig conversationConfig) {

            ConversationParty participants = conversationConfig.participants();

            ConversationType type = conversationConfig.type();

            // the first type is a one-to-one conversation, the next two are group types
            switch (type.ordinal()) {

                case 0:
                    return api.getOrCreateConversation(
                            userId,
                            participants.include().get(0));

                case 1:
                case 2:
                    return api.createGroupConversation(
                            userId,
                            type.toLowerCaseName(),
                            participants,
                            null);

                // The error Single reaches the create epic's onErrorResumeNext, so an unknown type
                // becomes ERROR(CREATING) rather than an exception.
                default:
                    return Single.error(new IllegalArgumentException(
                            "Unknown conversation type: " + conversationConfig.type()
                    ));
            }
        }

        /**
         * Persists only conversations that have at least one message; e.g. a list of three with
         * one empty message list saves two.
         */
        private void cacheConversations(@ForApplication Persister persister, List<Conversation> conversations) {

            java.util.List<Conversation> toCache = new ArrayList<>();

            for (Conversation conversation : conversations) {

                if (!conversation.messages().isEmpty()) {
                    toCache.add(conversation);
                }
            }

            // Runs on the computation scheduler that the debounce in onConversationsListUpdated
            // uses, not on the main thread.
            persister.save(StorageKeys.CONVERSATIONS, toCache);
        }

        /**
         * Returns a new immutable list: the first entry with the same id is replaced at its
         * position, otherwise the value is added at the end.
         */
        private List<Conversation> updateConversation(List<Conversation> c, Conversation value) {

            for (int i = 0; i < c.size(); i++) {

                Conversation target = c.get(i);

                if (target.id().equals(value.id())) {
                    return c.set(i, value);
                }
            }

            return c.append(value);
        }
    }

    /**
     * reducers
     */
    abstract class ConversationsReducer implements Reducer<State> {

        /**
         * The concrete class supplies reduce(), which sends each action type to the matching
         * method below.
         */
        public static ConversationsReducer create() {
            return new ConversationsReducerImpl();
        }

        /**
         * Starts with an empty list, no selected conversation or error, and an IDLE/IDLE view
         * state.
         */
        public State initial() {
            return State.builder()
                    .conversationsList(IndexedLists.of())
                    .conversation(null)
                    .error(null)
                    .viewState(ViewState.initial())
                    .build();
        }

        /**
         * Replaces the list with the cached one when the Persister has an entry; only the list is
         * restored, and the view state and selection stay as they were.
         */
        public State rehydrate(State state, Persister persister) {

            State newState = state;

            java.util.List<Conversation> cachedConversations = persister.load(StorageKeys.CONVERSATIONS);

            // A null load means nothing was cached, and in that case the state is returned
            // unchanged.
            if (cachedConversations != null) {
                newState = newState.toBuilder()
                        .conversationsList(IndexedLists.copyOf(cachedConversations))
                        .build();
            }

            return newState;
        }

        public State load(State state) {
            return state.toBuilder()
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.RELOADING))
                    .build();
        }

        /**
         * The request reducers from here on change only the selection and status; the id and
         * config arguments are not read, because the epics do the work.
         */
        public State updateConversation(State state, String conversationId) {
            return state.toBuilder()
                    .conversation(null)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.UPDATING))
                    .build();
        }

        /**
         * Result reducers store the returned conversation and a finished status; the list itself
         * changes only when the following LIST_UPDATED arrives.
         */
        public State conversationUpdated(State state, Conversation conversation) {
            return state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.UPDATED))
                    .build();
        }

        public State createConversation(State state, String userId, ConversationConfig conversationConfig) {
            return state.toBuilder()
                    .conversation(null)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.CREATING))
                    .build();
        }

        public State conversationCreated(State state, Conversation conversation) {
            return state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.CREATED))
                    .build();
        }

        /**
         * Applies the new description to the list entry at once, while the selection keeps the
         * conversation from the action, before the edit.
         */
        public State editConversation(State state, Conversation conversation, ConversationDescription description) {

            // When no entry equals the given conversation, index is -1 and only the selection and
            // status change.
            int index = state.conversationsList().indexOf(conversation);

            State.Builder builder = state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.EDITING));

            if (index != -1) {
                conversation = conversation.toBuilder()
                        .description(description)
                        .build();
                builder.conversationsList(state.conversationsList().set(index, conversation));
            }

            return builder.build();
        }

        /**
         * Flips muted in the list straight away, before the server answers; switchConversationMute
         * later confirms the change or puts it back.
         */
        public State switchMute(State state, Conversation conversation) {

            int index = state.conversationsList().indexOf(conversation);

            State.Builder builder = state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.UPDATING));

            if (index != -1) {

                conversation = conversation.toBuilder()
                        .muted(!conversation.muted())
                        .build();

                builder.conversationsList(state.conversationsList().set(index, conversation));
            }

            return builder.build();
        }

        /**
         * Empties the entry's messages at once; unlike the clearConversation epic, this does not
         * set lastCleared on the list entry.
         */
        public State clearConversation(State state, Conversation conversation) {

            int index = state.conversationsList().indexOf(conversation);

            State.Builder builder = state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.UPDATING));

            if (index != -1) {

                conversation = conversation
                        .toBuilder()
                        .messages(Collections.emptyList())
                        .build();

                builder.conversationsList(state.conversationsList().set(index, conversation));
            }

            return builder.build();
        }

        /**
         * Leaving and removing only record the operation; the list entry is removed later through
         * LEFT or REMOVED and LIST_UPDATED.
         */
        public State leaveConversation(State state, Conversation conversation) {
            return state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.LEAVING))
                    .build();
        }

        public State conversationLeft(State state, Conversation conversation) {
            return state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.LEFT))
                    .build();
        }

        public State removeConversation(State state, Conversation conversation) {
            return state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.REMOVING))
                    .build();
        }

        public State conversationRemoved(State state, Conversation conversation) {
            return state.toBuilder()
                    .conversation(conversation)
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.REMOVED))
                    .build();
        }

        /**
         * Builds a fresh ViewState rather than shifting the old one, so previous is the failed
         * operation instead of whatever status came before.
         */
        public State error(State state, Status status, Throwable error) {
            return state.toBuilder()
                    .error(error)
                    .viewState(ViewState.builder()
                            .previous(status)
                            .current(Status.ERROR)
                            .build())
                    .build();
        }

        /**
         * Applies every LIST_UPDATED: it replaces the stored list with a sorted copy and sets the
         * status to IDLE, which moves the old current status into previous.
         */
        public State updated(State state, List<Conversation> conversations) {

            State.Builder builder = state.toBuilder();

            // The selection is cleared only after a finished operation; e.g. when the list arrives
            // while the status is UPDATING from a CLEAR request, the selected conversation is
            // kept.
            if (conversationActionFinished(state.viewState().current())) {
                builder.conversation(null);
            }

            java.util.ArrayList<Conversation> updatedConversations = new ArrayList<>();

            // The dexx forEach callback has a return value that is not used, so the lambda returns
            // null.
            conversations.forEach(conversation1 -> {

                updatedConversations.add(conversation1.sortParticipantsByLastSeen());

                return null;
            });

            return builder
                    .conversationsList(IndexedLists.copyOf(updatedConversations))
                    .viewState(ViewState.updateState(
                            state.viewState(),
                            Status.IDLE))
                    .build();
        }

        /**
         * Adds the conversation, with its participants sorted by last seen, to the given list, as
         * updated() does for each conversation. The return value is always null.
         */
        public static Object addSortedParticipants(java.util.List<Conversation> conversations, Conversation conversation) {
            conversations.add(conversation.sortParticipantsByLastSeen());
            return null;
        }

        /**
         * Statuses counted as ending an operation; the request statuses and IDLE are not among
         * them.
         */
        private boolean conversationActionFinished(Status status) {
            return status == Status.CREATED
                    || status == Status.LEFT
                    || status == Status.REMOVED
                    || status == Status.UPDATED
                    || status == Status.ERROR;
        }
    }
}
