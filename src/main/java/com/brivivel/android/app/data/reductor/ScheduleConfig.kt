/*
 * Per-schedule display settings, made Parcelable by @Parcelize. The defaults are no selected
 * ticket, a hidden schedule, the notification not hidden and a Reminder.MIN_10 reminder.
 */
package com.brivivel.android.app.data.reductor

import android.os.Parcelable

import com.brivivel.android.app.utils.Reminder

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScheduleConfig(val selectedTicketId: String? = null,
                          val scheduleMode: ScheduleMode = ScheduleMode.HIDDEN,
                          val noModificationNotificationHidden: Boolean = false,
                          val defaultReminder: Reminder = Reminder.MIN_10) : Parcelable
