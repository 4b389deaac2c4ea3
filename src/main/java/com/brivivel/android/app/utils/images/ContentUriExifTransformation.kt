/*
 * Picasso transformation that opens the content URI's stream again, separately from Picasso's own
 * decode, and reads its orientation tag on every transform call. It builds a matrix for each of
 * the seven orientations other than normal, and createBitmap applies that matrix to the decoded
 * bitmap.
 */
package com.brivivel.android.app.utils.images

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.squareup.picasso.Transformation
import timber.log.Timber

/**
 * Turns and mirrors the bitmap of a content URI the way the EXIF orientation of that content
 * says, so photos taken sideways are shown upright. Unreadable EXIF data leaves the bitmap as it
 * is.
 */
internal class ContentUriExifTransformation(
        private val uri: Uri,
        private val contentResolver: ContentResolver
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // A null matrix, meaning normal, undefined or unknown orientation, returns the source
        // itself, so no copy is made.
        val matrix = orientationMatrix() ?: return source
        val result = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        // createBitmap may hand back the source object itself. The source is recycled only when a
        // distinct bitmap came back, so the bitmap returned is never one that was recycled.
        if (result != source) {
            source.recycle()
        }
        return result
    }

    /**
     * The URI is part of the key, so Picasso's cache keeps the transformed results of different
     * sources apart.
     */
    override fun key(): String = "exif-$uri"

    private fun orientationMatrix(): Matrix? {
        val orientation = try {
            // A null stream from the resolver falls back to normal orientation, as does any
            // exception caught below. The image is then shown as decoded.
            contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            Timber.w(e, "Cannot read EXIF orientation of %s", uri)
            ExifInterface.ORIENTATION_NORMAL
        }

        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
            // A 90° turn followed by a horizontal mirror. Transverse below does the same with a
            // -90° turn.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            else -> return null
        }
        return matrix
    }
}
