/*
 * Dispatches UserAttendee actions to the transitions on UserAttendee.StateReducer, whose create()
 * instantiates this class. The reload, update and error cases switch on the ActionsCreator
 * constants, so they match the strings the creator emits. Rehydrate and clear use the META_ACTION
 * strings, with a Persister at index 0.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class StateReducerImpl extends UserAttendee.StateReducer {

    @Override
    public UserAttendee.State reduce(UserAttendee.State state, Action action) {
        if (state == null) state = initial();

        switch (action.type) {
            case "META_ACTION_REHYDRATE": {
                final Persister arg = (Persister) action.getValue(0);
                return rehydrate(state, arg);
            }
            case UserAttendee.ActionsCreator.RELOAD:
                return reload(state);
            case UserAttendee.ActionsCreator.UPDATE: {
                // Index 0 is the Attendee passed to actionsCreator.update; a null value is stored
                // as is, which removes the attendee.
                final Attendee previous = (Attendee) action.getValue(0);
                return update(state, previous);
            }
            case UserAttendee.ActionsCreator.ERROR: {
                final Throwable arg = (Throwable) action.getValue(0);
                return error(state, arg);
            }
            case "META_ACTION_CLEAR": {
                final Persister arg = (Persister) action.getValue(0);
                return clear(state, arg);
            }
            default:
                return state;
        }
    }
}
