/*
 * Resolves a chosen image uri inside a coroutine and reports progress, the resulting uri or the
 * failure to the attached view. Already internal uris pass straight through, while others are
 * decoded off the main thread and stored through InternalFileManager.
 */
package com.brivivel.android.app.mvp.post

import android.graphics.Bitmap
import android.net.Uri
import com.brivivel.android.app.mvp.BasePresenterKt
import com.brivivel.android.app.utils.PhotoUtils
import com.brivivel.android.app.utils.helpers.InternalFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreatePostPresenterImpl : BasePresenterKt<CreatePostPresenter.View>(), CreatePostPresenter {

    /**
     * The setter calls the view only when the value actually changes, so repeated false
     * assignments send no callback.
     */
    var imagePrecaching = false
        private set(value) {
            if (value != field) {
                field = value
                view?.onImagePrecaching(field)
            }
        }

    /**
     * Replays the current flag, so a view attached during precaching still shows progress.
     */
    override fun onViewAttached() {
        view?.onImagePrecaching(imagePrecaching)
    }

    override fun precacheImage(imageUri: Uri) {
        launch {
            val manager = InternalFileManager.get()

            // Any exception from decoding or caching becomes a failed Result, which is handled
            // below.
            val imageResolution = runCatching {
                if (manager.isInternal(imageUri)) {
                    imageUri

                } else {
                    imagePrecaching = true
                    val bitmap = loadBitmap(imageUri)
                    // fall back to the original uri when the cache yields none
                    manager.putAsync(this, imageUri, bitmap).await()
                                 ?: imageUri
                }
            }

            if (imageResolution.isSuccess) {
                // The flag is cleared before the view callback, so the view sees progress end
                // before the image arrives.
                imagePrecaching = false
                view?.onInternalImageReceived(imageResolution.getOrThrow())

            } else {
                imagePrecaching = false
                // A failed Result always carries its exception, so the non-null assertion holds.
                view?.onImagePrecachingFailed(imageResolution.exceptionOrNull()!!)
            }
        }
    }

    override fun removePrecachedImage(internalImageUri: Uri) {
        val manager = InternalFileManager.get()

        // Any exception thrown while starting the removal is swallowed, and no view callback
        // follows.
        runCatching {
            manager.removeAsync(this, internalImageUri)
        }
    }

    private suspend fun loadBitmap(uri: Uri): Bitmap = withContext(Dispatchers.IO) {
        PhotoUtils.fromUri(uri, PhotoUtils.MAX_IMAGE_SIZE)
    }
}
