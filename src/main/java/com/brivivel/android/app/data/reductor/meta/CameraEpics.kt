/*
 * Supplies two epics that persist camera settings as a side effect of dispatched actions. save
 * watches the four camera action types, waits for a one-second pause, then writes the store's
 * current camera state under StorageKeys.CAMERA. clear writes null under the same key after a
 * META_ACTION_CLEAR action. Both return empty streams, so neither dispatches actions of its own,
 * and each needs the Persister passed in when it is built.
 */
package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.dagger.annotations.ForApplication
import com.brivivel.android.app.data.reductor.meta.CameraActions.Companion.CAMERA_ENABLE_FLASH
import com.brivivel.android.app.data.reductor.meta.CameraActions.Companion.CAMERA_SELECT_MODE
import com.brivivel.android.app.data.reductor.meta.CameraActions.Companion.CAMERA_SHOW_GRID
import com.brivivel.android.app.data.reductor.meta.CameraActions.Companion.CAMERA_SWITCH
import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Store
import com.yheriatovych.reductor.observable.Epics
import java.util.concurrent.TimeUnit
import rx.Observable

class CameraEpics {

    fun save(@ForApplication persister: Persister): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, store: Store<GlobalAppState>): Observable<out Any> {
                return actions
                    .filter {
                        // Only these four types start a save; every other action is dropped here.
                        listOf(CAMERA_SHOW_GRID, CAMERA_ENABLE_FLASH, CAMERA_SWITCH, CAMERA_SELECT_MODE)
                                .contains(it.type)
                    }
                    .debounce(1, TimeUnit.SECONDS)
                    .flatMap {
                        // The state is read after the debounce, so grid on at 0 s and flash on at
                        // 0.5 s yield one save near 1.5 s that holds both changes.
                        persister.save(StorageKeys.CAMERA, store.state.camera())
                        // Saving is only a side effect; the empty stream keeps the epic from
                        // emitting anything.
                        Observable.empty<Any>()
                    }
            }
        }
    }

    fun clear(@ForApplication persister: Persister): GlobalAppEpic {
        return object : GlobalAppEpic {
            override fun run(actions: Observable<Action>, store: Store<GlobalAppState>): Observable<out Any> {
                return actions
                    .filter(Epics.ofType("META_ACTION_CLEAR"))
                    .debounce(1, TimeUnit.SECONDS)
                    .flatMap {
                        persister.save(StorageKeys.CAMERA, null)
                        Observable.empty<Any>()
                    }
            }
        }
    }
}
