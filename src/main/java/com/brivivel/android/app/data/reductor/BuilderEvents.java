/*
 * A LOAD action makes loadEvents call RpcApi.eventsList and answer with loaded(...) or
 * loadError(e); the reducer sets loading on LOAD and clears it on either answer. saveEvents writes
 * each LOADED payload as a Cache under BuilderStorageKeys.EVENTS, and rehydrate reads that Cache
 * back through loaded(). META_ACTION_CLEAR makes clearEvents overwrite the stored Cache with null.
 * The payload order (events, featured order, hidden flag) is shared by the action creator,
 * saveEvents and Events.UserEventsReducer.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.BuilderStorageKeys;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.github.andrewoma.dexx.collection.List;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;

/**
 * The events of the event builder flavour (FlavorAppState.yourEvents): the user's events, the
 * order of the featured ones, whether some are hidden, and whether a load runs. The last loaded
 * list is persisted (BuilderStorageKeys.EVENTS) and restored on rehydrate.
 */
public interface BuilderEvents {

    /**
     * Action creator built from EventsActions; the epics use it to make LOADED and LOAD_ERROR
     * actions.
     */
    EventsActions actions = com.yheriatovych.reductor.Actions.from(EventsActions.class);

    /**
     * Persisted form of the events list.
     */
    @AutoValue
    abstract class Cache {

        /**
         * Jackson builds a Cache through this factory by matching the three property names, and
         * saveEvents calls it directly when writing.
         */
        @JsonCreator
        public static Cache create(@JsonProperty("events") java.util.List<Event> events,
                                   @JsonProperty("featuredOrder") java.util.List<String> featuredOrder,
                                   @JsonProperty("hasHidden") boolean hasHidden) {
            return new AutoValue_BuilderEvents_Cache(events, featuredOrder, hasHidden);
        }

        public abstract java.util.List<Event> events();

        public abstract java.util.List<String> featuredOrder();

        public abstract boolean hasHidden();
    }

    /**
     * Live state of the builder events. The lists are immutable dexx lists, so every change goes
     * through toBuilder() and a new state.
     */
    @AutoValue
    abstract class LocalEventsState {

        public static Builder builder() {
            return new AutoValue_BuilderEvents_LocalEventsState.Builder();
        }

        public abstract List<Event> events();

        public abstract List<String> featuredOrder();

        public abstract boolean hasHidden();

        public abstract boolean loading();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder events(List<Event> events);

            public abstract Builder featuredOrder(List<String> featuredOrder);

            public abstract Builder hasHidden(boolean hasHidden);

            public abstract Builder loading(boolean loading);

            public abstract LocalEventsState build();
        }
    }

    @ActionCreator
    interface EventsActions {

        /**
         * These strings route the actions. Events.UserEventsReducer also matches on LOADED, so the
         * values must stay in step with it.
         */
        String LOAD = "BUILDER_EVENTS_LOAD";
        String LOADED = "BUILDER_EVENTS_LOADED";
        String LOAD_ERROR = "BUILDER_EVENTS_LOAD_ERROR";

        @ActionCreator.Action(LOAD)
        Action load();

        /**
         * The parameter order fixes payload positions 0, 1 and 2, which saveEvents and
         * Events.UserEventsReducer read back with getValue.
         */
        @ActionCreator.Action(LOADED)
        Action loaded(java.util.List<Event> events, java.util.List<String> featuredOrder, boolean hasHidden);

        @ActionCreator.Action(LOAD_ERROR)
        Action loadError(Throwable e);
    }

    class EventsEpics {

        /**
         * On each LOAD fetches the user's events (the reply has the persisted form: events, the
         * featured order and whether some are hidden) and emits loaded(...), or loadError(e) on
         * failure so the stream goes on.
         */
        public GlobalAppEpic loadEvents(RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(EventsActions.LOAD))
                    .switchMap(action -> api.eventsList()
                            .toObservable()
                            .map(list -> BuilderEvents.actions.loaded(list.events(), list.featuredOrder(), list.hasHidden()))
                            .onErrorReturn(BuilderEvents.actions::loadError));
        }

        /**
         * Persists every loaded list. Emits no actions.
         */
        public GlobalAppEpic saveEvents(Persister persister) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(EventsActions.LOADED))
                    .doOnNext(action -> persister.save(BuilderStorageKeys.EVENTS, Cache.create(
                            action.getValue(0), action.getValue(1), (Boolean) action.getValue(2))))
                    .switchMap(action -> Observable.empty());
        }

        /**
         * Drops the persisted list after a global clear (logout). Emits no actions.
         */
        public GlobalAppEpic clearEvents(Persister persister) {
            return (actions, store) -> actions
                    .filter(Epics.ofType("META_ACTION_CLEAR"))
                    .doOnNext(action -> persister.save(BuilderStorageKeys.EVENTS, null))
                    .switchMap(action -> Observable.empty());
        }
    }

    abstract class LocalEventsReducer implements Reducer<LocalEventsState> {

        /**
         * Returns LocalEventsReducerImpl, which routes the actions to the methods below.
         */
        public static LocalEventsReducer create() {
            return new LocalEventsReducerImpl();
        }

        /**
         * Empty lists with both flags false; clear() returns this same shape.
         */
        public LocalEventsState initial() {
            return LocalEventsState.builder()
                    .events(IndexedLists.of())
                    .featuredOrder(IndexedLists.of())
                    .hasHidden(false)
                    .loading(false)
                    .build();
        }

        /**
         * Restores the persisted list; with nothing stored the state is kept.
         */
        public LocalEventsState rehydrate(LocalEventsState state, Persister persister) {
            Cache cache = persister.load(BuilderStorageKeys.EVENTS);
            if (cache == null) {
                return state;
            }
            // Reuses loaded(), so a restored list ends with loading false, just as after a fresh
            // fetch.
            return loaded(state, cache.events(), cache.featuredOrder(), cache.hasHidden());
        }

        public LocalEventsState load(LocalEventsState state) {
            // Only the flag changes, and the previous lists stay in the state while the request
            // runs.
            return state.toBuilder().loading(true).build();
        }

        public LocalEventsState loaded(LocalEventsState state, java.util.List<Event> events,
                                       java.util.List<String> featuredOrder, boolean hasHidden) {
            // IndexedLists.copyOf copies the incoming java.util lists into immutable dexx lists,
            // so later changes to the caller's lists do not reach the state.
            return state.toBuilder()
                    .events(IndexedLists.copyOf(events))
                    .featuredOrder(IndexedLists.copyOf(featuredOrder))
                    .hasHidden(hasHidden)
                    .loading(false)
                    .build();
        }

        public LocalEventsState loadError(LocalEventsState state, Throwable e) {
            // The error is not stored; the last loaded lists stay and only loading is reset.
            return state.toBuilder().loading(false).build();
        }

        /**
         * A global clear (logout) forgets the events.
         */
        public LocalEventsState clear(LocalEventsState state) {
            return initial();
        }
    }
}
