/*
 * Describes a registration's schedule type, overlap and modification flags, optional modification
 * deadline and tickets. It parcels them field by field, so CREATOR must read them in exactly the
 * order writeToParcel writes them.
 */
package com.brivivel.android.app.model.registration

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class Registration(
    val scheduleType: String = "personalized",
    val overlapEnabled: Boolean = false,
    val modificationEnabled: Boolean = false,
    val modificationEndDatetime: LocalDateTime? = null,
    val tickets: List<RegistrationTicket> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheduleType)
        // Booleans are stored as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (overlapEnabled) 1 else 0)
        parcel.writeInt(if (modificationEnabled) 1 else 0)
        // Stored as a Serializable so that a null deadline survives the round trip and is cast
        // back on read.
        parcel.writeSerializable(modificationEndDatetime)
        parcel.writeInt(tickets.size)
        tickets.forEach {
            // Each ticket writes its fields inline with no class name, so the reading side calls
            // RegistrationTicket.CREATOR directly after reading the count.
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Registration> {
            override fun createFromParcel(parcel: Parcel) = Registration(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as LocalDateTime?,
                    mutableListOf<RegistrationTicket>().apply {
                        val size = parcel.readInt()
                        (1..size).forEach {
                            add(RegistrationTicket.CREATOR.createFromParcel(parcel))
                        }
                    })

            override fun newArray(size: Int): Array<Registration?> = arrayOfNulls(size)
        }
    }

}
