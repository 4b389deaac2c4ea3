/*
 * Exposes session reminders from the store and sends reminder changes through the dispatcher.
 * Reads come from the reminders cursor, narrowed per session by ReminderForSession, while
 * refreshing alarms reads the briefcases cursor's current state.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.RemindersState
import com.brivivel.android.app.data.reductor.remindersActions
import com.brivivel.android.app.data.reductor.scheduleActions
import com.brivivel.android.app.data.reductor.meta.Briefcases
import com.brivivel.android.app.model.features.items.Session
import com.brivivel.android.app.utils.Reminder
import com.brivivel.android.app.utils.rx.RxUtils
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import rx.Observable

class RemindersProvider
(private val dispatcher: Dispatcher,
 private val remindersStateCursor: Cursor<RemindersState>,
 private val briefcasesStateCursor: Cursor<Briefcases.State>) {
    // Emits one Reminder per state the observable yields, with NONE for sessions lacking one;
    // nothing filters repeats, so an unchanged reminder can be emitted again.
    fun getReminderUpdates(sessionId: String): Observable<Reminder> {
        return RxUtils.asObservable(remindersStateCursor)
                .map(ReminderForSession(sessionId))
    }

    fun refreshReminders() {
        dispatcher.dispatch(remindersActions.refreshAlarms(
                briefcasesStateCursor.state.briefcases()))
    }

    fun setReminder(session: Session, reminder: Reminder) {
        dispatcher.dispatch(remindersActions.setSessionReminder(
                session.settings().featureId(), session.id(), reminder))
    }

    fun setRegisteredSessionsReminder(scheduleId: String, reminder: Reminder) {
        // The schedule's default reminder is updated first, then the reminders of sessions
        // registered in that schedule are set to the same value.
        dispatcher.dispatch(scheduleActions.updateDefaultReminder(scheduleId, reminder))
        dispatcher.dispatch(remindersActions.setRegisteredSessionsReminders(scheduleId, reminder))
    }

}
