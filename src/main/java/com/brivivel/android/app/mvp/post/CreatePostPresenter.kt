/*
 * Declares the contract for precaching an image: the presenter precaches or removes images, and
 * its view receives progress changes, failures and the resulting uri.
 */
package com.brivivel.android.app.mvp.post

import android.net.Uri
import com.brivivel.android.app.mvp.Presenter

interface CreatePostPresenter : Presenter<CreatePostPresenter.View> {
    interface View {
        fun onImagePrecaching(inProgress: Boolean)
        fun onImagePrecachingFailed(ex: Throwable)

        fun onInternalImageReceived(internalImageUri: Uri)
    }

    fun precacheImage(imageUri: Uri)
    fun removePrecachedImage(internalImageUri: Uri)
}
