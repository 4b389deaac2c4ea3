package com.brivivel.android.app.utils.images

import android.graphics.Bitmap
import io.reactivex.functions.Action

/**
 * Frees the bitmap once the work that used it is over.
 */
internal class BitmapRecycler(private val bitmap: Bitmap) : Action {
    override fun run() {
        // The check makes running the action more than once do nothing.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
