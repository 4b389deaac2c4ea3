/*
 * Parcels a single completeProfile flag as an int, so the parameters can be rebuilt after they are
 * passed around.
 */
package com.brivivel.android.app.ui.navigation.params;

public final class AutoValue_EditProfileParams extends $AutoValue_EditProfileParams {
    public static final Creator<AutoValue_EditProfileParams> CREATOR = new Creator<AutoValue_EditProfileParams>() {
        @Override public AutoValue_EditProfileParams createFromParcel(android.os.Parcel in) {
            // Restores the flag by comparing it with 1, the value writeToParcel writes for true;
            // 0, or any other value, gives false.
            return new AutoValue_EditProfileParams(in.readInt() == 1);
        }

        @Override public AutoValue_EditProfileParams[] newArray(int size) {
            return new AutoValue_EditProfileParams[size];
        }
    };

    public AutoValue_EditProfileParams(
            boolean completeProfile) {
        super(completeProfile);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(completeProfile ? 1 : 0);
    }

    @Override public int describeContents() {
        return 0;
    }
}
