/*
 * Shows an image in a crop view and returns the cropped result to the hosting activity. In onStart
 * the fragment attaches itself to the presenter and, if it has no internal copy yet, asks it to
 * precache the image from ImageCropParams; the presenter answers through onInternalImageReceived.
 * The OK button calls cropImage, the presenter replies with onImageCrop, and the crop view's
 * asynchronous result reaches saveCroppedImage through the listener. onImageSaved then finishes
 * the activity with RESULT_OK. The imageSaved flag and internalImageUri are shared between these
 * callbacks and the lifecycle methods.
 */
package com.brivivel.android.app.fragments.camera

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.brivivel.android.app.R
import com.brivivel.android.app.dagger.components.AppStageComponent
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.mvp.camera.ImageCropPresenter
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.params.ImageCropParams
import com.brivivel.android.app.utils.AppStageInjectable
import com.brivivel.android.app.utils.Utils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.widget.progress.MaterialProgressView
import com.theartofdev.edmodo.cropper.CropImageView

import javax.inject.Inject

class ImageCropFragment : BaseAppFragmentKt(), AppStageInjectable, ImageCropPresenter.View, ParametrizedFragment<ImageCropParams> {

    /**
     * Bundle key under which the internal copy's uri survives recreation.
     */
    companion object {
        const val SAVED_INTERNAL_IMAGE_URI = "internal_image_uri"
    }

    // Presenter
    @Inject lateinit var cropPresenter : ImageCropPresenter

    // Plain fields
    private var internalImageUri : Uri? = null
    /**
     * Cleared in onStart and onImageSavingFailed, so a retry after a failed save can save again.
     */
    private var imageSaved = false // indicates that image was already saved once

    // Views
    private val cropImageView : CropImageView by bindView(R.id.crop_image_view)
    private val progressView : MaterialProgressView by bindView(R.id.progress)
    private val bottomBar : View by bindView(R.id.bottom_bar)
    private val okButton : View by bindView(R.id.attach_button)
    private val cancelButton : View by bindView(R.id.retake_button)

    /**
     * Deletes the precached copy on cancel and after a precaching failure. If precaching never
     * delivered a uri, there is nothing to remove.
     */
    override fun closeFragment() {
        // remove the precached image
        internalImageUri?.let {
            cropPresenter.removePrecachedImage(it)
        }
        super.closeFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_image_cropper

    override fun hideSystemToolbar() = true

    override fun injectMembers(component : AppStageComponent) = component.inject(this)

    // Presenter callbacks
    /** ImageCropPresenter.View callbacks */
    override fun onImageCrop(maxImageSize : Int) {
        // crop the image within the max image size
        cropImageView.getCroppedImageAsync(maxImageSize, maxImageSize, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
    }

    /**
     * Dismissing the alert closes the fragment, since there is no image left to crop.
     */
    override fun onImagePrecachingFailed(ex: Throwable) {
        Utils.showAlert(activity, getString(R.string.error), getString(R.string.error_cant_save_photo),
                DialogInterface.OnDismissListener {
                    closeFragment()
                })
    }

    /**
     * INVISIBLE hides the buttons and stops them from taking clicks while processing. The bar
     * still keeps its space in the layout.
     */
    override fun onImageProcessing(inProgress : Boolean) {
        if (inProgress) {
            progressView.show()
            bottomBar.visibility = View.INVISIBLE
        } else {
            progressView.hide()
            bottomBar.visibility = View.VISIBLE
        }
    }

    /**
     * If the fragment has no activity, the result is dropped. Otherwise the saved uri travels back
     * as the intent's data.
     */
    override fun onImageSaved(internalImageUri: Uri) {
        activity?.let {
            val data = Intent().apply {
                setData(internalImageUri)
            }
            it.setResult(Activity.RESULT_OK, data)
            it.finish()
        }
    }

    /**
     * Resetting the flag lets the next crop completion reach saveCroppedImage again.
     */
    override fun onImageSavingFailed() {
        imageSaved = false
        Utils.showAlert(activity, getString(R.string.error), getString(R.string.error_cant_save_photo))
    }

    /**
     * Storing the uri makes later onStart calls skip precaching. It also gives closeFragment
     * something to delete.
     */
    override fun onInternalImageReceived(imageUri: Uri, image: Bitmap) {
        internalImageUri = imageUri
        cropImageView.setImageBitmap(image)
    }

    /**
     * Written only once precaching has produced a uri.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        internalImageUri?.let {
            outState.putParcelable(SAVED_INTERNAL_IMAGE_URI, it)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The view is attached before precacheImage is called, so the presenter's callbacks have a
     * target.
     */
    override fun onStart() {
        super.onStart()
        cropPresenter.attachView(this)
        imageSaved = false
        cropImageView.setOnCropImageCompleteListener(object : CropImageView.OnCropImageCompleteListener {
            // Guards against saving more than once if the crop callback fires repeatedly.
            override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
                if (imageSaved.not()) {
                    cropPresenter.saveCroppedImage(result)
                    imageSaved = true
                }
            }
        })
        // On a first start the uri is null, so the image is precached. After recreation,
        // onViewCreated has already restored the uri from the bundle, so precaching is skipped.
        if (internalImageUri == null) {
            cropPresenter.precacheImage(
                    (getParams(this) as ImageCropParams).imageUri()
            )
        }
    }

    /**
     * Clearing the listener first means a crop that completes while the fragment is stopped never
     * reaches the presenter.
     */
    override fun onStop() {
        cropImageView.setOnCropImageCompleteListener(null)
        cropPresenter.detachView()
        super.onStop()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            window.navigationBarColor = Color.BLACK
        }

        // Runs before onStart, whose null check depends on this restored value.
        savedInstanceState?.run {
            internalImageUri = getParcelable(SAVED_INTERNAL_IMAGE_URI)
        }

        okButton.setOnClickListener {
            cropPresenter.cropImage()
        }
        cancelButton.setOnClickListener {
            closeFragment()
        }

        // The fragment shows its own progressView through onImageProcessing instead.
        cropImageView.setShowProgressBar(false)
        // Image cropping parameters
        (getParams(this) as ImageCropParams).let {
            // For example, 4 and 3 with the fixed flag set keep the crop window at 4:3. Without
            // the flag, the window starts at 4:3 but can be resized freely.
            cropImageView.setAspectRatio(it.aspectRatioX(), it.aspectRatioY())
            cropImageView.setFixedAspectRatio(it.aspectRatioFixed())
        }
    }

    override fun startInFullscreenMode() = true

}
