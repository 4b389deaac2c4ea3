/*
 * Contract between a camera screen and its presenter. The presenter offers controls for flash,
 * grid, camera facing, mode, capture and preview, and reports state and results back through the
 * nested View callbacks.
 */
package com.brivivel.android.app.mvp.camera

import android.net.Uri
import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner
import com.brivivel.android.app.data.reductor.meta.CameraMode
import com.brivivel.android.app.mvp.Presenter

interface CameraPresenter : Presenter<CameraPresenter.View> {

    fun enableFlash(enable: Boolean)
    fun showGrid(show: Boolean)
    fun switchCamera()
    fun switchMode(mode: CameraMode)
    fun takePhoto()
    /**
     * Takes a LifecycleOwner that the preview binding is tied to.
     */
    fun bindPreview(lifecycle: LifecycleOwner)
    fun startPreview()
    fun stopPreview()

    interface View {

        fun onCameraModeUpdated(mode: CameraMode)
        // Gives both the previous and the new rotation in degrees.
        fun onDeviceRotated(oldDegrees: Int, newDegrees: Int)
        fun onPhotoCaptured(photoUri: Uri)
        fun onFlashEnabled(enabled: Boolean)
        fun onFrontCameraEnabled(enabled: Boolean)
        fun onShowGrid(show: Boolean)
        fun onCameraConfigChanged()
        fun onCameraViewUpdated(preview: Preview.PreviewOutput)
        fun onCameraError(message: String)
    }
}
