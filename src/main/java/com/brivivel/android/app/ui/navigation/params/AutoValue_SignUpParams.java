/*
 * Makes sign-up params parcelable so they can travel in fragment arguments; the field values
 * themselves live in the superclass.
 */
package com.brivivel.android.app.ui.navigation.params;

/**
 * Parcelable form of the sign-up params: email, verified flag (1 for true, 0 for false), first
 * name, then last name. The strings may be null.
 */
public final class AutoValue_SignUpParams extends $AutoValue_SignUpParams {
    public static final Creator<AutoValue_SignUpParams> CREATOR = new Creator<AutoValue_SignUpParams>() {
        @Override public AutoValue_SignUpParams createFromParcel(android.os.Parcel in) {
            // Reads in the exact order writeToParcel writes; any int other than 1 reads as false.
            return new AutoValue_SignUpParams(in.readString(), in.readInt() == 1, in.readString(), in.readString());
        }

        @Override public AutoValue_SignUpParams[] newArray(int size) {
            return new AutoValue_SignUpParams[size];
        }
    };

    public AutoValue_SignUpParams(
            String email,
            boolean verified,
            String firstName,
            String lastName) {
        super(email, verified, firstName, lastName);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(emailAddress);
        // Written as 1 or 0 to match the == 1 test when reading.
        dest.writeInt(verifiedFlag ? 1 : 0);
        dest.writeString(firstNameValue);
        dest.writeString(lastNameValue);
    }

    @Override public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
