/*
 * Describes one ticket with its attendee, modification link and three lists of session strings. It
 * writes them to a parcel as four strings followed by three string lists, and CREATOR reads them
 * back in that order.
 */
package com.brivivel.android.app.model.registration

import android.os.Parcel
import android.os.Parcelable

data class RegistrationTicket(
        val id: String,
        val ticketName: String,
        val attendeeName: String,
        val modificationLink: String,
        val optionalSessions: List<String> = emptyList(),
        val includedSessions: List<String> = emptyList(),
        val allowedSessions: List<String> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ticketName)
        parcel.writeString(attendeeName)
        parcel.writeString(modificationLink)
        // writeStringList stores each list's length before its elements, and createStringArrayList
        // uses that length to rebuild the list.
        parcel.writeStringList(optionalSessions)
        parcel.writeStringList(includedSessions)
        parcel.writeStringList(allowedSessions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationTicket> {
            override fun createFromParcel(parcel: Parcel) = RegistrationTicket(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<RegistrationTicket?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun unknown() = RegistrationTicket("unknownId", "Unknown", "Unknown", "Unknown")
    }
}
