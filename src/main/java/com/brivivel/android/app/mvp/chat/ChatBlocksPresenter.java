package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The blocked participants of one conversation, and unblocking them.
 */
public interface ChatBlocksPresenter extends Presenter<ChatBlocksPresenter.View> {

    /**
     * Stores the conversation id first, then binds the view to that conversation's blocks.
     */
    void attachView(View view, String conversationId);

    void unblock(ChatParticipant participant);

    interface View {

        /**
         * The participants of the conversation the user blocked; empty when none is.
         */
        void onParticipantsBlocked(List<ChatParticipant> participants);
    }
}
