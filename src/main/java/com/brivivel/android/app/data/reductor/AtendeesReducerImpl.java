/*
 * Concrete attendees reducer. It replaces a null state with initialState, then maps each
 * ATTENDEES_* action type to the matching Attendees transition, unpacking the payload by position.
 * Unknown types return the state instance unchanged, which the root reducer treats as no change
 * for this slice.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.github.andrewoma.dexx.collection.List;
import com.yheriatovych.reductor.Action;

@SuppressWarnings("unused")
public class AtendeesReducerImpl extends Attendees.AtendeesReducer {
    @Override
    public Attendees.State reduce(Attendees.State state, Action action) {
        if (state == null) {
            state = initialState();
        }

        switch (action.type) {
            case "ATTENDEES_RELOAD":
                return reload(state);
            case "ATTENDEES_LOAD_MORE":
                return loadMore(state);
            case "ATTENDEES_UPDATED":
                // The payload holds two values: a dexx List of attendees at position 0 and a
                // String at position 1. The List is raw, so its element type is not checked at
                // this point.
                return loaded(state, action.<List>getValue(0), action.<String>getValue(1));
            case "ATTENDEES_FILTERS_LOADED":
                return filtersLoaded(state, action.<AttendeeAvailableFilters>getValue(0));
            case "ATTENDEES_SET_SORTING":
                return setSorting(state, action.<AttendeesConfig.Sorting>getValue(0));
            case "ATTENDEES_SET_SELECTION":
                return setSelection(state, action.<Attendees.Selection>getValue(0));
            case "ATTENDEES_RELOAD_ERROR":
                // Both error types carry only the Throwable at position 0.
                return reloadFailed(state, action.<Throwable>getValue(0));
            case "ATTENDEES_LOAD_MORE_ERROR":
                return loadMoreFailed(state, action.<Throwable>getValue(0));
            // A cache restore unpacks four positional values in this order: list, string, sorting,
            // filters. The code that creates this action must place them in the same order.
            case "ATTENDEES_RESTORE_FROM_CACHE":
                return restoreFromCache(
                        state,
                        action.<List>getValue(0),
                        action.<String>getValue(1),
                        action.<AttendeesConfig.Sorting>getValue(2),
                        action.<AttendeeAvailableFilters>getValue(3));
            default:
                return state;
        }
    }
}
