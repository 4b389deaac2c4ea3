/*
 * Parcels a feature id and a day id as two strings, which CREATOR rebuilds into a new instance.
 */
package com.brivivel.android.app.ui.navigation.params;

public final class AutoValue_DayScheduleParams extends $AutoValue_DayScheduleParams {
    public static final Creator<AutoValue_DayScheduleParams> CREATOR = new Creator<AutoValue_DayScheduleParams>() {
        @Override public AutoValue_DayScheduleParams createFromParcel(android.os.Parcel in) {
            // Java evaluates constructor arguments left to right, so the first readString becomes
            // featureId and the second becomes dayId, matching the write order; swapping the two
            // writes would silently swap the ids.
            return new AutoValue_DayScheduleParams(in.readString(), in.readString());
        }

        @Override public AutoValue_DayScheduleParams[] newArray(int size) {
            return new AutoValue_DayScheduleParams[size];
        }
    };

    public AutoValue_DayScheduleParams(
            String featureId,
            String dayId) {
        super(featureId, dayId);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(featureId);
        dest.writeString(dayId);
    }

    @Override public int describeContents() {
        return 0;
    }
}
