package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;

/**
 * One conversation: its messages (loaded page by page), sending, editing and deleting messages,
 * and the read marks.
 */
public interface ChatPresenter extends Presenter<ChatPresenter.View> {

    /**
     * Binds the view to the conversation with this id.
     */
    void attachView(View view, String conversationId);

    /**
     * Diffs the shown items against the conversation state; the answer comes through
     * onChatViewUpdated.
     */
    void updateChatView(List<ChatItem> currentItems);

    /**
     * Loads an earlier page of messages.
     */
    void loadPreviousMessages();

    void sendMessage(String text);

    /**
     * Sends an existing text message again instead of a new one.
     */
    void resendMessage(TextMessage message);

    /**
     * Replaces the text of a message already sent.
     */
    void editMessage(TextMessage message, String text);

    void deleteMessage(TextMessage message);

    /**
     * Marks the conversation read up to the message.
     */
    void markRead(Message message);

    /**
     * Scrolls to the first unread message, or to the newest one.
     */
    void scrollToLatest();

    interface View {

        void onConversationUpdated(ConversationHelper conversationHelper);

        void onInvalidateChat();

        void onChatViewUpdated(ChatListDiffEvaluator diffEvaluator);

        /**
         * The position refers to the items shown last.
         */
        void onChatViewScrollTo(int position);

        /**
         * Asks the view to bring up the keyboard for typing.
         */
        void onShowKeyboard();
    }
}
