/*
 * Two epics persist schedule configs as side effects. One writes an empty map after clear actions.
 * The other writes the store's current configs after config-changing actions.
 */
package com.brivivel.android.app.data.reductor

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import java.util.concurrent.TimeUnit
import rx.Observable

class SchedulesEpics {

    fun clear(persister: Persister): AppStageEpic = AppStageEpic { actions, store ->
        actions.filter { it.type == "META_ACTION_CLEAR" }
                .debounce(1, TimeUnit.SECONDS)
                .flatMap {
                    persister.save(StorageKeys.SCHEDULE_CONFIGS, emptyMap<String, ScheduleConfig>())
                    // Returning an empty Observable means neither epic ever dispatches further
                    // actions.
                    Observable.empty<Any>()
                }
    }

    fun save(persister: Persister): AppStageEpic = AppStageEpic { actions, store ->
        actions.filter { action ->
            setOf(
                    "SELECT_REGISTRATION_TICKET",
                    "SELECT_SCHEDULE_MODE",
                    "UPDATE_DEFAULT_REMINDER",
                    "HIDE_NO_MODIFICATION_NOTIFICATION"
            ).contains(action.type)
        }.debounce(1, TimeUnit.SECONDS)
          .flatMap {
              // Debounce turns a burst of actions within one second into a single save. State is
              // read when the save runs, so the save includes every change in the burst.
              val state = store.state.schedules()
              persister.save(StorageKeys.SCHEDULE_CONFIGS, state.configs)
              Observable.empty<Any>()
          }
    }
}
