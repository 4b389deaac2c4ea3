/*
 * Lets ParcelablePlease parcel a String-to-Double map by handing both directions to the Utils map
 * helpers, so read only works on data written by saveMapToParcel.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.brivivel.android.app.utils.Utils;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.Map;

public class PriorityBagger implements ParcelBagger<Map<String, Double>> {

    @Override
    public Map<String, Double> read(Parcel parcel) {
        return Utils.readMapFromParcel(parcel);
    }

    @Override
    public void write(Map<String, Double> priorityMap, Parcel dest, int flags) {
        Utils.saveMapToParcel(priorityMap, dest);
    }

}
