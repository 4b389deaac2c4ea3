/*
 * Lets the attendee parameters travel inside an Android Parcel: writeToParcel flattens the single
 * attendeeId string and CREATOR rebuilds an instance from it.
 */
package com.brivivel.android.app.ui.navigation.params;

public final class AutoValue_AttendeeParams extends $AutoValue_AttendeeParams {
    public static final Creator<AutoValue_AttendeeParams> CREATOR = new Creator<AutoValue_AttendeeParams>() {
        @Override public AutoValue_AttendeeParams createFromParcel(android.os.Parcel in) {
            // Reads the one string that writeToParcel wrote; a null attendeeId comes back as null.
            return new AutoValue_AttendeeParams(in.readString());
        }

        @Override public AutoValue_AttendeeParams[] newArray(int size) {
            return new AutoValue_AttendeeParams[size];
        }
    };

    public AutoValue_AttendeeParams(
            String attendeeId) {
        super(attendeeId);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(attendeeId);
    }

    @Override public int describeContents() {
        return 0;
    }
}
