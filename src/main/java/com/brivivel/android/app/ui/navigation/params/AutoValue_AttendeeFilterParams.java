/*
 * Makes attendee filter params Parcelable by writing the current filter and the available filters
 * as two nested parcelables and reading them back in the same order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

public final class AutoValue_AttendeeFilterParams extends $AutoValue_AttendeeFilterParams {

    public static final Parcelable.Creator<AutoValue_AttendeeFilterParams> CREATOR
            = new Parcelable.Creator<AutoValue_AttendeeFilterParams>() {
        @Override
        public AutoValue_AttendeeFilterParams createFromParcel(Parcel in) {
            // Reads must follow the write order, filter first and then available filters; swapping
            // either side would cast the wrong object and fail with ClassCastException.
            return new AutoValue_AttendeeFilterParams(
                    (AttendeeFilter) in.readParcelable(AttendeeFilterParams.class.getClassLoader()),
                    (AttendeeAvailableFilters) in.readParcelable(AttendeeFilterParams.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_AttendeeFilterParams[] newArray(int size) {
            // Only allocates an empty array of the requested size for the Parcelable framework.
            return new AutoValue_AttendeeFilterParams[size];
        }
    };

    public AutoValue_AttendeeFilterParams(AttendeeFilter attendeeFilter, AttendeeAvailableFilters availableFilters) {
        super(attendeeFilter, availableFilters);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(attendeeFilter(), flags);
        dest.writeParcelable(availableFilters(), flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
