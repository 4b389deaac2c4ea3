/*
 * Parcelable params with no data, kept as one shared instance: create and the parcel creator both
 * hand out INSTANCE, and nothing is written.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;

import com.brivivel.android.app.ui.navigation.ContentParams;

/**
 * Params of content that needs none. All instances are equal.
 */
public final class Empty implements ContentParams {

    private static final Empty INSTANCE = new Empty();

    public static final Creator<Empty> CREATOR = new Creator<Empty>() {
        @Override
        public Empty createFromParcel(Parcel in) {
            // Nothing was written, so nothing is read; the singleton comes back.
            return INSTANCE;
        }

        @Override
        public Empty[] newArray(int size) {
            return new Empty[size];
        }
    };

    private Empty() {
    }

    public static Empty create() {
        return INSTANCE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public boolean equals(Object o) {
        // Type-only equality paired with a constant hash keeps equals and hashCode consistent.
        return o instanceof Empty;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Empty{}";
    }
}
