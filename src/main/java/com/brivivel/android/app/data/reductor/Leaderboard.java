/*
 * A RELOAD action makes LeaderboardEpics.reload call RpcApi.leaderboard and emit updated(items) or
 * reloadError(e); the reducer's reload() sets loading and keeps the current entries. On updated
 * the reducer replaces the entries whole, and on an error it keeps them; both clear loading. Every
 * step makes a new State through State.create, and no state is changed in place.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.Collections;
import java.util.List;

/**
 * Leaderboard slice of the app stage state: the event's ranked entries (attendee, score and
 * position), and whether they are being reloaded.
 */
public interface Leaderboard {

    /**
     * Shared action creator that the epic uses to build UPDATED and RELOAD_ERROR actions.
     */
    LeaderboardActions actions = com.yheriatovych.reductor.Actions.from(LeaderboardActions.class);

    @AutoValue
    abstract class State {

        /**
         * items must not be null, because the value class throws a NullPointerException for it.
         */
        public static State create(List<LeaderboardAttendee> items, boolean loading) {
            return new AutoValue_Leaderboard_State(items, loading);
        }

        /**
         * The ranked entries; empty until loaded.
         */
        public abstract List<LeaderboardAttendee> items();

        public abstract boolean loading();
    }

    @ActionCreator
    interface LeaderboardActions {

        String RELOAD = "LEADERBOARD_RELOAD";
        String UPDATED = "LEADERBOARD_UPDATED";
        String RELOAD_ERROR = "LEADERBOARD_RELOAD_ERROR";

        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(UPDATED)
        Action updated(List<LeaderboardAttendee> items);

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable e);
    }

    class LeaderboardEpics {

        /**
         * On each RELOAD fetches the event's leaderboard.
         */
        public AppStageEpic reload(RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(LeaderboardActions.RELOAD))
                    .switchMap(action -> api.leaderboard()
                            .toObservable()
                            .map(response -> Leaderboard.actions.updated(response.items))
                            .onErrorReturn(Leaderboard.actions::reloadError));
        }
    }

    abstract class LeaderboardReducer implements Reducer<State> {

        /**
         * Returns LeaderboardReducerImpl, which routes the actions to the methods below.
         */
        public static LeaderboardReducer create() {
            return new LeaderboardReducerImpl();
        }

        public State initial() {
            // Uses an empty list, not null, because State.create rejects null items.
            return State.create(Collections.emptyList(), false);
        }

        public State reload(State state) {
            // The old entries stay in place while loading is true.
            return State.create(state.items(), true);
        }

        public State updated(State state, List<LeaderboardAttendee> items) {
            // The new list replaces the old one whole, and the previous state's entries are
            // ignored.
            return State.create(items, false);
        }

        /**
         * The last known entries stay; only the flag is reset.
         */
        public State reloadError(State state, Throwable e) {
            return State.create(state.items(), false);
        }
    }
}
