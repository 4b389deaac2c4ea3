/*
 * Gives schedule configs from the store and sends schedule changes through the dispatcher.
 * scheduleConfigUpdates maps each state the cursor observable emits with ScheduleConfigFinder,
 * while getConfig reads the current snapshot once; both go through findConfig, which may yield
 * null.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.ScheduleConfig
import com.brivivel.android.app.data.reductor.ScheduleMode
import com.brivivel.android.app.data.reductor.SchedulesState
import com.brivivel.android.app.data.reductor.findConfig
import com.brivivel.android.app.data.reductor.scheduleActions
import com.brivivel.android.app.model.registration.RegistrationTicket
import com.brivivel.android.app.utils.rx.RxUtils
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import rx.Observable

class ScheduleConfigsProvider
(private val dispatcher: Dispatcher,
 private val schedulesStateCursor: Cursor<SchedulesState>) {

    // When findConfig yields null for this id, that null is what the map passes on.
    fun scheduleConfigUpdates(scheduleId: String): Observable<ScheduleConfig> {
        return RxUtils.asObservable(schedulesStateCursor)
                .map(ScheduleConfigFinder(scheduleId))
    }

    fun getConfig(scheduleId: String): ScheduleConfig? {
        return schedulesStateCursor.state.findConfig(scheduleId)
    }

    fun selectTicket(scheduleId: String, ticket: RegistrationTicket) {
        // Only the ticket's id goes into the action, not the ticket itself.
        dispatcher.dispatch(scheduleActions.selectTicket(scheduleId, ticket.id))
    }

    fun selectMode(scheduleId: String, mode: ScheduleMode) {
        dispatcher.dispatch(scheduleActions.selectMode(scheduleId, mode))
    }

    fun hideNoModificationNotification(scheduleId: String) {
        dispatcher.dispatch(scheduleActions.hideNoModification(scheduleId))
    }


}
