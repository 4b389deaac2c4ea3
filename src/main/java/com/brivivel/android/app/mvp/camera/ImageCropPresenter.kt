package com.brivivel.android.app.mvp.camera

import android.graphics.Bitmap
import android.net.Uri
import com.brivivel.android.app.mvp.Presenter
import com.theartofdev.edmodo.cropper.CropImageView

/**
 * Crops a picked image: the image is first copied into internal storage and shown, the view crops
 * it on request, and the cropped bitmap is saved back to internal storage.
 */
interface ImageCropPresenter : Presenter<ImageCropPresenter.View> {

    /**
     * Asks the view for the cropped bitmap (it answers through saveCroppedImage).
     */
    fun cropImage()

    /**
     * Saves the view's crop result over the precached image.
     */
    fun saveCroppedImage(result: CropImageView.CropResult?)

    /**
     * Hands over the cropped bitmap together with the internal copy it belongs to.
     */
    fun onImageCropped(internalImageUri: Uri, bitmap: Bitmap)

    /**
     * Copies the picked image into internal storage; the view then gets onInternalImageReceived,
     * or onImagePrecachingFailed when the copy fails.
     */
    fun precacheImage(imageUri: Uri)

    /**
     * Deletes an internal copy made by precacheImage.
     */
    fun removePrecachedImage(internalImageUri: Uri)

    interface View {

        fun onImageCrop(maxImageSize: Int)

        fun onImagePrecachingFailed(ex: Throwable)

        fun onImageProcessing(inProgress: Boolean)

        fun onImageSaved(internalImageUri: Uri)

        fun onImageSavingFailed()

        fun onInternalImageReceived(imageUri: Uri, image: Bitmap)
    }
}
