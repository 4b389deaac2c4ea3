/*
 * Declares the schedule-setting action creators, each naming its schedule by scheduleId: choose a
 * ticket, pick a ScheduleMode, hide the no-modification notification, or change the default
 * reminder. Reductor's @ActionCreator builds each Action from the method arguments under the
 * matching type constant.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.utils.Reminder
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface SchedulesActions {

    @ActionCreator.Action(SchedulesActions.SELECT_REGISTRATION_TICKET)
    fun selectTicket(scheduleId: String, ticketId: String): Action

    @ActionCreator.Action(SchedulesActions.SELECT_SCHEDULE_MODE)
    fun selectMode(scheduleId: String, mode: ScheduleMode): Action

    @ActionCreator.Action(SchedulesActions.HIDE_NO_MODIFICATION_NOTIFICATION)
    fun hideNoModification(scheduleId: String): Action

    @ActionCreator.Action(SchedulesActions.UPDATE_DEFAULT_REMINDER)
    fun updateDefaultReminder(scheduleId: String, reminder: Reminder): Action

    /**
     * These are const because annotations need compile-time values; each string is its action's
     * type.
     */
    companion object {
        const val SELECT_REGISTRATION_TICKET = "SELECT_REGISTRATION_TICKET"
        const val SELECT_SCHEDULE_MODE = "SELECT_SCHEDULE_MODE"
        const val UPDATE_DEFAULT_REMINDER = "UPDATE_DEFAULT_REMINDER"
        const val HIDE_NO_MODIFICATION_NOTIFICATION = "HIDE_NO_MODIFICATION_NOTIFICATION"
    }
}
