/*
 * Parcels the fullscreen timeline photo params as an int followed by a list of photo ids. CREATOR
 * must read the int before the list, because writeToParcel writes them in that order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AutoValue_TimelinePostPhotosParams extends $AutoValue_TimelinePostPhotosParams {

    public static final Parcelable.Creator<AutoValue_TimelinePostPhotosParams> CREATOR = new Parcelable.Creator<AutoValue_TimelinePostPhotosParams>() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public AutoValue_TimelinePostPhotosParams createFromParcel(Parcel in) {
            // readArrayList returns an untyped list. Its elements are the strings that writeList
            // wrote, which matches the ArrayList<String> constructor parameter.
            return new AutoValue_TimelinePostPhotosParams(in.readInt(), in.readArrayList(TimelinePostPhotosParams.class.getClassLoader()));
        }

        @Override
        public AutoValue_TimelinePostPhotosParams[] newArray(int size) {
            return new AutoValue_TimelinePostPhotosParams[size];
        }
    };

    public AutoValue_TimelinePostPhotosParams(int position, ArrayList<String> photoIds) {
        super(position, photoIds);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(openPosition());
        // writeList writes a null list as well. In that case readArrayList gives back null rather
        // than an empty list.
        dest.writeList(photoIds());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
