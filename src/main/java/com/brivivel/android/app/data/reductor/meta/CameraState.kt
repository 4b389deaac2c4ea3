/*
 * Immutable camera settings; the defaults give flash off, grid hidden, front camera not selected
 * and square mode.
 */
package com.brivivel.android.app.data.reductor.meta

data class CameraState(
    val flashEnabled: Boolean = false,
    val gridVisible: Boolean = false,
    val frontCameraSelected: Boolean = false,
    val cameraMode: CameraMode = CameraMode.SQUARE
)
