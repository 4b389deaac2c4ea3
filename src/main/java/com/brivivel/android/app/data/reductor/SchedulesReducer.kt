/*
 * Pure transitions over per-schedule configs. Each setter fetches the existing or default config
 * via findConfig, copies it with one field changed, and stores it through updateConfig. clear
 * returns the initial empty state. rehydrate replaces the configs with those loaded from the
 * persister.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.brivivel.android.app.utils.Reminder
import com.yheriatovych.reductor.Reducer
import com.yheriatovych.reductor.annotations.AutoReducer

@AutoReducer
abstract class SchedulesReducer : Reducer<SchedulesState> {

    fun selectMode(state: SchedulesState, scheduleId: String, mode: ScheduleMode): SchedulesState =
            state.updateConfig(scheduleId, state.findConfig(scheduleId).copy(scheduleMode = mode))

    fun selectTicket(state: SchedulesState, scheduleId: String, ticketId: String): SchedulesState =
            state.updateConfig(scheduleId, state.findConfig(scheduleId).copy(selectedTicketId = ticketId))

    /**
     * Ignores both arguments and returns a state with no configs.
     */
    fun clear(state: SchedulesState, persister: Persister?): SchedulesState = initialState()

    fun rehydrate(state: SchedulesState, persister: Persister): SchedulesState {
        val configs: Map<String, ScheduleConfig>? = persister.load(StorageKeys.SCHEDULE_CONFIGS)
        // When load returns null, the current state is kept unchanged.
        return configs?.let { state.copy(configs = it) } ?: state
    }

    fun updateDefaultReminder(state: SchedulesState, scheduleId: String, reminder: Reminder): SchedulesState =
            state.updateConfig(scheduleId, state.findConfig(scheduleId).copy(defaultReminder = reminder))

    fun hideNoModification(state: SchedulesState, scheduleId: String): SchedulesState =
            state.updateConfig(scheduleId, state.findConfig(scheduleId).copy(noModificationNotificationHidden = true))

    companion object {
        @JvmStatic
        fun create(): SchedulesReducer = SchedulesReducerImpl()

        @JvmStatic
        fun initialState(): SchedulesState = SchedulesState()
    }

    private fun SchedulesState.updateConfig(scheduleId: String,
                                            config: ScheduleConfig): SchedulesState {
        // Copies into a new map so the previous state's map stays untouched. put replaces the id's
        // entry, but that entry was built from the old config. So selecting a mode and then a
        // ticket keeps both fields under the same id.
        return copy(configs = configs.toMutableMap().apply { put(scheduleId, config) })
    }
}
