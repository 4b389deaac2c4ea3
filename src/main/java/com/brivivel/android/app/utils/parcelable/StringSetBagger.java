/*
 * Parcels a String set as a 1/0 presence flag followed by the elements as a string list, so a null
 * set comes back as null instead of empty.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class StringSetBagger implements ParcelBagger<Set<String>> {
    @Override
    public Set<String> read(Parcel source) {
        boolean hasValue = source.readInt() == 1;

        if (hasValue) {
            // A HashSet is rebuilt, so the element order the set had before parceling is not kept.
            return new HashSet<>(source.createStringArrayList());
        } else {
            return null;
        }
    }

    @Override
    public void write(Set<String> set, Parcel dest, int flags) {
        // The flag has to be written even for a null set, because read always consumes this int
        // first.
        dest.writeInt((set == null) ? 0 : 1);

        if (set != null) {
            dest.writeStringList(new ArrayList<>(set));
        }
    }
}
