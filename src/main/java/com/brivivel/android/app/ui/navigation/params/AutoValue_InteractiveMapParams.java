/*
 * Parcels an InteractiveMap, an optional bothId string and an item of any Parcelable type T,
 * written in that order and read back in the same order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;

public final class AutoValue_InteractiveMapParams<T extends Parcelable> extends $AutoValue_InteractiveMapParams<T> {
    /**
     * The Creator uses the raw class type because a static field cannot name the type parameter T.
     */
    public static final Creator<AutoValue_InteractiveMapParams> CREATOR = new Creator<AutoValue_InteractiveMapParams>() {
        @Override public AutoValue_InteractiveMapParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_InteractiveMapParams<>(
                    in.<InteractiveMap>readParcelable(InteractiveMapParams.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(InteractiveMapParams.class.getClassLoader()));
        }

        @Override public AutoValue_InteractiveMapParams[] newArray(int size) {
            return new AutoValue_InteractiveMapParams[size];
        }
    };

    public AutoValue_InteractiveMapParams(
            InteractiveMap mapValue,
            String bothId,
            T item) {
        super(mapValue, bothId, item);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(mapValue, flags);
        if (bothId == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(bothId);
        }
        dest.writeParcelable(item, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
