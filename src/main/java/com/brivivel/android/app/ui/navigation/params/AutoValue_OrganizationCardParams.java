/*
 * Parcels one organization id string; CREATOR reads it and passes it to the constructor as
 * organizationIdValue.
 */
package com.brivivel.android.app.ui.navigation.params;

public final class AutoValue_OrganizationCardParams extends $AutoValue_OrganizationCardParams {
    public static final Creator<AutoValue_OrganizationCardParams> CREATOR = new Creator<AutoValue_OrganizationCardParams>() {
        @Override public AutoValue_OrganizationCardParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_OrganizationCardParams(in.readString());
        }

        @Override public AutoValue_OrganizationCardParams[] newArray(int size) {
            return new AutoValue_OrganizationCardParams[size];
        }
    };

    public AutoValue_OrganizationCardParams(
            String organizationIdValue) {
        super(organizationIdValue);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        // The value is fetched through the organizationId() accessor rather than a field, so
        // whatever that accessor returns is what gets written and later read back.
        dest.writeString(organizationId());
    }

    @Override public int describeContents() {
        return 0;
    }
}
