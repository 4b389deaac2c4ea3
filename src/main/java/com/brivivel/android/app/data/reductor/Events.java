/*
 * UserEventsReducer keeps the ids of events marked attended and recomputes the whole set from an
 * event list each time. On rehydrate the list comes from the Cache stored under
 * BuilderStorageKeys.EVENTS; on a BuilderEvents LOADED action it is the first payload value.
 * META_ACTION_CLEAR empties the set, and other actions return it unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.BuilderStorageKeys;
import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.Set;
import com.github.andrewoma.dexx.collection.Sets;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.List;

/**
 * The ids of the events the user attends (GlobalAppState.userEvents), taken from each loaded events
 * list (BuilderEvents) and from its persisted copy on rehydrate.
 */
public interface Events {

    class UserEventsReducer implements Reducer<Set<String>> {

        public static UserEventsReducer create() {
            return new UserEventsReducer();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Set<String> reduce(Set<String> state, Action action) {
            if (state == null) {
                state = Sets.of();
            }
            switch (action.type) {
                case "META_ACTION_REHYDRATE": {
                    BuilderEvents.Cache cache = ((Persister) action.getValue(0)).load(BuilderStorageKeys.EVENTS);
                    // With no stored Cache, the current set is kept rather than emptied.
                    return cache != null ? attended(cache.events()) : state;
                }
                case BuilderEvents.EventsActions.LOADED:
                    // The set is rebuilt, not merged, so an event no longer attended in the new
                    // list drops out.
                    return attended((List<Event>) action.getValue(0));
                case "META_ACTION_CLEAR":
                    return Sets.of();
                default:
                    return state;
            }
        }

        private static Set<String> attended(List<Event> events) {
            Set<String> ids = Sets.of();
            for (Event event : events) {
                if (event.attended()) {
                    // dexx sets are persistent: add returns a new set, so the result must be
                    // reassigned, and adding an id twice leaves one entry.
                    ids = ids.add(event.id());
                }
            }
            return ids;
        }
    }
}
