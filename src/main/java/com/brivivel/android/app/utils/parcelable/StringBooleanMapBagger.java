/*
 * Parcels a String-to-Boolean map as an entry count followed by each key and value. A count of -1
 * stands for a null map, so null and empty maps stay distinct after the round trip.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.HashMap;
import java.util.Map;

public class StringBooleanMapBagger implements ParcelBagger<Map<String, Boolean>> {
    @Override
    public Map<String, Boolean> read(Parcel source) {
        int size = source.readInt();

        // Any negative count means null. For example, -1 gives null, while 0 gives an empty map.
        if (size < 0) {
            return null;
        }

        Map<String, Boolean> map = new HashMap<>(size);

        for (int i = 0; i < size; i++) {
            String key = source.readString();
            // A value is true only when it was stored as 1; any other int reads back as false.
            boolean val = source.readInt() == 1;

            map.put(key, val);
        }

        return map;
    }

    @Override
    public void write(Map<String, Boolean> map, Parcel dest, int flags) {
        if (map == null) {
            dest.writeInt(-1);

        } else {
            dest.writeInt(map.size());

            for (String key : map.keySet()) {
                dest.writeString(key);
                // Unboxing a null value here throws, so every value written must be non-null.
                dest.writeInt(map.get(key) ? 1 : 0);
            }
        }
    }
}
