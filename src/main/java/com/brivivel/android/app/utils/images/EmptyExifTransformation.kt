package com.brivivel.android.app.utils.images

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * For images whose EXIF data can't be read (not a content URI): the bitmap is kept as it is.
 */
internal class EmptyExifTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap = source

    /**
     * The key is constant because the result is the source for every image.
     */
    override fun key(): String = "exif-none"
}
