/*
 * Packs a fragment class name and its argument Bundle into a Parcel and back, so the pair can be
 * passed between components or kept in saved state.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public final class AutoValue_BaseFragmentParams extends $AutoValue_BaseFragmentParams {
    public static final Creator<AutoValue_BaseFragmentParams> CREATOR = new Creator<AutoValue_BaseFragmentParams>() {
        @Override public AutoValue_BaseFragmentParams createFromParcel(android.os.Parcel in) {
            // Reads in the order writeToParcel writes, name first and then the Bundle; the
            // BaseFragmentParams class loader is handed to readBundle so that classes stored in
            // the Bundle can be resolved.
            return new AutoValue_BaseFragmentParams(in.readString(), in.readBundle(BaseFragmentParams.class.getClassLoader()));
        }

        @Override public AutoValue_BaseFragmentParams[] newArray(int size) {
            return new AutoValue_BaseFragmentParams[size];
        }
    };

    public AutoValue_BaseFragmentParams(
            String fragmentClassName,
            Bundle fragmentArgs) {
        super(fragmentClassName, fragmentArgs);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(fragmentClassName);
        dest.writeBundle(fragmentArgs);
    }

    @Override public int describeContents() {
        return 0;
    }
}
