/*
 * Ways a schedule can be shown: hidden, in full, or registered sessions only.
 */
package com.brivivel.android.app.data.reductor

enum class ScheduleMode {
    HIDDEN,
    SHOW_FULL,
    SHOW_REGISTERED_ONLY,
}
