/*
 * Sets up the base adapter for a day schedule: it uses the schedule header delegate, a
 * registration delegate, and a day session delegate tied to the reminder controller. It keeps the
 * base grouping by exact start time.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.RegistrationSessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.widget.controller.SessionReminderController;

public class DaySessionsAdapter extends BaseSessionsAdapter {

    public DaySessionsAdapter(
            Context context,
            SessionReminderController sessionReminderController
    ) {
        // The registration delegate is listed before the day session delegate, so it gets the
        // first check for each item.
        super(SessionsHeaderDelegate.forScheduleSessions(context),
                new RegistrationSessionDelegate(context),
                SessionDelegate.daySession(context, sessionReminderController));
    }
}
