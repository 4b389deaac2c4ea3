/*
 * Wraps a single Exhibitor so it can cross a Parcel; writeToParcel and CREATOR each handle exactly
 * one value, written with writeParcelable and read with readParcelable.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Exhibitor;

public final class AutoValue_ExhibitorParams extends $AutoValue_ExhibitorParams {
    public static final Creator<AutoValue_ExhibitorParams> CREATOR = new Creator<AutoValue_ExhibitorParams>() {
        @Override public AutoValue_ExhibitorParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_ExhibitorParams(
                    in.<Exhibitor>readParcelable(ExhibitorParams.class.getClassLoader()));
        }

        @Override public AutoValue_ExhibitorParams[] newArray(int size) {
            return new AutoValue_ExhibitorParams[size];
        }
    };

    public AutoValue_ExhibitorParams(
            Exhibitor exhibitor) {
        super(exhibitor);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(exhibitor, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
