/*
 * Shows a zoomable preview of the image at the uri in ImagePreviewParams. Picasso loads it into a
 * Target, scaled down to at most the maximum supported bitmap dimension, and hands the bitmap to
 * SubsamplingScaleImageView. Tapping the image toggles the toolbar and the system bars. A
 * shared-element transition name is set on the view when it is created and cleared on back. The
 * pending load is cancelled when the view is destroyed.
 */
package com.brivivel.android.app.fragments.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.brivivel.android.app.R
import com.brivivel.android.app.fragments.base.BaseAppFragmentKt
import com.brivivel.android.app.ui.navigation.ParametrizedFragment
import com.brivivel.android.app.ui.navigation.params.ImagePreviewParams
import com.brivivel.android.app.utils.PhotoUtils
import com.brivivel.android.app.utils.binding.bindView
import com.brivivel.android.app.utils.images.PicassoProvider
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import androidx.core.view.ViewCompat

class ImagePreviewFragment : BaseAppFragmentKt(), ParametrizedFragment<ImagePreviewParams> {

    // Views
    private val toolbar : Toolbar by bindView(R.id.toolbar)
    private val imagePreview : SubsamplingScaleImageView by bindView(R.id.image_preview)

    /**
     * Used as both the width and the height bound in loadImage.
     */
    private val maxImageSize = PhotoUtils.getMaxSupportedBitmapDimension()
    /**
     * Kept as a field so that the same instance can be passed to cancelRequest in onDestroyView.
     */
    private val target = object : Target {
        override fun onPrepareLoad(placeHolderDrawable : Drawable?) {/* nop */
        }

        // Failures are ignored, and the preview simply stays empty.
        override fun onBitmapFailed(e : Exception, errorDrawable : Drawable?) {/* nop */
        }

        override fun onBitmapLoaded(bitmap : Bitmap, from : Picasso.LoadedFrom) {
            // Pass the loaded bitmap to the image preview view
            imagePreview.setImage(ImageSource.bitmap(bitmap))
        }
    }

    override fun getLayoutResId() = R.layout.fragment_image_preview

    override fun hideSystemToolbar() = true

    /**
     * With a bound of 4096, an 8000x3000 image comes back as 4096x1536. A 1000x800 image stays as
     * it is, because onlyScaleDown never enlarges.
     */
    private fun loadImage() {
        val params = getParams(this) as ImagePreviewParams
        PicassoProvider.get()
                .load(params.imageUri())
                .resize(maxImageSize, maxImageSize)
                .centerInside()
                .onlyScaleDown()
                .into(target)
    }

    /**
     * Hiding ORs in the fullscreen, hide-navigation and immersive-sticky flags. Showing flips each
     * flag, which clears the ones set by an earlier hide.
     */
    private fun showControls(show : Boolean) {
        toolbar.visibility = if (show) View.VISIBLE else View.GONE
        activity?.updateSystemUiVisibility {
            var updatedMask = it
            setOf(
                    View.SYSTEM_UI_FLAG_FULLSCREEN,
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            ).forEach { systemVisibilityFlag ->
                updatedMask = if (show)
                    updatedMask xor systemVisibilityFlag
                else
                    updatedMask or systemVisibilityFlag
            }

            updatedMask
        }
    }

    /**
     * Reads the decor view's current mask, passes it through the operation and writes the result
     * back.
     */
    private inline fun Activity.updateSystemUiVisibility(updateOperation: (Int) -> Int) {
        val window = window
        val decorView = window.decorView
        decorView.systemUiVisibility = updateOperation.invoke(decorView.systemUiVisibility)
    }


    override fun onBackPressed() : Boolean {
        // Resets the value set for the image preview in onViewCreated
        ViewCompat.setTransitionName(imagePreview, null as String?)
        return super.onBackPressed()
    }

    /**
     * Prevents a bitmap that arrives late from being set on a view that no longer exists.
     */
    override fun onDestroyView() {
        PicassoProvider.get().cancelRequest(target)
        super.onDestroyView()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setTransitionName(imagePreview, getString(R.string.shared_image_preview))

        activity?.run {
            window.navigationBarColor = Color.TRANSPARENT
            window.decorView.apply {

                systemUiVisibility
                // Replaces the whole mask with layout flags only. Content draws behind the bars
                // while they stay visible.
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        toolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // The toolbar's current visibility is the single source of truth for the toggle.
        imagePreview.setOnClickListener {
            showControls(toolbar.visibility != View.VISIBLE)
        }

        // Loading starts only after the views and listeners are set up.
        loadImage()
    }

    override fun startInFullscreenMode() = true

}
