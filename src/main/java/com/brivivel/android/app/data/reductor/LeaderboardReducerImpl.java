/*
 * Reducer step for the leaderboard slice. A null incoming state is first replaced by initial(),
 * and then the action type picks one of three transitions. Each transition that takes an argument
 * reads it from the action's first value.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.yheriatovych.reductor.Action;

import java.util.List;

/**
 * Routes each action type to the matching LeaderboardReducer method; unknown actions leave the
 * state unchanged.
 */
public class LeaderboardReducerImpl extends Leaderboard.LeaderboardReducer {

    @Override
    public Leaderboard.State reduce(Leaderboard.State state, Action action) {
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case Leaderboard.LeaderboardActions.RELOAD:
                return reload(state);
            case Leaderboard.LeaderboardActions.UPDATED:
                // The generic getValue cast is unchecked, so a first value that is not a list
                // fails only later, where it is used as one.
                return updated(state, action.<List<LeaderboardAttendee>>getValue(0));
            case Leaderboard.LeaderboardActions.RELOAD_ERROR:
                return reloadError(state, (Throwable) action.getValue(0));
            default:
                return state;
        }
    }
}
