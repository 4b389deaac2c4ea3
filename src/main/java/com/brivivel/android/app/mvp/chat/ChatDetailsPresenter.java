package com.brivivel.android.app.mvp.chat;

import android.net.Uri;

import com.brivivel.android.app.adapters.chat.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.adapters.chat.ChatDetailsItem;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;

/**
 * Details of one conversation: its header and participants, mute, leave, title and icon editing.
 */
public interface ChatDetailsPresenter extends Presenter<ChatDetailsPresenter.View> {

    /**
     * Sets the conversation id before binding, so every stream follows this conversation.
     */
    void attachView(View view, String conversationId);

    /**
     * Toggles the muted state of the conversation.
     */
    void switchMute();

    void leaveConversation();

    /**
     * The title is trimmed before it is saved.
     */
    void updateTitle(CharSequence title);

    /**
     * Uploads the new icon; null removes it.
     */
    void updateIcon(Uri iconUri);

    /**
     * Diffs the shown items against the conversation; the answer comes through onChatDetailsUpdated.
     */
    void updateChatDetailsList(List<ChatDetailsItem> currentItems);

    interface View {

        void onConversationLoaded(ConversationHelper conversationHelper);

        void onChatDetailsUpdated(ChatDetailsDiffEvaluator diffEvaluator);

        /**
         * Called when the store reports an error right after an edit of this conversation.
         */
        void onConversationEditError(Throwable throwable);

        void onConversationLeft();

        void onIconUploadError(Throwable throwable);

        /**
         * Shown while the store is editing the conversation.
         */
        void onShowProgress(boolean show);
    }
}
