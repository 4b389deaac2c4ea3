/*
 * Shows the leaderboard held in the store and keeps the view in step with it. Binding subscribes
 * to the leaderboard state and to hub settings, then dispatches a reload. The reload's result
 * comes back only through the state subscription, which hands the view the items, the loading flag
 * and a cleared error. Taps resolve an attendee id to open, and the points dialog reads the hub's
 * weights as they are at the moment of the tap.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Reloads the leaderboard through the store on attach and shows its entries (score and
 * position) from the leaderboard state; the explanation footer shows while the hub has point
 * weights.
 */
public class LeaderboardPresenterImpl extends BasePresenter<LeaderboardPresenter.View>
        implements LeaderboardPresenter {

    /**
     * The store's leaderboard state; the view's list, loading flag and error follow each state it
     * emits.
     */
    public final Cursor<Leaderboard.State> leaderboardCursor;
    public final Dispatcher dispatcher;
    public final AppSettingsProvider appSettingsProvider;
    public final UserAttendeeProvider userAttendeeProvider;

    public LeaderboardPresenterImpl(Cursor<Leaderboard.State> leaderboardCursor,
                                    Dispatcher dispatcher,
                                    AppSettingsProvider appSettingsProvider,
                                    UserAttendeeProvider userAttendeeProvider) {
        this.leaderboardCursor = leaderboardCursor;
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.userAttendeeProvider = userAttendeeProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // This is subscribed before the reload at the end of bindView is dispatched, so the states
        // that reload produces reach the view.
        compositeSubscription.add(RxUtils.asObservable(leaderboardCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> withView(v -> {
                    List<LeaderboardAttendee> items = state.items();
                    v.setItems(items);
                    // hasContent is true when at least one entry is shown. For example, 0 items
                    // while loading gives (true, false), and 12 items while loading gives (true,
                    // true).
                    v.setLoading(state.loading(), !items.isEmpty());
                    // Each new state clears an error shown before.
                    v.setError(false);
                }), err -> {
                    // In RxJava no more states arrive on this subscription after onError, so the
                    // error stays shown.
                    Timber.e(err, "leaderboard state error");
                    withView(v -> v.setError(true));
                }));

        // The footer shows exactly when the hub has point weights; an empty weight set hides it.
        compositeSubscription.add(appSettingsProvider.hubSettingsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hubSettings -> withView(v ->
                                v.setExplanationFooterVisible(!hubSettings.areLeaderboardWeightsEmpty())),
                        err -> Timber.e(err, "hub settings error")));

        reloadLeaderboard();
    }

    @Override
    public void reloadLeaderboard() {
        // This only dispatches the action. Loading and the new entries reach the view through the
        // cursor subscription in bindView.
        dispatcher.dispatch(Leaderboard.actions.reload());
    }

    /**
     * A tap opens the profile of the entry's attendee; an entry without one is the user's own.
     */
    @Override
    public void onItemClicked(LeaderboardAttendee attendee) {
        // When the entry has no attendee, the signed-in user's attendee is used instead; if
        // neither exists, the tap does nothing.
        Attendee target = attendee.attendee != null ? attendee.attendee : userAttendeeProvider.attendee();
        if (target != null) {
            withView(v -> v.openAttendeeDetails(target.id()));
        }
    }

    @Override
    public void onHowToGetPointsClicked() {
        // The settings are read once, at the time of the tap. With no settings or no weights, no
        // dialog opens.
        HubSettings hubSettings = appSettingsProvider.getHubSettings();
        if (hubSettings != null && hubSettings.leaderboard != null) {
            withView(v -> v.showRatingDialog(hubSettings.leaderboard));
        }
    }
}
