/*
 * Helpers that dispatch actions built from one shared SchedulesActions proxy and look up a
 * schedule's config.
 */
package com.brivivel.android.app.data.reductor

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Actions
import com.yheriatovych.reductor.Dispatcher

val scheduleActions: SchedulesActions = Actions.from(SchedulesActions::class.java)

fun Dispatcher.doScheduleConfig(action: SchedulesActions.() -> Action) {
    dispatch(scheduleActions.action())
}

fun SchedulesState.findConfig(scheduleId : String): ScheduleConfig {
    // An unknown id yields a fresh default config, which is not stored.
    return configs[scheduleId] ?: ScheduleConfig()
}
