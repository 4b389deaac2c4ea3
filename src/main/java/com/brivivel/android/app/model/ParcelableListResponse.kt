/*
 * Carries a total count and a list of parcelable items through a parcel. writeToParcel writes the
 * count, then the list size, then each item, and CREATOR reads them back in that same order.
 */
package com.brivivel.android.app.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelableListResponse<T: Parcelable> (
    val totalCount: Int = 0,
    val items: List<T> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableListResponse<Parcelable>> = object : Parcelable.Creator<ParcelableListResponse<Parcelable>> {
            override fun createFromParcel(parcel: Parcel): ParcelableListResponse<Parcelable> {
                val total = parcel.readInt()
                val sizeItems = parcel.readInt()
                // With sizeItems 0 the range 1..0 is empty, so the list comes back empty; with 3,
                // exactly three items are read in order.
                return ParcelableListResponse(total, (1..sizeItems).map {
                    // writeParcelable stored each item's class name, which readParcelable uses to
                    // pick that item's creator; a null result fails here.
                    parcel.readParcelable<Parcelable>(ParcelableListResponse::class.java.classLoader)!!
                })
            }

            override fun newArray(size: Int): Array<ParcelableListResponse<Parcelable>?> = arrayOfNulls(size)
        }
    }
}
