/*
 * Parcels a title, a multi-selection flag and an int limit, in that order, for CREATOR to rebuild.
 */
package com.brivivel.android.app.ui.navigation.params;

public final class AutoValue_SelectParticipantsParams extends $AutoValue_SelectParticipantsParams {
    public static final Creator<AutoValue_SelectParticipantsParams> CREATOR = new Creator<AutoValue_SelectParticipantsParams>() {
        @Override public AutoValue_SelectParticipantsParams createFromParcel(android.os.Parcel in) {
            // Arguments are evaluated left to right, so the reads line up with the writes: the
            // string, then the flag int compared with 1, then the limit. For example, true and 5
            // are stored as 1 and 5 and restored as true and 5.
            return new AutoValue_SelectParticipantsParams(in.readString(), in.readInt() == 1, in.readInt());
        }

        @Override public AutoValue_SelectParticipantsParams[] newArray(int size) {
            return new AutoValue_SelectParticipantsParams[size];
        }
    };

    public AutoValue_SelectParticipantsParams(
            String titleText,
            boolean multiSelectionFlag,
            int limit) {
        super(titleText, multiSelectionFlag, limit);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(titleText);
        dest.writeInt(multiSelectionFlag ? 1 : 0);
        dest.writeInt(limit);
    }

    @Override public int describeContents() {
        return 0;
    }
}
