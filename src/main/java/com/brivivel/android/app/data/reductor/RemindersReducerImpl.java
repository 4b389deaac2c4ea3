/*
 * Maps each reminders action onto its RemindersReducer transition; an unknown action type returns
 * the incoming state object unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

import java.util.List;

public class RemindersReducerImpl extends RemindersReducer {

    @Override
    public RemindersState reduce(RemindersState remindersState, Action action) {
        if (remindersState == null) remindersState = initialState();
        switch (action.type) {
            case "UPDATE_ALARMS": {
                // Payload index 0 is read as a raw List and handed on unchecked.
                final List schedulePeriods = (List) action.getValue(0);
                return updateAlarms(remindersState, schedulePeriods);
            }
            case "CLEAR_ALARMS":
                return clearAlarms(remindersState);
            default:
                return remindersState;
        }
    }

}
