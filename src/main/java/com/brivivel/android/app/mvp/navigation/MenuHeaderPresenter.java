package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The user shown at the top of the navigation drawer.
 */
public interface MenuHeaderPresenter extends Presenter<MenuHeaderPresenter.View> {

    /**
     * Asks the user to sign in first; then opens their profile.
     */
    void onHeaderClicked(BaseAppActivity activity);

    /**
     * Fed only in social apps. A header tap leads to onShowAttendeeProfile inside an event and to
     * onShowSettings outside one.
     */
    interface View {
        /**
         * Null while nobody is signed in.
         */
        void onProfileReceived(Profile profile);

        /**
         * Inside an event: the user's attendee profile.
         */
        void onShowAttendeeProfile(String attendeeId);

        /**
         * Outside any event: the user's settings.
         */
        void onShowSettings();
    }
}
