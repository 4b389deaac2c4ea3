package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Loads the profile of one chat participant.
 */
public interface ChatParticipantPresenter extends Presenter<ChatParticipantPresenter.View> {

    /**
     * The answer comes through onParticipantProfileLoaded or onParticipantProfileLoadingError.
     */
    void loadParticipantInfo(ChatParticipant participant);

    interface View {

        /**
         * @param isUserParticipant true when the participant is another user than the signed-in one
         */
        void onParticipantProfileLoaded(Profile profile, boolean isUserParticipant);

        void onParticipantProfileLoadingError(Throwable error);

        /**
         * Shown while a participant's profile is being fetched.
         */
        void onShowProgress(boolean show);
    }
}
