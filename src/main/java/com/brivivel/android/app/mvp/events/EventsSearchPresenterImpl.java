/*
 * Combines the provider's event list with the latest trimmed query and renders the filtered
 * result, and separately mirrors the navigation state's event-code flag onto the view. Both
 * streams live in the composite passed to bindSubscriptions and are delivered on the main thread.
 * search only pushes into the query subject, which the first stream reads.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Filters the provider's events by the query (see EventsLocalListPresenterImpl.search) and tells
 * the view whether the event code entry is on.
 */
public class EventsSearchPresenterImpl extends BasePresenter<EventsSearchPresenter.View> implements EventsSearchPresenter {

    public final String appId;
    public final SharedPreferences preferences;
    public final EventsProvider eventsProvider;
    public final Cursor<AppNavigation.State> appNavigationCursor;

    /**
     * Starts with the empty query, so the filtered list can be rendered as soon as the provider
     * emits, before search is ever called.
     */
    public final BehaviorSubject<String> querySubject = BehaviorSubject.create("");

    public EventsSearchPresenterImpl(String appId,
                                     SharedPreferences preferences,
                                     EventsProvider eventsProvider,
                                     Cursor<AppNavigation.State> appNavigationCursor) {
        this.appId = appId;
        this.preferences = preferences;
        this.eventsProvider = eventsProvider;
        this.appNavigationCursor = appNavigationCursor;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        // combineLatest reruns the filter on either a new event list or a new query.
        // distinctUntilChanged on the query means the same text again, e.g. "abc" after " abc ",
        // triggers no extra pass.
        subscriptions.add(Observable.combineLatest(
                eventsProvider.getEventsUpdates(),
                querySubject.distinctUntilChanged(),
                (events, query) -> new Result(EventsLocalListPresenterImpl.search(events, query), query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> withView(v -> v.renderEvents(result.events, result.query)),
                        RxUtils.track("Events search error")));

        subscriptions.add(RxUtils.asObservable(appNavigationCursor)
                .map(AppNavigation.State::showEventCode)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show -> withView(v -> v.showEventCode(show)),
                        RxUtils.track("Events search navigation error")));

        // Requested after both subscriptions exist, so the events stream is already observed when
        // the reload is asked for.
        eventsProvider.reload();
    }

    @Override
    public void search(String query) {
        // Null becomes the empty query, and whitespace around the text is dropped.
        querySubject.onNext(query == null ? "" : query.trim());
    }

    private static final class Result {
        final List<Event> events;
        final String query;

        Result(List<Event> events, String query) {
            this.events = events;
            this.query = query;
        }
    }
}
