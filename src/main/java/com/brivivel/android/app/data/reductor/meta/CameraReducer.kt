/*
 * Holds the transitions for CameraState. Each handler returns a copy with one field replaced and
 * leaves the old state untouched, while rehydrate swaps in a stored state when one exists. create
 * returns a CameraReducerImpl, and initialState gives the all-defaults state.
 */
package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.persistance.Persister
import com.brivivel.android.app.persistance.StorageKeys
import com.yheriatovych.reductor.Reducer
import kotlin.jvm.JvmStatic

abstract class CameraReducer : Reducer<CameraState> {

    fun showGrid(state: CameraState, show: Boolean) = state.copy(gridVisible = show)

    fun enableFlash(state: CameraState, enable: Boolean) = state.copy(flashEnabled = enable)

    fun switchCamera(state: CameraState, frontCamera: Boolean) = state.copy(frontCameraSelected = frontCamera)

    fun selectMode(state: CameraState, mode: CameraMode) = state.copy(cameraMode = mode)

    /**
     * When load returns null, the incoming state is kept unchanged.
     */
    fun rehydrate(state: CameraState, persister: Persister): CameraState =
        persister.load(StorageKeys.CAMERA) ?: state

    companion object {

        @JvmStatic
        fun initialState() = CameraState()

        @JvmStatic
        fun create(): CameraReducer = CameraReducerImpl()
    }
}
