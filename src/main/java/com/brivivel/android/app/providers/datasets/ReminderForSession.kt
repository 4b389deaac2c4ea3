/*
 * Maps a whole RemindersState to one session's reminder, falling back to Reminder.NONE when that
 * session has no entry.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.RemindersState
import com.brivivel.android.app.utils.Reminder
import rx.functions.Func1

class ReminderForSession(private val sessionId: String) : Func1<RemindersState, Reminder> {
    override fun call(state: RemindersState): Reminder {
        return state.remindersMap[sessionId]?.reminder ?: Reminder.NONE
    }

}
