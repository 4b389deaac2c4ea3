/*
 * Reducer step for locally held events. Besides the three load transitions, it answers the
 * store-wide rehydrate and clear actions, which it matches by literal strings rather than
 * EventsActions constants. A null state is replaced by initial() before any branch runs.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

/**
 * Routes each action type to the matching LocalEventsReducer method; unknown actions leave the
 * state unchanged.
 */
public class LocalEventsReducerImpl extends BuilderEvents.LocalEventsReducer {

    @SuppressWarnings("unchecked")
    @Override
    public BuilderEvents.LocalEventsState reduce(BuilderEvents.LocalEventsState state, Action action) {
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));
            case "META_ACTION_CLEAR":
                return clear(state);
            case BuilderEvents.EventsActions.LOAD:
                return load(state);
            case BuilderEvents.EventsActions.LOADED:
                // LOADED carries three positional values: the event list, a string list and a
                // Boolean. The list casts are unchecked, so a wrong element type shows up only
                // when the lists are read.
                return loaded(state, (List<Event>) action.getValue(0), (List<String>) action.getValue(1),
                        (Boolean) action.getValue(2));
            case BuilderEvents.EventsActions.LOAD_ERROR:
                return loadError(state, (Throwable) action.getValue(0));
            default:
                return state;
        }
    }
}
