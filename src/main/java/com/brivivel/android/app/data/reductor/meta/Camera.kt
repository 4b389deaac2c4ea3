/*
 * Builds one shared CameraActions creator via Reductor and lets any Dispatcher dispatch an action
 * picked from it.
 */
package com.brivivel.android.app.data.reductor.meta

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.Dispatcher
import com.yheriatovych.reductor.Actions

val cameraActions: CameraActions = Actions.from(CameraActions::class.java)

fun Dispatcher.doCamera(action: (CameraActions) -> Action) {
    dispatch(action(cameraActions))
}
