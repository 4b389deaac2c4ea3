/*
 * Makes attendee filtered list params Parcelable: the single attendee filter is written as a
 * nested parcelable and read back with the class loader of AttendeeFilteredListParams.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.attendee.AttendeeFilter;

public final class AutoValue_AttendeeFilteredListParams extends $AutoValue_AttendeeFilteredListParams {

    public static final Parcelable.Creator<AutoValue_AttendeeFilteredListParams> CREATOR
        = new Parcelable.Creator<AutoValue_AttendeeFilteredListParams>() {
        @Override
        public AutoValue_AttendeeFilteredListParams createFromParcel(Parcel in) {
            // A filter written as null comes back as null from readParcelable and is passed to the
            // constructor as is.
            return new AutoValue_AttendeeFilteredListParams(
                (AttendeeFilter) in.readParcelable(AttendeeFilteredListParams.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_AttendeeFilteredListParams[] newArray(int size) {
            return new AutoValue_AttendeeFilteredListParams[size];
        }
    };

    public AutoValue_AttendeeFilteredListParams(AttendeeFilter attendeeFilter) {
        super(attendeeFilter);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(attendeeFilter(), flags);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the parcel.
        return 0;
    }
}
