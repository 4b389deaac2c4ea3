package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The leaderboard screen: the entries, their loading and error state, the footer that explains
 * the points, and the points-rules dialog.
 */
public interface LeaderboardPresenter extends Presenter<LeaderboardPresenter.View> {

    void reloadLeaderboard();

    void onItemClicked(LeaderboardAttendee attendee);

    void onHowToGetPointsClicked();

    interface View {

        void setItems(List<LeaderboardAttendee> items);

        /**
         * weights are the hub's leaderboard weights; the impl calls this only when the hub
         * settings have them.
         */
        void showRatingDialog(HubSettings.LeaderboardWeights weights);

        void openAttendeeDetails(String attendeeId);

        /**
         * In the impl, hasContent is simply whether the item list is non-empty.
         */
        void setLoading(boolean loading, boolean hasContent);

        void setError(boolean show);

        void setExplanationFooterVisible(boolean visible);
    }
}
