package com.brivivel.android.app.utils.images

import android.graphics.Bitmap
import android.net.Uri
import com.brivivel.android.app.utils.PhotoUtils
import java.util.concurrent.Callable

/**
 * Runs when the Single is subscribed; MAX_IMAGE_SIZE is passed to PhotoUtils.fromUri as is.
 */
internal class UriBitmapLoader(private val uri: Uri) : Callable<Bitmap> {
    override fun call(): Bitmap {
        return PhotoUtils.fromUri(uri, PhotoUtils.MAX_IMAGE_SIZE)
    }
}
