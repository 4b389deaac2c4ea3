/*
 * Keeps the attendee record returned by attendeeMe() in an immutable State, together with its
 * actions, side-effect epics and reducer. A RELOAD sets the reloading flag and makes
 * reloadAttendee fetch the record, which comes back as UPDATE or ERROR. The reducer stores that
 * result and clears the flag. saveAttendee and clearAttendee copy the outcome into the Persister
 * after five quiet seconds, and rehydrate reads the cached copy back.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface UserAttendee {
    /**
     * Shared creator built by Reductor from the annotated interface; the epics use it to turn
     * fetch results into UPDATE and ERROR actions.
     */
    ActionsCreator actionsCreator = com.yheriatovych.reductor.Actions.from(ActionsCreator.class);

    abstract class State {

        public static Builder builder() {
            return new AutoValue_UserAttendee_State.Builder();
        }

        public abstract Attendee attendee();

        public abstract boolean reloading();

        /**
         * Starting and cleared state: no attendee and not reloading.
         */
        public static State empty() {
            return builder()
                    .attendee(null)
                    .reloading(false)
                    .build();
        }

        public abstract Builder toBuilder();

        public abstract static class Builder {
            public abstract Builder attendee(Attendee attendee);

            public abstract Builder reloading(boolean reloading);

            public abstract State build();
        }
    }

    @ActionCreator
    interface ActionsCreator {

        /**
         * Each constant is both the annotation value and a case label in StateReducerImpl, so the
         * creator and the reducer share one string.
         */
        String RELOAD = "USER_ATTENDEE_RELOAD";
        @ActionCreator.Action(RELOAD)
        Action reload();

        String UPDATE = "USER_ATTENDEE_UPDATE";
        @ActionCreator.Action(UPDATE)
        Action update(Attendee attendee);

        String ERROR = "USER_ATTENDEE_ERROR";
        @ActionCreator.Action(ERROR)
        Action error(Throwable throwable);

    }

    class EpicsModule {

        /**
         * The attendee must be non-null because id() is read; both keys are written so the cached
         * attendee and its id match.
         */
        private void cacheAttendee(Persister persister, Attendee attendee) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, attendee);
            persister.save(StorageKeys.ATTENDEE_ID, attendee.id());
        }

        private void clearAttendeeCache(Persister persister) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, null);
            persister.save(StorageKeys.ATTENDEE_ID, null);
        }

        public AppStageEpic clearAttendee(Persister persister) {
            // && binds tighter than ||, so every META_ACTION_CLEAR passes, but an ERROR passes
            // only when its Throwable is a JsonRpcException. Debounce waits for five seconds with
            // no matching action, so a clear at 0 s and an error at 3 s cause one wipe at 8 s.
            // switchMap to empty means the epic dispatches nothing.
            return (actions, store) ->
                    actions.filter(action ->
                                    "META_ACTION_CLEAR".equals(action.type)
                                            || ActionsCreator.ERROR.equals(action.type) && action.getValue(0) instanceof JsonRpcException
                    )
                            .debounce(5, TimeUnit.SECONDS, Schedulers.computation())
                            .doOnNext(action -> clearAttendeeCache(persister))
                            .switchMap(action -> Observable.empty());
        }

        public AppStageEpic reloadAttendee(RpcApi mobileApi, @EventId String eventId) {
            // Each RELOAD restarts the request through switchMap, which drops any pending
            // response. An empty eventId fetches nothing, and a null result is filtered out. A
            // failure becomes one ERROR action through onErrorReturn, so the action stream keeps
            // running.
            return (actions, store) ->
                    actions.filter(Epics.ofType(ActionsCreator.RELOAD))
                            .switchMap(o -> Utils.isEmpty(eventId)
                                    ? Observable.empty()
                                    : mobileApi.attendeeMe().toObservable()
                                    .filter(RxUtils.notNull)
                                    .map(actionsCreator::update)
                                    .onErrorReturn(actionsCreator::error));
        }

        public AppStageEpic saveAttendee(Persister persister) {
            return (actions, store) ->
                    actions.filter(Epics.ofType(ActionsCreator.UPDATE))
                            .debounce(5, TimeUnit.SECONDS, Schedulers.computation())
                            .doOnNext(action -> {
                                // A null attendee wipes the cache instead of saving it; because of
                                // the debounce, only the last UPDATE in a burst is written.
                                Attendee attendee = (Attendee) action.getValue(0);
                                if (attendee == null) {
                                    clearAttendeeCache(persister);
                                } else {
                                    cacheAttendee(persister, attendee);
                                }
                            })
                            .switchMap(action -> Observable.empty());
        }

    }

    abstract class StateReducer implements Reducer<State> {

        public static StateReducer create() {
            return new StateReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        /**
         * Only the attendee comes from storage and the reloading flag keeps its value; if no
         * attendee is cached, the state is returned unchanged.
         */
        public State rehydrate(State state, Persister persister) {
            Attendee attendee = persister.load(StorageKeys.USER_EVENT_ATTENDEE);
            if (attendee != null) {
                return state.toBuilder().attendee(attendee).build();
            } else {
                return state;
            }
        }

        /**
         * Ignores both arguments and resets to the empty state; the clearAttendee epic wipes the
         * stored copy.
         */
        public State clear(State state, Persister persister) {
            return State.empty();
        }

        public State reload(State state) {
            return state.toBuilder().reloading(true).build();
        }

        public State update(State state, Attendee attendee) {
            return state.toBuilder().attendee(attendee).reloading(false).build();
        }

        /**
         * The Throwable is dropped and the last attendee is kept, so a failed reload only ends the
         * reloading flag.
         */
        public State error(State state, Throwable throwable) {
            return state.toBuilder().reloading(false).build();
        }
    }
}
