/*
 * Declares the reminder action creators, which Reductor's @ActionCreator turns into Actions typed
 * by the matching constant and carrying the method arguments as values. Reminders can be set for
 * one session or for all registered sessions of a schedule, and alarms can be updated, cleared or
 * refreshed from briefcases.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.model.briefcase.Briefcase
import com.brivivel.android.app.utils.Reminder
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface RemindersActions {

    @ActionCreator.Action(RemindersActions.SET_REGISTERED_SESSIONS_REMINDER)
    fun setRegisteredSessionsReminders(scheduleId: String, reminder: Reminder): Action

    @ActionCreator.Action(RemindersActions.SET_SESSION_REMINDER)
    fun setSessionReminder(scheduleId: String, sessionId: String, reminder: Reminder): Action

    @ActionCreator.Action(RemindersActions.UPDATE_ALARMS)
    fun updateAlarms(updates: List<ReminderInfo>): Action

    @ActionCreator.Action(RemindersActions.CLEAR_ALARMS)
    fun clearAlarms(): Action

    @ActionCreator.Action(RemindersActions.REFRESH_ALARMS)
    fun refreshAlarms(briefcases: List<Briefcase>): Action

    /**
     * These are const because annotation arguments must be compile-time values; each string is the
     * type its action carries.
     */
    companion object {
        const val SET_REGISTERED_SESSIONS_REMINDER = "SET_REGISTERED_SESSIONS_REMINDER"
        const val SET_SESSION_REMINDER = "SET_SESSION_REMINDER"
        const val UPDATE_ALARMS = "UPDATE_ALARMS"
        const val REFRESH_ALARMS = "REFRESH_ALARMS"
        const val CLEAR_ALARMS = "CLEAR_ALARMS"
    }
}
