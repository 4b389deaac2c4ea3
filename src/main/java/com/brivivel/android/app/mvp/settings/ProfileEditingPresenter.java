package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Edits the badge of the signed-in profile: hands the view the current badge, the hub settings and
 * the tags to choose from, uploads a new avatar and saves the edited badge.
 */
public interface ProfileEditingPresenter extends Presenter<ProfileEditingPresenter.View> {

    /**
     * Loads the badge and the tags again; the results reach the view as onUserInfoReceived and
     * onUserTagsReceived.
     */
    void loadUserData();

    /**
     * Uploads the picked image; the uploaded image's address reaches the view as
     * onUserAvatarReceived, to be saved with the badge.
     */
    void updateAvatar(Uri avatarUri);

    /**
     * Sends the edited badge. Success reaches the view as onUserDataSaved and failure as
     * onUserDataSavingFailed.
     */
    void saveUserData(BadgeAttributes badgeAttributes);

    interface View {

        /**
         * True when an upload or a save starts. False once it ends, whether it succeeded or
         * failed.
         */
        void showProgress(boolean showProgress);

        void onUserInfoReceived(BadgeAttributes badgeAttributes, HubSettings hubSettings);

        void onUserTagsReceived(List tags);

        void onUserDataLoadingError(Throwable error);

        void onUserAvatarReceived(String avatarUrl);

        void onAvatarUpdateError(Throwable error);

        void onUserDataSaved();

        void onUserDataSavingFailed(Throwable error);
    }
}
