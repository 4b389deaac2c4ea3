package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

/**
 * Reads the messages of each conversation from the cursor and loads them by dispatching actions,
 * so every change goes through the store.
 */
public class MessagesProvider {

    public final RpcApi rpcApi;

    public final Dispatcher dispatcher;

    public final Cursor<Messages.State> messagesCursor;

    public final UserProfileProvider userProfileProvider;

    public MessagesProvider(RpcApi rpcApi, Dispatcher dispatcher,
                            Cursor<Messages.State> messagesCursor,
                            UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.dispatcher = dispatcher;
        this.messagesCursor = messagesCursor;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * Never null: an unknown conversation gives the empty state.
     */
    public ConversationState getConversationState(String conversationId) {
        return messagesCursor.getState().getConversation(conversationId);
    }

    /**
     * Starts with the current state of the conversation; emits again only when it changes.
     */
    public Observable<ConversationState> conversationMessagesUpdates(String conversationId) {
        return RxUtils.asObservable(messagesCursor)
                .map(state -> state.getConversation(conversationId))
                .distinctUntilChanged();
    }

    /**
     * Loads the newest messages of the conversation anew, amount of them.
     */
    public void reload(String conversationId, int amount) {
        // amount goes to the store as given; nothing here checks it for zero or negative values.
        dispatcher.dispatch(Messages.actions.reload(conversationId, amount));
    }

    public void loadNewMessages(String conversationId) {
        // Only dispatches; the messages arrive through conversationMessagesUpdates.
        dispatcher.dispatch(Messages.actions.loadNewMessages(conversationId));
    }

    public void loadPreviousMessages(String conversationId) {
        // Only dispatches; older messages appear through conversationMessagesUpdates once loaded.
        dispatcher.dispatch(Messages.actions.loadPreviousMessages(conversationId));
    }

    /**
     * Sends a new message (status CREATED) or sends a failed one again.
     */
    public void send(TextMessage message) {
        dispatcher.dispatch(Messages.actions.sendMessage(message));
    }

    public void edit(TextMessage message) {
        dispatcher.dispatch(Messages.actions.editMessage(message));
    }

    public void remove(TextMessage message) {
        dispatcher.dispatch(Messages.actions.removeMessage(message));
    }

    public void markRead(Message message) {
        // Takes any Message, not only text messages.
        dispatcher.dispatch(Messages.actions.markRead(message));
    }

    /**
     * An active conversation is the one on screen.
     */
    public void markActive(String conversationId, boolean active) {
        // The flag is dispatched as given; a screen that marks a conversation active has to send
        // false when it goes away.
        dispatcher.dispatch(Messages.actions.markActive(conversationId, active));
    }
}
