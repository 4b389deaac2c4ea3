/*
 * Carries one Place through a Parcel; writeToParcel writes placeValue, and CREATOR reads it back
 * with the PlaceParams class loader.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Place;

public final class AutoValue_PlaceParams extends $AutoValue_PlaceParams {
    public static final Creator<AutoValue_PlaceParams> CREATOR = new Creator<AutoValue_PlaceParams>() {
        @Override public AutoValue_PlaceParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_PlaceParams(in.<Place>readParcelable(PlaceParams.class.getClassLoader()));
        }

        @Override public AutoValue_PlaceParams[] newArray(int size) {
            // Makes a typed array of the requested size with every slot null, as
            // Parcelable.Creator requires for reading arrays.
            return new AutoValue_PlaceParams[size];
        }
    };

    public AutoValue_PlaceParams(
            Place placeValue) {
        super(placeValue);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(placeValue, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
