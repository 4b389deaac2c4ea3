package com.brivivel.android.app.data.reductor;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;

/**
 * Leaderboard slice of the app stage state: the user's own leaderboard entry (score and position)
 * in the event, and whether it is being reloaded. The ranked list itself is the attendee list with
 * the leaderboard sorting (Attendees).
 */
public interface Leaderboard {

    LeaderboardActions actions = com.yheriatovych.reductor.Actions.from(LeaderboardActions.class);

    @AutoValue
    abstract class State {

        public static State create(@Nullable LeaderboardAttendee me, boolean loading) {
            return new AutoValue_Leaderboard_State(me, loading);
        }

        /**
         * The user's entry; null until loaded or when the user has no attendee in the event.
         */
        @Nullable
        public abstract LeaderboardAttendee me();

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
        Action updated(LeaderboardAttendee me);

        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable e);
    }

    class LeaderboardEpics {

        /**
         * On each RELOAD fetches the leaderboard entry of the user's attendee; without an attendee
         * nothing is fetched and the reload ends with an empty entry.
         */
        public AppStageEpic reload(RpcApi api) {
            return (actions, store) -> actions
                    .filter(Epics.ofType(LeaderboardActions.RELOAD))
                    .switchMap(action -> {
                        Attendee attendee = store.getState().userAttendee().attendee();
                        if (attendee == null) {
                            return Observable.just(Leaderboard.actions.updated(null));
                        }
                        return api.fetchLeaderboardAttendee(attendee.id())
                                .toObservable()
                                .map(Leaderboard.actions::updated)
                                .onErrorReturn(Leaderboard.actions::reloadError);
                    });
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
            return State.create(null, false);
        }

        public State reload(State state) {
            return State.create(state.me(), true);
        }

        public State updated(State state, LeaderboardAttendee me) {
            return State.create(me, false);
        }

        /**
         * The last known entry stays; only the flag is reset.
         */
        public State reloadError(State state, Throwable e) {
            return State.create(state.me(), false);
        }
    }
}
