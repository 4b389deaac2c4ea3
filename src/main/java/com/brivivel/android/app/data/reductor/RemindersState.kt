/*
 * Reminder state: one ReminderInfo per session id, empty by default.
 */
package com.brivivel.android.app.data.reductor

data class RemindersState(val remindersMap: Map<String, ReminderInfo> = emptyMap())
