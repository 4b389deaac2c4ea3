package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;
import timber.log.Timber;

/**
 * The event builder's events: read from the flavour state (yourEvents), loaded by dispatching
 * BuilderEvents actions; check-in, check-out and hiding an event are server calls followed by a
 * reload.
 */
public class EventsProvider extends AbstractEventsProvider {

    public final Store<GlobalAppState> store;

    public final Cursor<FlavorAppState> flavorAppStateCursor;

    public EventsProvider(RpcApi rpcApi, Dispatcher dispatcher, Context context,
                          Store<GlobalAppState> store, KeenHelper keenHelper,
                          Cursor<FlavorAppState> flavorAppStateCursor) {
        super(rpcApi, dispatcher, context, store, keenHelper);
        // Kept in its own field so reload can dispatch to the global store.
        this.store = store;
        this.flavorAppStateCursor = flavorAppStateCursor;
    }

    /**
     * Read from the cursor on each call, so getEvents and hasHiddenEvents see the latest state.
     */
    private BuilderEvents.LocalEventsState eventsState() {
        return flavorAppStateCursor.getState().yourEvents();
    }

    /**
     * The events are app-wide state, loaded by a global epic: the load goes to the global store, not
     * through the stage's dispatcher (which would wrap it for the stage).
     */
    @Override
    public void reload() {
        store.dispatch(BuilderEvents.actions.load());
    }

    /**
     * Hides the event on the server, then reloads the list; a failure is only logged.
     */
    @Override
    public void ignore(Event event) {
        // The reload runs only after the server call completes, so the new list no longer holds
        // the event; after a failure nothing is reloaded.
        rpcApi.eventIgnore(event.id())
                .subscribe(this::reload, e -> Timber.w(e, "Event ignore error"));
    }

    @Override
    public List<Event> getEvents() {
        // A list of the current events, read at call time.
        return eventsState().events().asList();
    }

    @Override
    public Single<EventJoinResponse> checkinRpc(Event event, String inviteCode) {
        return rpcApi.eventCheckin(event.id(), inviteCode);
    }

    @Override
    public Completable checkoutRpc(Event event) {
        return rpcApi.eventCheckout(event.id());
    }

    /**
     * Starts with the current list; emits again only when the list itself changes.
     */
    @Override
    public Observable<List<Event>> getEventsUpdates() {
        return RxUtils.asObservable(flavorAppStateCursor)
                .map(FlavorAppState::yourEvents)
                .map(BuilderEvents.LocalEventsState::events)
                .distinctUntilChanged()
                .map(events -> events.asList());
    }

    @Override
    public boolean hasHiddenEvents() {
        // Read from the current state, not fetched.
        return eventsState().hasHidden();
    }
}
