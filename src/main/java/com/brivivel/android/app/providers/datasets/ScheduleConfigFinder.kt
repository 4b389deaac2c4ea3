/*
 * Looks up one schedule's config in a SchedulesState through findConfig for use in an Rx map,
 * passing on whatever it returns, which may be null.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ScheduleConfig
import com.brivivel.android.app.data.reductor.SchedulesState
import com.brivivel.android.app.data.reductor.findConfig
import rx.functions.Func1

class ScheduleConfigFinder(private val scheduleId: String) : Func1<SchedulesState, ScheduleConfig> {
    override fun call(state: SchedulesState): ScheduleConfig? {
        return state.findConfig(scheduleId)
    }
}
