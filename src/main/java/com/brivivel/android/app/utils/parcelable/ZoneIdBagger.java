/*
 * Parcels a ThreeTen ZoneId as a presence flag followed by its id string, and read rebuilds the
 * zone with ZoneId.of. For example, a zone with id "UTC" is written as 1 followed by "UTC".
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import org.threeten.bp.ZoneId;

public class ZoneIdBagger implements ParcelBagger<ZoneId> {
    @Override
    public ZoneId read(Parcel source) {
        // Any nonzero flag counts as present, which matches write storing 1.
        boolean notNull = source.readInt() != 0;
        if (notNull) {
            String zoneString = source.readString();
            return ZoneId.of(zoneString);
        } else {
            return null;
        }
    }

    @Override
    public void write(ZoneId zoneId, Parcel parcel, int flags) {
        parcel.writeInt(null != zoneId ? 1 : 0);
        if (null != zoneId) {
            parcel.writeString(zoneId.getId());
        }
    }
}
