/*
 * Drives a crop screen. precacheImage loads the picked image off the main thread, stores it
 * through InternalFileManager and remembers the stored Uri. cropImage asks the view to crop, and
 * saveCroppedImage compresses the result and writes it over that stored Uri. Each async step turns
 * on the view's processing indicator and turns it off before reporting success or failure.
 * saveCroppedImage needs a successful precacheImage first, otherwise it reports a saving failure.
 */
package com.brivivel.android.app.mvp.camera

import android.graphics.Bitmap
import android.net.Uri

import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.utils.PhotoUtils
import com.brivivel.android.app.utils.helpers.InternalFileManager
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageCropPresenterImpl : BasePresenterKt<ImageCropPresenter.View>(), ImageCropPresenter {

    /**
     * Kept so that a view attached while precaching runs is shown the in-progress state again by
     * onViewAttached.
     */
    var imagePrecaching = false
        private set

    /**
     * Where the precached image went; the cropped image is saved over it.
     */
    private var precachedImageUri: Uri? = null

    private fun onImagePrecaching(inProgress: Boolean) {
        imagePrecaching = inProgress
        view?.onImageProcessing(imagePrecaching)
    }

    /**
     * Decodes on the IO dispatcher, bounded by PhotoUtils.MAX_IMAGE_SIZE, so the calling
     * coroutine's thread is not blocked.
     */
    suspend fun loadBitmap(uri: Uri): Bitmap =
            withContext(Dispatchers.IO) {
                return@withContext PhotoUtils
                        .fromUri(uri, PhotoUtils.MAX_IMAGE_SIZE)
            }

    override fun onViewAttached() {
        view?.onImageProcessing(imagePrecaching)
    }

    override fun cropImage() {
        view?.apply {
            onImageProcessing(true)
            // The indicator switched on here stays on until saveCroppedImage or onImageCropped
            // clears it.
            onImageCrop(PhotoUtils.MAX_IMAGE_SIZE)
        }
    }

    override fun saveCroppedImage(result: CropImageView.CropResult?) {
        val bitmap = result?.bitmap
        val internalImageUri = precachedImageUri
        // A null crop bitmap and a missing precached Uri both end as a saving failure with the
        // indicator cleared.
        if (bitmap != null && internalImageUri != null) {
            onImageCropped(internalImageUri, bitmap)
        } else {
            view?.apply {
                onImageProcessing(false)
                onImageSavingFailed()
            }
        }
    }

    override fun onImageCropped(internalImageUri: Uri, bitmap: Bitmap) {
        launch {
            val fileManager = InternalFileManager.get()

            // Compression and the write are wrapped together, so any thrown error reaches
            // onFailure; the id returned by the write goes to onImageSaved.
            val result = runCatching {
                ByteArrayOutputStream().use {
                    PhotoUtils.compressImage(bitmap, it)
                    val bytesIn = ByteArrayInputStream(it.toByteArray())
                    fileManager.putAsync(this, internalImageUri, bytesIn).await()
                }
            }

            result
                    .onSuccess { id ->
                        view?.apply {
                            onImageProcessing(false)
                            onImageSaved(id)
                        }
                    }
                    .onFailure {
                        view?.apply {
                            onImageProcessing(false)
                            onImageSavingFailed()
                        }
                    }
        }
    }

    override fun precacheImage(imageUri: Uri) {
        launch {
            val fileManager = InternalFileManager.get()

            // Because onImagePrecaching(true) runs inside runCatching, a failed load skips the put
            // through mapCatching and lands in onFailure; the stored id is paired with the bitmap
            // so both reach the view.
            val result = runCatching {
                onImagePrecaching(true)
                loadBitmap(imageUri)
            }.mapCatching { photo ->
                fileManager.putAsync(this, imageUri, photo).await()
                        .let { id -> Pair(id, photo) }
            }

            result
                    .onSuccess {
                        precachedImageUri = it.first
                        onImagePrecaching(false)
                        view?.onInternalImageReceived(it.first, it.second)
                    }
                    .onFailure {
                        onImagePrecaching(false)
                        view?.onImagePrecachingFailed(it)
                    }
        }
    }

    override fun removePrecachedImage(internalImageUri: Uri) {
        InternalFileManager.get().run {
            // Errors thrown while starting the removal are swallowed, and the returned deferred is
            // not awaited.
            runCatching {
                removeAsync(this@ImageCropPresenterImpl, internalImageUri)
            }
        }
    }
}
