package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.ConversationsListDiffEvaluator;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The list of the user's conversations and the messaging state that decides what may be started.
 */
public interface ConversationListPresenter extends Presenter<ConversationListPresenter.View> {

    /**
     * Reloads the list from the server.
     */
    void refresh();

    /**
     * Diffs the shown items against the current list; the answer comes through onConversationsUpdated.
     */
    void updateConversations(List<Conversation> currentItems);

    /**
     * Turns the user's messaging setting on. The state follows through onMessagingStateUpdated as
     * the profile changes.
     */
    void enableMessaging();

    /**
     * Clears the conversation's messages (deletes it from the list).
     */
    void clear(Conversation conversation);

    /**
     * Toggles whether the conversation is muted.
     */
    void switchMute(Conversation conversation);

    interface View {

        /**
         * Called once, with the first non-null profile.
         */
        void onInitializationCompleted(Profile user);

        void onInvalidateConversations();

        void onConversationsUpdated(ConversationsListDiffEvaluator conversationDiff);

        /**
         * Called right after onStateChanged whenever the status becomes ERROR.
         */
        void onConversationsError(Conversations.ViewState state, Throwable throwable);

        void onStateChanged(Conversations.ViewState viewState);

        void onMessagingStateUpdated(MessagingState messagingState);
    }
}
