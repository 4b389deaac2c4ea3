package com.brivivel.android.app.mvp.camera

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaActionSound
import android.net.Uri
import android.util.Rational
import android.util.Size
import android.view.Surface

import androidx.camera.core.CameraX
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner

import com.brivivel.android.app.data.reductor.meta.CameraMode
import com.brivivel.android.app.data.reductor.meta.CameraState
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.providers.datasets.CameraConfigProvider
import com.brivivel.android.app.utils.PhotoUtils

import d.e.a.b.b
import d.e.a.b.f_2
import d.e.a.b.k_2
import d.e.b.e_2
import d.e.b.f2
import d.e.b.h0
import d.e.b.i2
import d.e.b.j1
import d.e.b.m1
import d.e.b.x0
import d.e.b.y2
import d.e.b.z

import java.io.File
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

class CameraPresenterImpl(
    private val context: Context,
    private val cameraConfigProvider: CameraConfigProvider
) : BasePresenterKt<CameraPresenter.View>(), CameraPresenter {

    private lateinit var imageCapture: ImageCapture
    private lateinit var preview: Preview
    private var rotationDegrees = 0
    private val imageCaptureExecutor = Executors.newSingleThreadExecutor()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val rotationWatchdog = RotationWatchdog(::onRotationChanged)

    private fun asImageCapture(config: CameraState): ImageCapture {
        val builderConfig = j1.a(f2.c())
            .apply {
                a.s.put(j1.t, ImageCapture.n_2.MIN_LATENCY)

                val useCaseLensFacing = getLens(config.frontCameraSelected)
                a.s.put(z.a, useCaseLensFacing)

                val useCaseFlashMode =
                    if (config.flashEnabled) x0.ON
                    else x0.OFF
                a.s.put(j1.u, useCaseFlashMode)
            }

        return ImageCapture(builderConfig.build())
    }

    private fun asPreview(config: CameraState): Preview {
        val builderConfig =  i2.a(f2.c())
            .apply {
                a.s.put(m1.d_4, e_2.RATIO_4_3)
                a(getLens(config.frontCameraSelected))
                a.s.put(m1.e, getRotation(rotationDegrees))
            }
        return builderConfig
            .build()
            .let(::Preview)
    }

    private fun getLens(front: Boolean): CameraX.LensFacing =
        try {
            when {
                // Front is chosen only when requested and the front lens resolves; any failure in
                // the lookup falls back to the back lens.
                front && (CameraX.a() as f_2).a(CameraX.LensFacing.FRONT) != null -> CameraX.LensFacing.FRONT
                else -> CameraX.LensFacing.BACK
            }
        } catch (t: Throwable) {
            CameraX.LensFacing.BACK
        }

    /**
     * The long side is fixed at the maximum bitmap dimension and the short side scales by the mode
     * ratio. For example, with 4096 and a ratio of 0.75, rotation 0 gives 3072/4096, while
     * rotation 90 gives 4096/3072.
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
        val currentConfig = cameraConfigProvider.getState()
        preview = asPreview(currentConfig)
        imageCapture = asImageCapture(currentConfig)
        trackCameraConfigUpdates()
    }

    override fun bindPreview(lifecycle: LifecycleOwner) {
        val useCases = mutableListOf<y2>()

        // Only unbound use cases are collected, so calling this again while both are bound does
        // nothing.
        if (!CameraX.a(preview)) {
            preview.a(object : Preview.d_2{})
            useCases.add(preview)
        }

        if (!CameraX.a(imageCapture)) {
            useCases.add(imageCapture)
        }

        // An empty vararg is skipped so the lifecycle lookup and group start run only when there
        // is something new to bind.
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
        view?.onCameraConfigChanged()
    }

    /**
     * The view is told the device went back to 0 degrees and the stored angle is reset, so the
     * next start begins from portrait with no stale rotation.
     */
    override fun stopPreview() {
        sensorManager.unregisterListener(rotationWatchdog)
        unbind(imageCapture)
        unbind(preview)
        view?.onDeviceRotated(rotationDegrees, 0)
        rotationDegrees = 0
    }

    /**
     * Both use cases are unbound before the lens changes, so the config update that follows can
     * rebuild them with the new lens.
     */
    override fun switchCamera() {
        unbind(preview)
        unbind(imageCapture)
        cameraConfigProvider.switchCamera()
    }

    override fun switchMode(mode: CameraMode) {
        cameraConfigProvider.selectMode(mode)
    }

    override fun takePhoto() {
        val state = cameraConfigProvider.getState()
        val outputFile = File(PhotoUtils.createDefaultPhotoPath())

        val metadata = ImageCapture.q_2().apply {
            a = cameraConfigProvider.getState().frontCameraSelected
        }

        imageCapture.apply {
            // Rotation, aspect and flash are reapplied on every shot, since the device may have
            // turned and flash may have changed after the use case was built.
            val rotation = getRotation(rotationDegrees)
            b(rotation)
            val photoDimensions = getPhotoDimensions(rotation, state.cameraMode.ratio)
            a(photoDimensions)
            a(
                if (state.flashEnabled) x0.ON
                else x0.OFF
            )

            // Callbacks run on the single capture executor; the handlers move the work back into
            // the presenter scope through launch.
            a(outputFile, metadata, imageCaptureExecutor, object : ImageCapture.s {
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
        launch {
            view?.onCameraError(message)
        }
    }

    private fun onImageCaptured(file: File) {
        launch {
            PhotoUtils.scanFile(context, file.absolutePath)
            view?.onPhotoCaptured(Uri.fromFile(file))
        }
    }

    /**
     * Equal angles are ignored so the view animates only on a real change, and it receives the old
     * angle before the stored value is replaced.
     */
    private fun onRotationChanged(newRotationDegrees: Int) {
        val oldValue = rotationDegrees
        if (newRotationDegrees != oldValue) {
            view?.onDeviceRotated(oldValue, newRotationDegrees)
            rotationDegrees = newRotationDegrees
        }
    }

    /**
     * Angles other than 90, 180 and 270, including 0, map to ROTATION_0.
     */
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
            val configUpdates = cameraConfigProvider.cameraConfigUpdatesChannel()
            // The channel is cancelled in finally so the subscription ends when this coroutine is
            // cancelled, not only when the channel closes.
            try {
                for (config in configUpdates) {
                    notifyConfigUpdate(config)
                }
            } finally {
                configUpdates.cancel()
            }
        }

    /**
     * Bound use cases are never rebuilt here; a change such as a lens switch reaches the camera
     * only after the old instances are unbound, as switchCamera does.
     */
    private fun notifyConfigUpdate(config: CameraState) {
        if (!CameraX.a(preview)) {
            preview = asPreview(config)
        }
        if (!CameraX.a(imageCapture)) {
            imageCapture = asImageCapture(config)
        }

        view?.apply {
            when {
                // notify the view if any use case is not bound
                !CameraX.a(preview) -> onCameraConfigChanged()
                !CameraX.a(imageCapture) -> onCameraConfigChanged()
            }

            onShowGrid(config.gridVisible)
            onCameraModeUpdated(config.cameraMode)
            onFlashEnabled(config.flashEnabled)
        }
    }

    // Binds the use cases to the lifecycle owner, computing suggested resolutions per camera.
    private fun bindToLifecycleSelectLensWithoutOptimization(lifecycle: LifecycleOwner, vararg useCases: y2) {
        c.a.a.a.a.a()
        val useCaseGroup = CameraX.h.a(lifecycle)
        val previousUseCaseGroup = useCaseGroup.a()
        val allBoundUseCases = CameraX.h.c_4.a()
        for (uc in useCases) {
            for (group in allBoundUseCases) {
                val otherUseCaseGroup = group.a()
                if (otherUseCaseGroup.b(uc)
                    && otherUseCaseGroup !== previousUseCaseGroup
                ) {
                    // A use case may be bound to only one lifecycle; rebinding it to the lifecycle
                    // that already owns it passes this check.
                    throw IllegalStateException(
                        String.format(
                            "Use case %s already bound to a "
                                    + "different lifecycle.",
                            uc
                        )
                    )
                }
            }
        }
        // Every requested use case is cleared before any resolution is computed, so a re-bound use
        // case starts from a clean state rather than keeping sizes from an earlier camera.
        for (useCase in useCases) {
            useCase.k()
        }
        val newUseCaseGroup = CameraX.h.a(lifecycle).a()
        val attachedUseCases = newUseCaseGroup.c()

        // Categorize to check which new use cases have been added and which ones can be
        // reused.
        val originalCameraToUseCaseMap: MutableMap<String, MutableList<y2>> = HashMap()
        val cameraUseCases: MutableMap<String, MutableList<y2>?> = HashMap()
        for (originalUseCase in attachedUseCases) {
            for (camera in originalUseCase.b()) {
                var list = originalCameraToUseCaseMap[camera]
                if (list == null) {
                    list = ArrayList()
                    originalCameraToUseCaseMap[camera] = list
                }
                list.add(originalUseCase)
            }
        }

        for (newUseCase in useCases) {
            val cameraId: String
            cameraId = try {
                CameraX.a(newUseCase.e() as z)
            } catch (e: h0) {
                throw IllegalArgumentException(
                    "Unable to get camera id for the camera device config.",
                    e
                )
            }
            var list = cameraUseCases[cameraId]
            if (list == null) {
                list = mutableListOf()
                cameraUseCases[cameraId] = list
            }
            list.add(newUseCase)
        }

        // Perform camera optimization for each camera.
        for (cameraId in cameraUseCases.keys) {
            val cameraAttachedUseCase =
                originalCameraToUseCaseMap[cameraId]

            // Calculate suggested resolutions for the selected camera device by the
            // newly added new UseCase.
            val configToSupportedResolutionMap: Map<y2, Size>
            // Resolutions are computed against the use cases already attached to that camera, so
            // new ones are sized to fit alongside them instead of in isolation.
            configToSupportedResolutionMap =
                (CameraX.c() as k_2).a(
                    cameraId, cameraAttachedUseCase,
                    cameraUseCases[cameraId]
                )
            // Each use case gets a map holding just its own camera id; the resolution may be null
            // if the calculation returned no entry for it.
            for (useCase in cameraUseCases[cameraId]!!) {
                val resolution = configToSupportedResolutionMap[useCase]
                val suggestedResolutionMap =
                    HashMap<String, Size?>()
                suggestedResolutionMap[cameraId] = resolution
                useCase.b(suggestedResolutionMap)
            }
        }

        // Attempt to attach all use cases
        for (useCase in useCases) {
            // Use cases join the previous group before their cameras are attached, and the group
            // is started only after every use case has a camera.
            previousUseCaseGroup.a(useCase)
            for (cameraId in useCase.b()) {
                // A camera id without a lens here aborts the bind midway, so use cases added in
                // earlier iterations stay in the group.
                val lens = CameraX.h.a_4.a(cameraId)
                    ?: throw IllegalArgumentException(
                        "Invalid camera: $cameraId"
                    )
                useCase.a(lens)
                useCase.a(cameraId, (lens as b).j)
            }
        }
        useCaseGroup.b()
    }

    private fun unbind(imageCapture: ImageCapture) {
        if (CameraX.a(imageCapture)) {
            CameraX.a(*arrayOf<y2>(imageCapture))
        }
    }

    /**
     * Preview is detached from its output before it is unbound, and this runs even when it was
     * never bound.
     */
    private fun unbind(preview: Preview) {
        preview.n()
        if (CameraX.a(preview)) {
            CameraX.a(*arrayOf<y2>(preview))
        }
    }
}
