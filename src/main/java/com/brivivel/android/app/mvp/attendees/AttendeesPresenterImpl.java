/*
 * Presenter of the attendee list. On bind it updates the bookmark controller, then subscribes to
 * the attendees state and the hub settings. Both are delivered on the main thread through
 * withView, so nothing reaches a detached view. Each state update sets the items, their sorting
 * and the loading flags in one pass. reload and loadMore go straight to the provider, and a tap
 * opens the attendee's details by id.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Feeds the attendee list from the attendees state of the store (subscribing starts the first
 * load), and hides the profile fields the hub hides. Follow marks come from the bookmark
 * controller, refreshed on every attach.
 */
public class AttendeesPresenterImpl extends BasePresenter<AttendeesPresenter.View>
        implements AttendeesPresenter {

    public final AttendeesProvider attendeesProvider;
    public final FlowUtils flowUtils;
    public final FollowBookmarkController followBookmarkController;
    public final AppSettingsProvider appSettingsProvider;

    public AttendeesPresenterImpl(AttendeesProvider attendeesProvider,
                                  FlowUtils flowUtils,
                                  FollowBookmarkController followBookmarkController,
                                  AppSettingsProvider appSettingsProvider) {
        this.attendeesProvider = attendeesProvider;
        this.flowUtils = flowUtils;
        this.followBookmarkController = followBookmarkController;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // Runs on every attach, before the subscriptions are made, so the controller is refreshed
        // each time a view is attached.
        followBookmarkController.update();

        compositeSubscription.add(attendeesProvider.attendeesStateUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> withView(v -> {
                    // Items, loading and loading-more are set together from the same state, so the
                    // view never mixes values from two states.
                    v.setItems(state.attendees().asList(), map(state.sorting()));
                    v.setLoading(state.viewState().loading(), state.viewState().hasData());
                    v.setLoadingMore(state.viewState().loadingMore());
                }), err -> Timber.e(err, "attendees state error")));

        // The hub settings say what to hide, so both flags are negated: hideProfileCompany true
        // means the company is not shown.
        compositeSubscription.add(appSettingsProvider.hubSettingsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hubSettings -> withView(v -> v.setProfileFieldsVisibility(
                        !hubSettings.hideProfileCompany, !hubSettings.hideProfilePosition)),
                        err -> Timber.e(err, "hub settings error")));
    }

    @Override
    public void reload() {
        attendeesProvider.reload();
    }

    @Override
    public void loadMore() {
        attendeesProvider.loadMore();
    }

    @Override
    public void onAttendeeClicked(Attendee attendee) {
        // Only the id is passed on; with no attached view the tap is ignored.
        withView(v -> v.openAttendeeDetails(attendee.id()));
    }

    private static AttendeeSorting map(AttendeesConfig.Sorting sorting) {
        // Same mapping as in the hub presenter: a missing or unlisted sorting becomes NONE.
        if (sorting == null) {
            return AttendeeSorting.NONE;
        }
        switch (sorting) {
            case firstName:
                return AttendeeSorting.FirstName;
            case lastName:
                return AttendeeSorting.LastName;
            case company:
                return AttendeeSorting.Company;
            case leaderboard:
                return AttendeeSorting.Leaderboard;
        }
        return AttendeeSorting.NONE;
    }
}
