/*
 * Wraps the store for camera settings: reads go through the CameraState cursor, as a snapshot or a
 * channel of updates, and each change is sent as a cameraActions action through the dispatcher.
 */
package com.brivivel.android.app.providers.datasets

import com.brivivel.android.app.data.reductor.meta.CameraMode
import com.brivivel.android.app.data.reductor.meta.CameraState
import com.brivivel.android.app.data.reductor.meta.cameraActions
import com.brivivel.android.app.utils.asChannel
import com.yheriatovych.reductor.Cursor
import com.yheriatovych.reductor.Dispatcher
import kotlinx.coroutines.channels.ReceiveChannel

class CameraConfigProvider
(private val dispatcher: Dispatcher,
 private val cameraStateCursor: Cursor<CameraState>) {

    val state: CameraState
        get() {
            return cameraStateCursor.state
        }

    fun cameraConfigUpdatesChannel(): ReceiveChannel<CameraState> = cameraStateCursor.asChannel()

    fun selectMode(mode: CameraMode) {
        dispatcher.dispatch(cameraActions.selectMode(mode))
    }

    fun switchCamera() {
        // Toggles from the current snapshot, so with the front camera selected the action carries
        // false, asking for the back camera.
        dispatcher.dispatch(cameraActions.switchCamera(!state.frontCameraSelected))
    }

    fun enableFlash(enable: Boolean) {
        dispatcher.dispatch(cameraActions.enableFlash(enable))
    }

    fun showGrid(show: Boolean) {
        dispatcher.dispatch(cameraActions.showGrid(show))
    }
}
