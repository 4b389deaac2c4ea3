/*
 * Writes an InteractiveMapSavedState's booth id, then its fixed flag as a 1 or 0 byte, and reads
 * them back in that order. Only a byte of 1 reads back as true.
 */
package com.brivivel.android.app.widget;

import android.os.Parcel;

public class InteractiveMapSavedStateParcelablePlease {

    public static void readFromParcel(InteractiveMapView.InteractiveMapSavedState target, Parcel in) {
        target.boothId = in.readString();
        target.fixedBooth = in.readByte() == 1;
    }

    public static void writeToParcel(InteractiveMapView.InteractiveMapSavedState target, Parcel dest, int flags) {
        dest.writeString(target.boothId);
        dest.writeByte((byte) (target.fixedBooth ? 0x01 : 0x00));
    }
}
