/*
 * Parcels a list of strings using Parcel's own string-list format, which writes the size first and
 * can carry a null list.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.List;

public class StringListBagger implements ParcelBagger<List<String>> {
    @Override
    public List<String> read(Parcel source) {
        return source.createStringArrayList();
    }

    @Override
    public void write(List<String> list, Parcel dest, int flags) {
        dest.writeStringList(list);
    }
}
