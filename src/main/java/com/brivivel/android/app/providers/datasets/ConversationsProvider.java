package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.Collections;
import java.util.Set;

import rx.Observable;
import rx.Single;

/**
 * Reads the conversations and the chat permissions from their cursors and changes them only by
 * dispatching actions, so every change goes through the store.
 */
public class ConversationsProvider {

    public final Dispatcher dispatcher;

    public final Cursor<ChatPermissions.State> chatPermissionsCursor;

    public final Cursor<Conversations.State> conversationsCursor;

    public final UserProfileProvider userProfileProvider;

    public ConversationsProvider(Dispatcher dispatcher,
                                 Cursor<ChatPermissions.State> chatPermissionsCursor,
                                 Cursor<Conversations.State> conversationsCursor,
                                 UserProfileProvider userProfileProvider) {
        this.dispatcher = dispatcher;
        this.chatPermissionsCursor = chatPermissionsCursor;
        this.conversationsCursor = conversationsCursor;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * Starts with the current state.
     */
    public Observable<Conversations.State> conversationsUpdates() {
        return RxUtils.asObservable(conversationsCursor);
    }

    /**
     * Refetches one conversation and emits it once it is in the list. The copy known before the
     * call does not count, so the emitted value is the fetched one.
     */
    public Single<Conversation> update(String conversationId) {
        // Deferred so the known copy is read and the update dispatched on subscription, not when
        // update() is called; each subscription dispatches again.
        return Observable.defer(() -> {
            // Read before dispatching; compared by reference below, so any new object for this id
            // passes, even one equal to it, while this one never does.
            final Conversation known = findConversation(conversationsCursor.getState(), conversationId);
            dispatcher.dispatch(Conversations.actions.update(conversationId));
            return conversationsUpdates()
                    .map(state -> findConversation(state, conversationId))
                    .filter(conversation -> conversation != null && conversation != known);
        }).first().toSingle();
    }

    /**
     * Reloads the list of conversations from the server.
     */
    public void reload() {
        dispatcher.dispatch(Conversations.actions.load());
    }

    /**
     * Creates (or, for a direct conversation, finds) the conversation and emits it; a failed
     * creation emits the error.
     */
    public Single<Conversation> create(String userId, ConversationConfig conversationConfig) {
        // Deferred, so nothing is created until the Single is subscribed to; each subscription
        // dispatches a new create.
        return Observable.defer(() -> {
            dispatcher.dispatch(Conversations.actions.create(userId, conversationConfig));
            return conversationsUpdates()
                    .filter(state -> isCreated(state) || isFailed(state, Conversations.Status.CREATING))
                    .first()
                    .flatMap(state -> isCreated(state)
                            ? Observable.just(state.conversation())
                            : Observable.<Conversation>error(state.error()));
        }).toSingle();
    }

    public void edit(Conversation conversation, ConversationDescription description) {
        dispatcher.dispatch(Conversations.actions.edit(conversation, description));
    }

    public void switchMute(Conversation conversation) {
        dispatcher.dispatch(Conversations.actions.switchMute(conversation));
    }

    /**
     * Clears the conversation's messages; it leaves the list of conversations.
     */
    public void clear(Conversation conversation) {
        dispatcher.dispatch(Conversations.actions.clear(conversation));
    }

    public void leave(Conversation conversation) {
        dispatcher.dispatch(Conversations.actions.leave(conversation));
    }

    /**
     * The conversation as the list holds it now, or null.
     */
    public Conversation getConversation(String conversationId) {
        return findConversation(conversationsCursor.getState(), conversationId);
    }

    /**
     * Starts with the current copy; emits again only when it changes, and never null.
     */
    public Observable<Conversation> conversationUpdates(String conversationId) {
        return conversationsUpdates()
                .map(state -> findConversation(state, conversationId))
                .filter(conversation -> conversation != null)
                .distinctUntilChanged();
    }

    public void reloadPermissions(String eventId) {
        dispatcher.dispatch(ChatPermissions.actions.update(eventId));
    }

    /**
     * The user's chat permissions in the event; the empty set until they are fetched.
     */
    public Observable<Set<String>> permissionsUpdates(String eventId) {
        return RxUtils.asObservable(chatPermissionsCursor)
                .map(state -> {
                    final Set<String> permissions = state.permissionsByEvent().get(eventId);
                    // A missing entry reads as an empty set, the same as having no permissions.
                    return permissions != null ? permissions : Collections.<String>emptySet();
                })
                .distinctUntilChanged();
    }

    /**
     * The user's chat permissions in the event, once they have been fetched (a failed fetch
     * counts as none).
     */
    public Observable<Set<String>> loadedPermissions(String eventId) {
        return RxUtils.asObservable(chatPermissionsCursor)
                .filter(state -> state.permissionsByEvent().containsKey(eventId))
                .map(state -> state.permissionsByEvent().get(eventId))
                .distinctUntilChanged();
    }

    private static boolean isCreated(Conversations.State state) {
        // CREATED alone is not enough; the created conversation must be set too.
        return state.viewState().current() == Conversations.Status.CREATED && state.conversation() != null;
    }

    private static boolean isFailed(Conversations.State state, Conversations.Status step) {
        // previous tells which step failed: only ERROR entered directly from step matches.
        return state.viewState().current() == Conversations.Status.ERROR && state.viewState().previous() == step;
    }

    /**
     * Linear scan; the first conversation with the id wins and null means absent. conversationId
     * must not be null, as equals is called on it.
     */
    private static Conversation findConversation(Conversations.State state, String conversationId) {
        for (Conversation conversation : state.conversationsList()) {
            if (conversationId.equals(conversation.id())) {
                return conversation;
            }
        }
        return null;
    }
}
