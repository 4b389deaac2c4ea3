/*
 * Immutable record of one scheduled reminder: the app, event and session it belongs to, its alarm
 * time and its Reminder setting.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.utils.Reminder

data class ReminderInfo(val appId: String,
                        val eventId: String,
                        val sessionId: String,
                        val sessionTitle: String,
                        val alarmTime: Long,
                        val reminder: Reminder)
