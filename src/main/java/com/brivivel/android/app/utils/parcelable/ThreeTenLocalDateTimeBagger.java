/*
 * Parcels a ThreeTen LocalDateTime as a 1/0 presence flag followed by its ISO text form. read
 * parses that text back, so a null value comes back as null.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import org.threeten.bp.LocalDateTime;

public class ThreeTenLocalDateTimeBagger implements ParcelBagger<LocalDateTime> {
    @Override
    public LocalDateTime read(Parcel source) {
        boolean hasDateTime = source.readInt() == 1;

        if (hasDateTime) {
            // Reads back the text written by toString, which LocalDateTime.parse accepts in the
            // same ISO-8601 form.
            return LocalDateTime.parse(source.readString());
        } else {
            return null;
        }
    }

    @Override
    public void write(LocalDateTime localDateTime, Parcel dest, int flags) {
        if (localDateTime == null) {
            dest.writeInt(0);

        } else {
            dest.writeInt(1);
            dest.writeString(localDateTime.toString());
        }
    }
}
