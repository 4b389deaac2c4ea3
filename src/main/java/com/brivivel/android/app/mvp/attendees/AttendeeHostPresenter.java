package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The attendees hub: the people and leaderboard tabs (the leaderboard only when the hub shows it),
 * and the sorting of the people list.
 */
public interface AttendeeHostPresenter extends Presenter<AttendeeHostPresenter.View> {

    /**
     * Sortings with no API value, such as NONE, are ignored. Choosing the current sorting again
     * triggers no reload.
     */
    void setSorting(AttendeeSorting sorting);

    interface View {

        void setColors(AppearanceSettings.Colors colors);

        void setLeaderboardEnabled(boolean enabled);

        void setSelectedSorting(AttendeeSorting sorting);
    }
}
