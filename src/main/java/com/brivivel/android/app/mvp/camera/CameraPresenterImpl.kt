/*
 * Drives a CameraX preview and still-photo capture from a shared camera configuration state.
 * onViewAttached builds the Preview and ImageCapture use cases and starts a coroutine that, on
 * every config update, rebuilds whichever use case is unbound and pushes grid, mode and flash
 * values to the view. bindPreview binds only the use cases not yet bound, while stopPreview and
 * switchCamera unbind both so later updates can recreate them. An accelerometer listener keeps
 * rotationDegrees current, which takePhoto turns into target rotation and photo aspect.
 * onViewAttached must run before any other call, because it first assigns the lateinit use cases.
 */
package com.brivivel.android.app.mvp.camera

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaActionSound
import android.net.Uri
import android.util.Rational
import android.util.Size
import android.view.Surface

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraX
import androidx.camera.core.FlashMode
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner

import com.brivivel.android.app.data.reductor.meta.CameraMode
import com.brivivel.android.app.data.reductor.meta.CameraState
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.CameraConfigProvider
import com.brivivel.android.app.utils.PhotoUtils

import java.io.File
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

class CameraPresenterImpl(
    private val context: Context,
    private val cameraConfigProvider: CameraConfigProvider
) : BasePresenterKt<CameraPresenter.View>(), CameraPresenter {

    /**
     * Assigned in onViewAttached and replaced in notifyConfigUpdate, but only while it is not
     * bound to CameraX.
     */
    private lateinit var imageCapture: ImageCapture
    private lateinit var preview: Preview
    /**
     * Last rotation reported by the watchdog; stopPreview resets it to 0, and getRotation maps any
     * value other than 90, 180 or 270 to ROTATION_0.
     */
    private var rotationDegrees = 0
    /**
     * Single thread on which takePicture delivers its saved and error callbacks, so those
     * callbacks run one after another.
     */
    private val imageCaptureExecutor = Executors.newSingleThreadExecutor()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Registered as the accelerometer listener in startPreview and removed in stopPreview; it
     * reports rotations through onRotationChanged.
     */
    private val rotationWatchdog = RotationWatchdog(::onRotationChanged)

    private fun asImageCapture(config: CameraState): ImageCapture {
        val builderConfig = ImageCaptureConfig.Builder()
            .apply {
                setCaptureMode(ImageCapture.CaptureMode.MIN_LATENCY)

                val useCaseLensFacing = getLens(config.frontCameraSelected)
                setLensFacing(useCaseLensFacing)

                val useCaseFlashMode =
                    if (config.flashEnabled) FlashMode.ON
                    else FlashMode.OFF
                setFlashMode(useCaseFlashMode)
            }

        return ImageCapture(builderConfig.build())
    }

    private fun asPreview(config: CameraState): Preview {
        val builderConfig =  PreviewConfig.Builder()
            .apply {
                // The preview is fixed at 4:3; the saved photo's aspect is set separately in
                // takePhoto from the camera mode's ratio.
                setTargetAspectRatio(AspectRatio.RATIO_4_3)
                setLensFacing(getLens(config.frontCameraSelected))
                // Rotation is read once here, when the use case is built; takePhoto reapplies the
                // current value before each shot.
                setTargetRotation(getRotation(rotationDegrees))
            }
        return builderConfig
            .build()
            .let(::Preview)
    }

    /**
     * Front is chosen only when it is requested and CameraX reports a front camera; any throwable
     * from that lookup falls back to the back lens.
     */
    private fun getLens(front: Boolean): CameraX.LensFacing =
        try {
            when {
                front && CameraX.getCameraWithLensFacing(CameraX.LensFacing.FRONT) != null -> CameraX.LensFacing.FRONT
                else -> CameraX.LensFacing.BACK
            }
        } catch (t: Throwable) {
            CameraX.LensFacing.BACK
        }

    /**
     * With maximum dimension M and ratio r, upright rotations give width M*r truncated over height
     * M; for example M=4096 and r=0.75 gives 3072/4096, while 90 or 270 degrees gives 4096/3072.
     */
    private fun getPhotoDimensions(rotation: Int, ratio: Double): Rational {
        val maxSupportedBitmapDimension = PhotoUtils.getMaxSupportedBitmapDimension()
        return when(rotation) {
            Surface.ROTATION_180, Surface.ROTATION_0 -> {
                val width = (maxSupportedBitmapDimension * ratio).toInt()
                Rational(width, maxSupportedBitmapDimension)
            }
            else -> {
                val height = (maxSupportedBitmapDimension * ratio).toInt()
                Rational(maxSupportedBitmapDimension, height)
            }
        }
    }

    // View

    override fun onViewAttached() {
        val currentConfig = cameraConfigProvider.state
        preview = asPreview(currentConfig)
        imageCapture = asImageCapture(currentConfig)
        // Started after both use cases exist, because notifyConfigUpdate reads them.
        trackCameraConfigUpdates()
    }

    override fun bindPreview(lifecycle: LifecycleOwner) {
        val useCases = mutableListOf<UseCase>()

        // Adding only unbound use cases lets this be called repeatedly without binding anything
        // twice; the listener forwards each new preview output to the view.
        if (!CameraX.isBound(preview)) {
            preview.setOnPreviewOutputUpdateListener(Preview.OnPreviewOutputUpdateListener { view?.onCameraViewUpdated(it) })
            useCases.add(preview)
        }

        if (!CameraX.isBound(imageCapture)) {
            useCases.add(imageCapture)
        }

        // When both use cases are already bound, nothing is bound at all.
        if (useCases.isNotEmpty()) {
            val newUseCases = useCases.toTypedArray()
            bindToLifecycleSelectLensWithoutOptimization(lifecycle, *newUseCases)
        }
    }

    override fun enableFlash(enable: Boolean) {
        cameraConfigProvider.enableFlash(enable)
    }

    override fun showGrid(show: Boolean) {
        cameraConfigProvider.showGrid(show)
    }

    override fun startPreview() {
        sensorManager.registerListener(
            rotationWatchdog,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // After the sensor is registered, the view is told the configuration changed.
        view?.onCameraConfigChanged()
    }

    override fun stopPreview() {
        sensorManager.unregisterListener(rotationWatchdog)
        unbind(imageCapture)
        unbind(preview)
        // The view sees a change from the current angle back to 0 before the field is reset, so
        // the next nonzero reading counts as a new change.
        view?.onDeviceRotated(rotationDegrees, 0)
        rotationDegrees = 0
    }

    override fun switchCamera() {
        // Unbinding first means the update caused by switchCamera finds both use cases unbound and
        // rebuilds them with the new lens.
        unbind(preview)
        unbind(imageCapture)
        cameraConfigProvider.switchCamera()
    }

    override fun switchMode(mode: CameraMode) {
        cameraConfigProvider.selectMode(mode)
    }

    override fun takePhoto() {
        val state = cameraConfigProvider.state
        val outputFile = File(PhotoUtils.createDefaultPhotoPath())

        val metadata = ImageCapture.Metadata().apply {
            // Marks the saved image as horizontally mirrored when the front camera is selected.
            isReversedHorizontal = cameraConfigProvider.state.frontCameraSelected
        }

        imageCapture.apply {
            // Rotation, aspect and flash are set on every shot because the use case may have been
            // built under an older rotation or mode.
            val rotation = getRotation(rotationDegrees)
            setTargetRotation(rotation)
            val photoDimensions = getPhotoDimensions(rotation, state.cameraMode.ratio)
            setTargetAspectRatioCustom(photoDimensions)
            setFlashMode(
                if (state.flashEnabled) FlashMode.ON
                else FlashMode.OFF
            )

            // Both callbacks arrive on imageCaptureExecutor's thread, not in the presenter's
            // coroutines.
            takePicture(outputFile, metadata, imageCaptureExecutor, object : ImageCapture.OnImageSavedListener {
                override fun onError(
                    imageCaptureError: ImageCapture.ImageCaptureError,
                    message: String,
                    cause: Throwable?
                ) {
                    onCameraError(message)
                }

                override fun onImageSaved(file: File) {
                    onImageCaptured(file)
                }
            })
        }
        // let user learn that photo is taken
        MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)
    }

    // Callbacks

    private fun onCameraError(message: String) {
        // Relaunched so the view is reached through the presenter's coroutine scope instead of the
        // capture thread.
        launch {
            view?.onCameraError(message)
        }
    }

    private fun onImageCaptured(file: File) {
        launch {
            // The file is scanned before its Uri is passed to the view.
            PhotoUtils.scanFile(context, file.absolutePath)
            view?.onPhotoCaptured(Uri.fromFile(file))
        }
    }

    private fun onRotationChanged(newRotationDegrees: Int) {
        val oldValue = rotationDegrees
        // Repeated readings at the same angle are dropped; the view gets both the old and the new
        // angle.
        if (newRotationDegrees != oldValue) {
            view?.onDeviceRotated(oldValue, newRotationDegrees)
            rotationDegrees = newRotationDegrees
        }
    }

    private fun getRotation(degrees: Int) =
        when(degrees) {
            90 -> Surface.ROTATION_90
            180 -> Surface.ROTATION_180
            270 -> Surface.ROTATION_270
            else -> Surface.ROTATION_0
        }

    // Helpers

    private fun trackCameraConfigUpdates() =
        launch {
            // The loop ends when the channel closes; finally cancels it as well when the coroutine
            // is cancelled or an update throws.
            val configUpdates = cameraConfigProvider.cameraConfigUpdatesChannel()
            try {
                for (config in configUpdates) {
                    notifyConfigUpdate(config)
                }
            } finally {
                configUpdates.cancel()
            }
        }

    private fun notifyConfigUpdate(config: CameraState) {
        // A bound use case is kept unchanged, so config changes apply only after it is unbound.
        if (!CameraX.isBound(preview)) {
            preview = asPreview(config)
        }
        if (!CameraX.isBound(imageCapture)) {
            imageCapture = asImageCapture(config)
        }

        view?.apply {
            // Using when means onCameraConfigChanged is called at most once, even when both use
            // cases are unbound.
            when {
                // notify the view if any use case is not bound
                !CameraX.isBound(preview) -> onCameraConfigChanged()
                !CameraX.isBound(imageCapture) -> onCameraConfigChanged()
            }

            // These three values are pushed on every update, including ones that changed nothing.
            onShowGrid(config.gridVisible)
            onCameraModeUpdated(config.cameraMode)
            onFlashEnabled(config.flashEnabled)
        }
    }

    // Binds the use cases to the lifecycle owner, computing suggested resolutions per camera.
    private fun bindToLifecycleSelectLensWithoutOptimization(lifecycle: LifecycleOwner, vararg useCases: UseCase) {
        CameraX.bindToLifecycle(lifecycle, *useCases)
    }

    private fun unbind(imageCapture: ImageCapture) {
        if (CameraX.isBound(imageCapture)) {
            // Checked first, so unbinding a use case that is not bound is a no-op.
            CameraX.unbind(*arrayOf<UseCase>(imageCapture))
        }
    }

    private fun unbind(preview: Preview) {
        // The output listener is removed even when the preview is not bound, so an unbound preview
        // stops forwarding outputs to the view.
        preview.removePreviewOutputListener()
        if (CameraX.isBound(preview)) {
            CameraX.unbind(*arrayOf<UseCase>(preview))
        }
    }
}
