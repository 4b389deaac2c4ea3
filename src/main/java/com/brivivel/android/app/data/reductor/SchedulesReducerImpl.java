/*
 * Routes schedules actions to the matching SchedulesReducer transition and unpacks each payload by
 * position. The four user action types are the strings SchedulesActions_AutoImpl builds. Both
 * META_ACTION types carry a Persister at index 0. Any other type returns the incoming state.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.utils.Reminder;
import com.yheriatovych.reductor.Action;

public class SchedulesReducerImpl extends SchedulesReducer {

    @Override
    public SchedulesState reduce(SchedulesState state, Action action) {
        // A null state, as on the first dispatch, starts from initialState().
        if (state == null) state = initialState();

        switch(action.type) {
            case "META_ACTION_REHYDRATE": {
                final Persister arg = (Persister) action.getValue(0);
                return rehydrate(state, arg);
            }
            // Indexes follow the creator's argument order: selectTicket("e1", "t2") builds values
            // {"e1", "t2"}, so getValue(0) is the event and getValue(1) the ticket. A payload of
            // another type fails the cast with ClassCastException.
            case "SELECT_REGISTRATION_TICKET": {
                final String eventId = (String) action.getValue(0);
                final String ticketId = (String) action.getValue(1);
                return selectTicket(state, eventId, ticketId);
            }
            case "SELECT_SCHEDULE_MODE": {
                final String eventId = (String) action.getValue(0);
                final ScheduleMode mode = (ScheduleMode) action.getValue(1);
                return selectMode(state, eventId, mode);
            }
            case "HIDE_NO_MODIFICATION_NOTIFICATION": {
                final String eventId = (String) action.getValue(0);
                return hideNoModification(state, eventId);
            }
            case "UPDATE_DEFAULT_REMINDER": {
                final String eventId = (String) action.getValue(0);
                final Reminder reminder = (Reminder) action.getValue(1);
                return updateDefaultReminder(state, eventId, reminder);
            }
            case "META_ACTION_CLEAR": {
                final Persister persister = (Persister) action.getValue(0);
                return clear(state, persister);
            }
            default:
                return state;
        }
    }
}
