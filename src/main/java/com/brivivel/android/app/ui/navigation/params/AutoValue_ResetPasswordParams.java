/*
 * Parcels an email address and a firstStepFlag boolean, with the string first and the flag after
 * it as an int.
 */
package com.brivivel.android.app.ui.navigation.params;

public final class AutoValue_ResetPasswordParams extends $AutoValue_ResetPasswordParams {
    public static final Creator<AutoValue_ResetPasswordParams> CREATOR = new Creator<AutoValue_ResetPasswordParams>() {
        @Override public AutoValue_ResetPasswordParams createFromParcel(android.os.Parcel in) {
            // The flag comes back true only when the stored int is 1, the value writeToParcel
            // writes for true; a null emailAddress survives as null through writeString and
            // readString.
            return new AutoValue_ResetPasswordParams(in.readString(), in.readInt() == 1);
        }

        @Override public AutoValue_ResetPasswordParams[] newArray(int size) {
            return new AutoValue_ResetPasswordParams[size];
        }
    };

    public AutoValue_ResetPasswordParams(
            String emailAddress,
            boolean firstStepFlag) {
        super(emailAddress, firstStepFlag);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(emailAddress);
        dest.writeInt(firstStepFlag ? 1 : 0);
    }

    @Override public int describeContents() {
        return 0;
    }
}
