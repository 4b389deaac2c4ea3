/*
 * Rx action holding hub settings; on call it casts the argument to the leaderboard view and opens
 * the rating dialog with only the settings' leaderboard part, read at call time.
 */
package app.presenter.actions.attendees;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;

import rx.functions.Action1;

public final class ShowRatingDialogAction implements Action1<Object> {
    private final HubSettings hubSettings;

    public ShowRatingDialogAction(HubSettings hubSettings) {
        this.hubSettings = hubSettings;
    }

    @Override
    public void call(Object v) {
        LeaderboardPresenter.View view = ((LeaderboardPresenter.View) v);
        view.showRatingDialog(hubSettings.leaderboard);
    }
}
