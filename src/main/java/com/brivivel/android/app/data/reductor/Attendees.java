/*
 * Drives the attendee list in Redux style: each action first passes through the reducer, which
 * builds the next State, and the epics in EpicsModule then read that updated state to decide on
 * server calls and answer with further actions. RELOAD sets loading and fetches the first page
 * plus the filters. LOAD_MORE goes to the server only when the reducer has marked loadingMore.
 * UPDATED replaces or appends according to that flag, is persisted when a cursor exists, and the
 * saved copy comes back on rehydrate. Changing the sorting or the selection empties the list and
 * clears the cursor.
 */
package com.brivivel.android.app.data.reductor;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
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
 * Attendee list slice of the app stage state: the loaded attendees (paged by cursor), the sorting,
 * the filters the server offers and the loading flags. AttendeesProvider dispatches the actions and
 * reads the state; AtendeesReducerImpl routes the actions to AtendeesReducer.
 */
public interface Attendees {

    /**
     * One generated action creator shared by the epics and the callers; its methods only build
     * Action objects, and dispatching them is a separate step.
     */
    AttendeesActions actions = com.yheriatovych.reductor.Actions.from(AttendeesActions.class);

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_Attendees_State.Builder();
        }

        /**
         * Persistent dexx list: append returns a new list, so a reducer update never changes a
         * list held by an earlier State.
         */
        public abstract List<Attendee> attendees();

        public abstract AttendeesConfig.Sorting sorting();

        /**
         * Cursor of the next page; null when there is none.
         */
        @Nullable
        public abstract String cursor();

        public abstract AttendeeAvailableFilters attendeeAvailableFilters();

        public abstract ViewState viewState();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder attendees(List<Attendee> attendees);

            public abstract Builder sorting(AttendeesConfig.Sorting sorting);

            public abstract Builder cursor(@Nullable String cursor);

            public abstract Builder attendeeAvailableFilters(AttendeeAvailableFilters attendeeAvailableFilters);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    @AutoValue
    abstract class ViewState {

        public static ViewState create(boolean hasData, boolean loading, boolean loadingMore, long lastFailedRequest) {
            return new AutoValue_Attendees_ViewState(hasData, loading, loadingMore, lastFailedRequest);
        }

        /**
         * True once a list has come from the server or from the cache.
         */
        public abstract boolean hasData();

        /**
         * True while the first page is being (re)loaded.
         */
        public abstract boolean loading();

        /**
         * True while a next page is being loaded.
         */
        public abstract boolean loadingMore();

        /**
         * Time in milliseconds of the last failed request, 0 when none failed; load-more waits a
         * moment after a failure.
         */
        public abstract long lastFailedRequest();
    }

    /**
     * The attendee filter chosen by the user.
     */
    @AutoValue
    abstract class Selection {

        public static Selection create(AttendeeFilter filter) {
            return new AutoValue_Attendees_Selection(filter);
        }

        public abstract AttendeeFilter filter();
    }

    /**
     * Persisted form of the first page of the list.
     */
    @AutoValue
    abstract class Cache {

        /**
         * Jackson rebuilds a stored cache through this creator by the JSON names. It holds a
         * java.util.List, and the epics convert to and from the dexx list of the State.
         */
        @JsonCreator
        public static Cache create(@JsonProperty("attendees") java.util.List<Attendee> attendees,
                                   @JsonProperty("cursor") String cursor,
                                   @JsonProperty("sorting") AttendeesConfig.Sorting sorting,
                                   @JsonProperty("filters") AttendeeAvailableFilters filters) {
            return new AutoValue_Attendees_Cache(attendees, cursor, sorting, filters);
        }

        public abstract java.util.List<Attendee> attendees();

        public abstract String cursor();

        public abstract AttendeesConfig.Sorting sorting();

        public abstract AttendeeAvailableFilters filters();
    }

    @ActionCreator
    interface AttendeesActions {

        String RELOAD = "ATTENDEES_RELOAD";
        String LOAD_MORE = "ATTENDEES_LOAD_MORE";
        String UPDATED = "ATTENDEES_UPDATED";
        String FILTERS_LOADED = "ATTENDEES_FILTERS_LOADED";
        String SET_SORTING = "ATTENDEES_SET_SORTING";
        String SET_SELECTION = "ATTENDEES_SET_SELECTION";
        String RELOAD_ERROR = "ATTENDEES_RELOAD_ERROR";
        String LOAD_MORE_ERROR = "ATTENDEES_LOAD_MORE_ERROR";
        String RESTORE_FROM_CACHE = "ATTENDEES_RESTORE_FROM_CACHE";

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(LOAD_MORE)
        Action loadMore();

        /**
         * A loaded page and the cursor of the page after it.
         */
        @ActionCreator.Action(UPDATED)
        Action updated(List<Attendee> attendees, String cursor);

        @ActionCreator.Action(FILTERS_LOADED)
        Action filtersLoaded(AttendeeAvailableFilters filters);

        @ActionCreator.Action(SET_SORTING)
        Action setSorting(AttendeesConfig.Sorting sorting);

        @ActionCreator.Action(SET_SELECTION)
        Action setSelection(Selection selection);

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable e);

        @ActionCreator.Action(LOAD_MORE_ERROR)
        Action loadMoreError(Throwable e);

        @ActionCreator.Action(RESTORE_FROM_CACHE)
        Action restoreFromCache(List<Attendee> attendees, String cursor, AttendeesConfig.Sorting sorting,
                                AttendeeAvailableFilters filters);
    }

    class EpicsModule {

        /**
         * Cursor of the page after the given one; null when the server has no more pages.
         */
        private static String nextCursor(StreamResponse<Attendee> response) {
            // Example: a response with hasNext false gives null, so the reducer's loadMore ignores
            // later LOAD_MOREs and the cache epic skips the save.
            return response.hasNext() ? response.cursor() : null;
        }

        /**
         * On each RELOAD fetches the first page in the current sorting and emits updated(...), or
         * reloadError(e) on failure so the stream goes on. A newer RELOAD drops the running one.
         */
        public AppStageEpic reload(RpcApi api) {
            // The sorting is read from the state at the moment of each RELOAD. The null cursor
            // asks for the first page, and the filter sent is always empty.
            return (actions, store) -> actions
                    .filter(Epics.ofType(AttendeesActions.RELOAD))
                    .switchMap(action -> api.attendeesList(store.getState().attendees().sorting(), null, AttendeeFilter.empty())
                            .toObservable()
                            .map(response -> Attendees.actions.updated(IndexedLists.copyOf(response.items()), nextCursor(response)))
                            .onErrorReturn(Attendees.actions::reloadError));
        }

        /**
         * On each RELOAD also fetches the filters the server offers for the list; a failure keeps
         * the filters already known.
         */
        public AppStageEpic reloadAvailableFilters(RpcApi api) {
            // onErrorResumeNext with an empty observable ends only the inner request, so a failing
            // filters call emits nothing while the outer stream keeps listening.
            return (actions, store) -> actions
                    .filter(Epics.ofType(AttendeesActions.RELOAD))
                    .switchMap(action -> api.attendeesFilters()
                            .toObservable()
                            .map(Attendees.actions::filtersLoaded)
                            .onErrorResumeNext(Observable.empty()));
        }

        /**
         * On each LOAD_MORE the reducer accepted (a next page exists and no load runs), fetches
         * the page at the cursor and emits updated(...), which appends it, or loadMoreError(e).
         */
        public AppStageEpic loadMore(RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(AttendeesActions.LOAD_MORE))
                    .filter(action -> store.getState().attendees().viewState().loadingMore())
                    .switchMap(action -> {
                        // The state is read inside switchMap, so the cursor sent is the one
                        // current for this action.
                        State state = store.getState().attendees();
                        // takeUntil abandons the page if a RELOAD arrives meanwhile: RELOAD clears
                        // loadingMore, so a late UPDATED from this request would replace the list
                        // with a later page instead of appending it.
                        return api.attendeesList(state.sorting(), state.cursor(), AttendeeFilter.empty())
                                .toObservable()
                                .map(response -> Attendees.actions.updated(IndexedLists.copyOf(response.items()), nextCursor(response)))
                                .onErrorReturn(Attendees.actions::loadMoreError)
                                .takeUntil(actions.filter(Epics.ofType(AttendeesActions.RELOAD)));
                    });
        }

        /**
         * Persists the list after every loaded page, together with its cursor, sorting and filters
         * (a list without a cursor is not cached, the cache requires one). Emits no actions.
         */
        public AppStageEpic cache(Persister persister) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(AttendeesActions.UPDATED))
                    .filter(action -> store.getState().attendees().cursor() != null)
                    .doOnNext(action -> {
                        // The state is read after the reducer applied UPDATED, so the whole merged
                        // list is saved, not just the page in the action; after two pages of 20
                        // the cache holds 40 attendees.
                        State state = store.getState().attendees();
                        persister.save(StorageKeys.ATTENDEES, Cache.create(
                                state.attendees().asList(),
                                state.cursor(),
                                state.sorting(),
                                state.attendeeAvailableFilters()));
                    })
                    .switchMap(action -> Observable.empty());
        }

        /**
         * On rehydrate, puts the persisted list back into the state; with nothing stored it emits
         * nothing.
         */
        public AppStageEpic restoreFromCache(Persister persister) {
            return (actions, store) -> actions
                    .filter(Epics.ofType("META_ACTION_REHYDRATE"))
                    .switchMap(action -> {
                        // Storage is read synchronously on the thread that delivered the rehydrate
                        // action.
                        Cache cache = persister.load(StorageKeys.ATTENDEES);
                        if (cache == null) {
                            return Observable.empty();
                        }
                        return Observable.just(Attendees.actions.restoreFromCache(
                                IndexedLists.copyOf(cache.attendees()),
                                cache.cursor(),
                                cache.sorting(),
                                cache.filters()));
                    });
        }
    }

    /**
     * Every method returns a new State made with toBuilder and leaves the State passed in as it
     * was; AtendeesReducerImpl calls the method that matches each action type.
     */
    abstract class AtendeesReducer implements Reducer<State> {

        /**
         * Returns AtendeesReducerImpl, which routes the actions to the methods below.
         */
        public static AtendeesReducer create() {
            return new AtendeesReducerImpl();
        }

        /**
         * Starts empty, sorted by first name and with no cursor, so a LOAD_MORE before the first
         * load is ignored.
         */
        public State initialState() {
            return State.builder()
                    .attendees(IndexedLists.of())
                    .sorting(AttendeesConfig.Sorting.firstName)
                    .cursor(null)
                    .attendeeAvailableFilters(AttendeeAvailableFilters.empty())
                    .viewState(ViewState.create(false, false, false, 0))
                    .build();
        }

        public State reload(State state) {
            // Keeps hasData and the loaded list, so the old rows stay visible while the first page
            // is fetched. Clearing loadingMore makes the page that arrives replace the list rather
            // than extend it.
            ViewState viewState = state.viewState();
            return state.toBuilder()
                    .viewState(ViewState.create(viewState.hasData(), true, false, viewState.lastFailedRequest()))
                    .build();
        }

        /**
         * Ignored while a load runs or when there is no next page.
         */
        public State loadMore(State state) {
            ViewState viewState = state.viewState();
            // Example: with a cursor and both flags false, the result has loadingMore true, which
            // the loadMore epic then acts on. A second LOAD_MORE before that page arrives returns
            // the state unchanged.
            if (viewState.loading() || viewState.loadingMore() || state.cursor() == null) {
                return state;
            }
            return state.toBuilder()
                    .viewState(ViewState.create(viewState.hasData(), false, true, viewState.lastFailedRequest()))
                    .build();
        }

        /**
         * A reload replaces the list; a load-more appends the page to it.
         */
        public State loaded(State state, List<Attendee> attendees, String cursor) {
            ViewState viewState = state.viewState();
            List<Attendee> list = attendees;
            // The flag set by loadMore decides the merge. For example, 20 held attendees plus a
            // page of 20 give 40, while after a reload the 20 in the action become the whole list.
            if (viewState.loadingMore()) {
                list = state.attendees();
                // Appends one attendee at a time onto the persistent list; the list in the old
                // state is not changed.
                for (Attendee attendee : attendees) {
                    list = list.append(attendee);
                }
            }
            // The cursor always comes from the action, so a last page (null cursor) ends paging.
            // Both loading flags are cleared, whichever load produced the page.
            return state.toBuilder()
                    .attendees(list)
                    .cursor(cursor)
                    .viewState(ViewState.create(true, false, false, viewState.lastFailedRequest()))
                    .build();
        }

        public State filtersLoaded(State state, AttendeeAvailableFilters filters) {
            return state.toBuilder().attendeeAvailableFilters(filters).build();
        }

        /**
         * A new sorting drops the loaded list, so the next read reloads it in the new order.
         */
        public State setSorting(State state, AttendeesConfig.Sorting sorting) {
            // For the same sorting the same State object is returned, so the list and the cursor
            // survive.
            if (sorting == state.sorting()) {
                return state;
            }
            return state.toBuilder()
                    .sorting(sorting)
                    .attendees(IndexedLists.of())
                    .cursor(null)
                    .viewState(ViewState.create(false, false, false, state.viewState().lastFailedRequest()))
                    .build();
        }

        /**
         * A new filter selection drops the loaded list, so the next read reloads it.
         */
        public State setSelection(State state, Selection selection) {
            return state.toBuilder()
                    .attendees(IndexedLists.of())
                    .cursor(null)
                    .viewState(ViewState.create(false, false, false, state.viewState().lastFailedRequest()))
                    .build();
        }

        public State reloadFailed(State state, Throwable e) {
            ViewState viewState = state.viewState();
            // Keeps hasData, so a list shown before the failure stays shown; the current time
            // records when the failure happened.
            return state.toBuilder()
                    .viewState(ViewState.create(viewState.hasData(), false, false, System.currentTimeMillis()))
                    .build();
        }

        public State loadMoreFailed(State state, Throwable e) {
            ViewState viewState = state.viewState();
            // Clearing loadingMore lets a later LOAD_MORE ask for the same cursor again.
            return state.toBuilder()
                    .viewState(ViewState.create(viewState.hasData(), false, false, System.currentTimeMillis()))
                    .build();
        }

        public State restoreFromCache(State state, List<Attendee> attendees, String cursor,
                                      AttendeesConfig.Sorting sorting, AttendeeAvailableFilters filters) {
            // The cached sorting and filters replace the ones in the state, and hasData marks the
            // restored rows as loaded.
            return state.toBuilder()
                    .attendees(attendees)
                    .cursor(cursor)
                    .sorting(sorting)
                    .attendeeAvailableFilters(filters)
                    .viewState(ViewState.create(true, false, false, state.viewState().lastFailedRequest()))
                    .build();
        }
    }
}
