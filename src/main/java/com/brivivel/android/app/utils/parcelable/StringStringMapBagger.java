/*
 * Parcels a String-to-String map as an entry count followed by each key and its value as strings.
 * A count of -1 stands for a null map, so null and empty maps stay distinct after the round trip.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.HashMap;
import java.util.Map;

public class StringStringMapBagger implements ParcelBagger<Map<String, String>> {
    @Override
    public Map<String, String> read(Parcel source) {
        int size = source.readInt();

        // Any negative count means null. For example, -1 gives null, while 0 gives an empty map.
        if (size < 0) {
            return null;
        }

        Map<String, String> map = new HashMap<>(size);

        for (int i = 0; i < size; i++) {
            String key = source.readString();
            // Keys and values are read back in the same alternating order write uses; if that
            // order drifts, every later field in the parcel is misread.
            String val = source.readString();
            map.put(key, val);
        }

        return map;
    }

    @Override
    public void write(Map<String, String> map, Parcel dest, int flags) {
        if (map == null) {
            dest.writeInt(-1);

        } else {
            dest.writeInt(map.size());

            for (String key : map.keySet()) {
                dest.writeString(key);
                dest.writeString(map.get(key));
            }
        }
    }
}
