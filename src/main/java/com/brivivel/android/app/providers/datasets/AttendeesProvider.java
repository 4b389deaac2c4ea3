/*
 * Exposes attendee list state from a reductor cursor and turns UI requests into dispatched
 * Attendees actions. Reads use the cursor's current state or its observable form, while reload,
 * loadMore and setSorting only dispatch actions and leave the store to update the state.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import timber.log.Timber;

import rx.Observable;

public class AttendeesProvider {

    public static final long DELAY_BETWEEN_FAILED_REQUEST_RETRY = 1000L;
    public final Cursor<Attendees.State> attendeesCursor;

    public final Dispatcher dispatcher;

    public AttendeesProvider(Cursor<Attendees.State> attendeesCursor, Dispatcher dispatcher) {
        this.attendeesCursor = attendeesCursor;
        this.dispatcher = dispatcher;
    }

    /**
     * Each AttendeeSorting value handled here maps to the API sorting of the same meaning; any
     * other value, such as NONE, falls out of the switch and throws IllegalStateException.
     */
    private AttendeesConfig.Sorting map(AttendeeSorting sorting) {
        switch (sorting) {
            case FirstName:
                return AttendeesConfig.Sorting.firstName;
            case LastName:
                return AttendeesConfig.Sorting.lastName;
            case Company:
                return AttendeesConfig.Sorting.company;
            case Leaderboard:
                return AttendeesConfig.Sorting.leaderboard;
        }
        throw new IllegalStateException("NONE should not be mapped, and probable needs to be deleted");
    }

    /* public methods */
    public Observable<Attendees.State> attendeesStateUpdates() {
        Attendees.State state = attendeesCursor.getState();
        Attendees.ViewState viewState = state.viewState();

        if ((!viewState.hasData() || state.attendees().isEmpty()) && !viewState.loading()) {
            Timber.d("reloading for sorting [%s]", state.sorting());
            reload();
        }

        return RxUtils.asObservable(attendeesCursor);
    }

    public AttendeeAvailableFilters availableFilters() {
        return attendeesCursor.getState().attendeeAvailableFilters();
    }

    /**
     * Skips the dispatch while a load-more runs or within 1000 ms of the last failed request. With
     * a failure at 5000 ms, a call at 5800 ms is dropped (800 is not over 1000) and one at 6100 ms
     * dispatches.
     */
    public void loadMore() {
        Attendees.ViewState viewState = attendeesCursor.getState().viewState();

        if (!viewState.loadingMore() &&
                (System.currentTimeMillis() - viewState.lastFailedRequest()) > DELAY_BETWEEN_FAILED_REQUEST_RETRY) {
            dispatcher.dispatch(Attendees.actions.loadMore());
        }
    }

    public void reload() {
        dispatcher.dispatch(Attendees.actions.reload());
    }

    public Observable<AttendeesConfig.Sorting> selectedSortingObservable() {
        return RxUtils.asObservable(attendeesCursor).map(Attendees.State::sorting);
    }

    public void setSorting(AttendeeSorting sorting) {
        AttendeesConfig.Sorting apiValue = map(sorting);
        dispatcher.dispatch(Attendees.actions.setSorting(apiValue));
    }

    public Observable<Attendees.ViewState> viewStates() {
        return RxUtils.asObservable(attendeesCursor).map(Attendees.State::viewState).distinctUntilChanged();
    }

}
