/*
 * Presenter of the attendees hub. On each bind it subscribes to three streams: app colors, hub
 * settings for the leaderboard tab, and the sorting in the attendees state. Each is delivered on
 * the main thread through withView, so updates after detach are dropped. setSorting turns the
 * screen's sorting into the API value. Only when that value differs from the current one does it
 * dispatch a sorting change followed by a reload.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Tells the hub screen its colors, whether the leaderboard tab is on (hub setting) and the sorting
 * of the list (attendees state); a new sorting is dispatched to the store, which reloads the list.
 */
public class AttendeeHostPresenterImpl extends BasePresenter<AttendeeHostPresenter.View>
        implements AttendeeHostPresenter {

    public final Dispatcher dispatcher;
    public final AppSettingsProvider appSettingsProvider;
    public final Cursor<Attendees.State> attendeesCursor;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;

    public AttendeeHostPresenterImpl(Dispatcher dispatcher,
                                     AppSettingsProvider appSettingsProvider,
                                     Cursor<Attendees.State> attendeesCursor,
                                     Cursor<AppearanceSettings.Colors> appColorsCursor) {
        this.dispatcher = dispatcher;
        this.appSettingsProvider = appSettingsProvider;
        this.attendeesCursor = attendeesCursor;
        this.appColorsCursor = appColorsCursor;
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // Every color change is pushed to the view. The subscription lives in this attach's
        // CompositeSubscription, so detachView ends it.
        compositeSubscription.add(RxUtils.asObservable(appColorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setColors(colors))));

        // Of the three streams, only this one has an error handler. showLeaderboard decides
        // whether the leaderboard tab is shown.
        compositeSubscription.add(appSettingsProvider.hubSettingsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hubSettings -> withView(v -> v.setLeaderboardEnabled(hubSettings.showLeaderboard)),
                        err -> Timber.e(err, "hub settings error")));

        // distinctUntilChanged keeps the view from being told the same sorting again when other
        // parts of the attendees state change.
        compositeSubscription.add(RxUtils.asObservable(attendeesCursor)
                .map(Attendees.State::sorting)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sorting -> withView(v -> v.setSelectedSorting(map(sorting)))));
    }

    @Override
    public void setSorting(AttendeeSorting sorting) {
        AttendeesConfig.Sorting apiValue;
        switch (sorting) {
            case FirstName:
                apiValue = AttendeesConfig.Sorting.firstName;
                break;
            case LastName:
                apiValue = AttendeesConfig.Sorting.lastName;
                break;
            case Company:
                apiValue = AttendeesConfig.Sorting.company;
                break;
            case Leaderboard:
                apiValue = AttendeesConfig.Sorting.leaderboard;
                break;
            // Any other value, such as NONE, leaves the state untouched.
            default:
                return;
        }
        // Choosing the current sorting does nothing. Otherwise setSorting is dispatched before
        // reload, so the new sorting is in the state when the reload is requested. For example,
        // picking LastName while firstName is active sends both actions.
        if (apiValue != attendeesCursor.getState().sorting()) {
            dispatcher.dispatch(Attendees.actions.setSorting(apiValue));
            dispatcher.dispatch(Attendees.actions.reload());
        }
    }

    private static AttendeeSorting map(AttendeesConfig.Sorting sorting) {
        // A state with no sorting yet shows as NONE; a value not listed below also falls back to
        // NONE.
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
