/*
 * Parcels profile update params as a single map of suggested field values. The map is written with
 * writeMap and rebuilt with readHashMap in CREATOR.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class AutoValue_UpdateProfileParams extends $AutoValue_UpdateProfileParams {

    public static final Parcelable.Creator<AutoValue_UpdateProfileParams> CREATOR = new Parcelable.Creator<AutoValue_UpdateProfileParams>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_UpdateProfileParams createFromParcel(Parcel in) {
            // readHashMap returns a raw HashMap, hence the unchecked suppression. Its entries are
            // the ones writeMap wrote from suggestedFields().
            return new AutoValue_UpdateProfileParams(in.readHashMap(UpdateProfileParams.class.getClassLoader()));
        }

        @Override
        public AutoValue_UpdateProfileParams[] newArray(int size) {
            return new AutoValue_UpdateProfileParams[size];
        }
    };

    public AutoValue_UpdateProfileParams(Map<String, String> fieldMap) {
        super(fieldMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(suggestedFields());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
