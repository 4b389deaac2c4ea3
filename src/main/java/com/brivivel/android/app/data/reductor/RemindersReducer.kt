/*
 * Reducer base for reminder state keyed by session id; create gives the RemindersReducerImpl
 * instance and initialState an empty map.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Reducer

import kotlin.jvm.JvmStatic

abstract class RemindersReducer : Reducer<RemindersState> {

    companion object {
        @JvmStatic
        fun create(): RemindersReducer = RemindersReducerImpl()

        @JvmStatic
        fun initialState(): RemindersState = RemindersState()
    }

    /**
     * Copies the map and puts each update under its sessionId, so the last one wins: {s1:A} with
     * [s1:B, s2:C] gives {s1:B, s2:C}.
     */
    fun updateAlarms(state: RemindersState, updates: List<ReminderInfo>): RemindersState {
        val newMap = state.remindersMap.toMutableMap()
        updates.forEach {
            newMap[it.sessionId] = it
        }
        return state.copy(remindersMap = newMap)
    }

    fun clearAlarms(state: RemindersState): RemindersState = state.copy(remindersMap = emptyMap())
}
