/*
 * Lists camera modes with a ratio (1.0 square, 0.75 photo) and a title string resource.
 */
package com.brivivel.android.app.data.reductor.meta

import com.brivivel.android.app.R

enum class CameraMode(val ratio: Double, val titleRes: Int) {
    SQUARE(1.0, R.string.camera_mode_square),
    PHOTO(0.75, R.string.camera_mode_photo)
}
