package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Reads the events from the flavour state, keeps those of the view's type and, while a search text
 * is set, those whose card matches it.
 */
public class EventsLocalListPresenterImpl extends BasePresenter<EventsLocalListPresenter.View>
        implements EventsLocalListPresenter {

    public final AppConfigsProvider appConfigsProvider;
    public final EventsProvider eventsProvider;
    public final Cursor<FlavorAppState> flavorAppStateCursor;

    /**
     * The current search text; "" means no search.
     */
    public final BehaviorSubject<String> searchSubject = BehaviorSubject.create("");

    /**
     * Subscriptions of the current attach; check-outs started while attached end with it.
     */
    public CompositeSubscription subscriptions;

    public EventsLocalListPresenterImpl(AppConfigsProvider appConfigsProvider,
                                        EventsProvider eventsProvider,
                                        Cursor<FlavorAppState> flavorAppStateCursor) {
        this.appConfigsProvider = appConfigsProvider;
        this.eventsProvider = eventsProvider;
        this.flavorAppStateCursor = flavorAppStateCursor;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        // Kept for checkoutEvent; detachView clears it so no check-out starts without a view.
        this.subscriptions = subscriptions;
        // Read once per attach.
        final View.Type type = view.getViewType();

        // Only a change in the events part of the state, by equals, reaches the view; changes
        // elsewhere in the state do not re-render.
        Observable<BuilderEvents.LocalEventsState> states = RxUtils.asObservable(flavorAppStateCursor)
                .map(FlavorAppState::yourEvents)
                .distinctUntilChanged();

        subscriptions.add(states
                .map(BuilderEvents.LocalEventsState::loading)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading -> withView(v -> v.setReloading(loading)),
                        RxUtils.track("Events loading state error")));

        // Nothing renders until both sources have a value. searchSubject starts with "", so the
        // first state renders at once. today is read when a state arrives, and a new search reuses
        // that split.
        subscriptions.add(Observable.combineLatest(
                states.map(state -> eventsOfType(state, type, LocalDate.now())),
                searchSubject.distinctUntilChanged(),
                (events, text) -> new SearchResult(search(events, text), text))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> withView(v -> render(v, result)),
                        RxUtils.track("Events list error")));

        // The list is shown from the stored state at once and refreshed from the server.
        refresh();
    }

    @Override
    public void detachView() {
        // Cleared before the superclass detaches, so a checkoutEvent from now on returns without
        // starting.
        subscriptions = null;
        super.detachView();
    }

    @Override
    public void refresh() {
        eventsProvider.reload();
    }

    @Override
    public void searchBy(String text) {
        // null counts as no search; surrounding spaces are dropped, so a text of only spaces
        // clears the search.
        searchSubject.onNext(text == null ? "" : text.trim());
    }

    @Override
    public void checkoutEvent(Event event) {
        // The provider reloads after a successful check-out; the spinner then follows the loading
        // state, and a failed check-out just stops it.
        CompositeSubscription current = subscriptions;
        // With no attach there is nothing to tie the check-out to, so it is not started.
        if (current == null) {
            return;
        }
        current.add(eventsProvider.checkout(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> withView(v -> v.setReloading(
                        flavorAppStateCursor.getState().yourEvents().loading()))));
    }

    private void render(View view, SearchResult result) {
        // An empty text means no search, so the plain empty state is used; otherwise the
        // empty-search state, which names the text.
        if (result.text.isEmpty()) {
            view.showEmptyState(result.events.isEmpty());
        } else {
            view.showEmptySearch(result.events.isEmpty(), result.text);
        }
        view.renderEvents(result.events);
    }

    /**
     * Featured events come in the server's featured order; attended ones are those the user has
     * joined; upcoming and past ones split the other events by their last day against today.
     */
    public static List<Event> eventsOfType(BuilderEvents.LocalEventsState state, View.Type type, LocalDate today) {
        List<Event> events = state.events().asList();
        List<Event> result = new ArrayList<>();
        switch (type) {
            case FEATURED:
                // Follows featuredOrder: an id with no loaded event is skipped, and an id listed
                // twice adds its event twice. With order [b, x, a] and events a and b, the result
                // is [b, a].
                for (String id : state.featuredOrder()) {
                    for (Event event : events) {
                        if (event.id().equals(id)) {
                            result.add(event);
                            break;
                        }
                    }
                }
                break;
            case ATTENDED:
                for (Event event : events) {
                    // Attended events are left out of upcoming and past, so each event lands in
                    // exactly one of those three lists; featured may overlap any of them.
                    if (event.attended()) {
                        result.add(event);
                    }
                }
                break;
            case UPCOMING:
                for (Event event : events) {
                    // Past uses a strict isBefore: with today the 10th, an event ending the 10th
                    // is still upcoming, and one ending the 9th is past.
                    if (!event.attended() && !isPast(event, today)) {
                        result.add(event);
                    }
                }
                break;
            case PAST:
                for (Event event : events) {
                    if (!event.attended() && isPast(event, today)) {
                        result.add(event);
                    }
                }
                break;
        }
        return result;
    }

    /**
     * An event is past once its last day (or its only day) is before today; an event without
     * dates is never past.
     */
    public static boolean isPast(Event event, LocalDate today) {
        EventCard card = event.card();
        if (card == null) {
            return false;
        }
        // endDate wins; an event with only startDate is judged by it, and one with neither stays
        // upcoming.
        LocalDate lastDay = card.endDate() != null ? card.endDate() : card.startDate();
        return lastDay != null && lastDay.isBefore(today);
    }

    /**
     * Keeps the events whose card has a field containing the text, ignoring case.
     */
    public static List<Event> search(List<Event> events, String text) {
        // With no search the same list is returned, not a copy.
        if (text.isEmpty()) {
            return events;
        }
        // Query and fields are lowercased with the same default locale, so case is ignored as that
        // locale defines it.
        String query = text.toLowerCase(Locale.getDefault());
        List<Event> result = new ArrayList<>();
        for (Event event : events) {
            EventCard card = event.card();
            if (card == null) {
                // An event without a card never matches a non-empty search.
                continue;
            }
            // null fields are skipped; one matching field is enough, and the break adds each event
            // once.
            for (String field : card.searchBy()) {
                if (field != null && field.toLowerCase(Locale.getDefault()).contains(query)) {
                    result.add(event);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Carries the text with the events so render knows which empty state to show.
     */
    private static final class SearchResult {
        final List<Event> events;
        final String text;

        SearchResult(List<Event> events, String text) {
            this.events = events;
            this.text = text;
        }
    }
}
