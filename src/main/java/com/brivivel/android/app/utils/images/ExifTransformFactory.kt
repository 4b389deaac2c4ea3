/*
 * Picks a Picasso transformation for an image URI: a URI with the exact scheme "content" gets a
 * ContentUriExifTransformation built with the app's content resolver, and any other scheme gets an
 * EmptyExifTransformation.
 */
package com.brivivel.android.app.utils.images

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.squareup.picasso.Transformation

class ExifTransformFactory(context: Context) {
    private val contentResolver: ContentResolver

    init {
        contentResolver = context.contentResolver
    }

    fun transformFor(imageUri: Uri): Transformation {
        // A null scheme, as in a relative URI, fails this comparison and falls through to the
        // empty transformation.
        val contentUri = if (imageUri.scheme == "content") imageUri else null
        return contentUri?.let { ContentUriExifTransformation(it, contentResolver) }
                ?: EmptyExifTransformation()
    }
}
