package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Creates (or finds) the conversation with the chosen participants, once the messaging state
 * allows it.
 */
public interface ConversationCreatePresenter extends Presenter<ConversationCreatePresenter.View> {

    /**
     * Works out the messaging state; it reaches the view through onMessagingStateReceived.
     */
    void checkPermissions();

    /**
     * Turns the user's messaging setting on, then works out the messaging state again.
     */
    void enableMessaging();

    /**
     * One participant gives a direct conversation, more give a group. The result arrives through
     * onConversationCreated or onConversationCreationError.
     */
    void createConversation(List<ChatParticipant> participants);

    interface View {

        void onMessagingStateReceived(MessagingState messagingState);

        void onConversationCreated(Conversation conversation);

        void onConversationCreationError();

        void onShowProgress(boolean show);
    }
}
