/*
 * Declares the four camera action creators; each method yields an Action tagged with the matching
 * companion constant and carries its argument.
 */
package com.brivivel.android.app.data.reductor.meta

import com.yheriatovych.reductor.Action
import com.yheriatovych.reductor.annotations.ActionCreator

@ActionCreator
interface CameraActions {

    @ActionCreator.Action(CAMERA_SHOW_GRID)
    fun showGrid(show: Boolean): Action

    @ActionCreator.Action(CAMERA_ENABLE_FLASH)
    fun enableFlash(enable: Boolean): Action

    @ActionCreator.Action(CAMERA_SWITCH)
    fun switchCamera(frontalCamera: Boolean): Action

    @ActionCreator.Action(CAMERA_SELECT_MODE)
    fun selectMode(cameraMode: CameraMode): Action

    /**
     * CameraEpics imports these same constants to choose which actions trigger a save, so a new
     * action added here is not persisted unless it is added there too.
     */
    companion object {
        const val CAMERA_SHOW_GRID = "CAMERA_SHOW_GRID"
        const val CAMERA_ENABLE_FLASH = "CAMERA_ENABLE_FLASH"
        const val CAMERA_SWITCH = "CAMERA_SWITCH"
        const val CAMERA_SELECT_MODE = "CAMERA_SELECT_MODE"
    }
}
