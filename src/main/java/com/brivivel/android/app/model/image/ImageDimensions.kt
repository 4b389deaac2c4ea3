/*
 * Holds an integer width and height that go into a parcel as two ints, width first, and that
 * CREATOR reads back in the same order.
 */
package com.brivivel.android.app.model.image

import android.os.Parcel
import android.os.Parcelable

data class ImageDimensions(
        val width: Int, val height: Int
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageDimensions> = object : Parcelable.Creator<ImageDimensions> {
            override fun createFromParcel(source: Parcel): ImageDimensions = ImageDimensions(source.readInt(), source.readInt())
            override fun newArray(size: Int): Array<ImageDimensions?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun unknown(): ImageDimensions {
            // Both sides set to -1 mark the dimensions as unknown.
            return ImageDimensions(-1, -1)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents() = 0

}
