/*
 * Holds schedule configs keyed by schedule id. They are parcelled as an entry count followed by
 * key and value pairs.
 */
package com.brivivel.android.app.data.reductor

import android.os.Parcel
import android.os.Parcelable

data class SchedulesState(val configs: Map<String, ScheduleConfig> = emptyMap()) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SchedulesState> {
        override fun createFromParcel(parcel: Parcel): SchedulesState {
            val size = parcel.readInt()

            val configs = mutableMapOf<String, ScheduleConfig>()

            // Reads as many entries as writeToParcel counted. For size 0 the range 1..0 is empty,
            // so nothing is read.
            for (i in 1..size) {
                // Read order must match writeToParcel: the key string first, then the
                // ScheduleConfig parcelable.
                configs.put(parcel.readString()!!, parcel.readParcelable<ScheduleConfig>(ScheduleConfig::class.java.classLoader)!!)
            }

            return SchedulesState(configs)
        }

        override fun newArray(size: Int): Array<SchedulesState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(configs.size)
        for (config in configs) {
            writeString(config.key)
            writeParcelable(config.value, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
