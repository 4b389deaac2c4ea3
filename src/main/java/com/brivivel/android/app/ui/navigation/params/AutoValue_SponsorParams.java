/*
 * Lets sponsor params cross a Parcel as one parcelable sponsor. writeToParcel writes it, and
 * CREATOR reads it back to rebuild the same wrapper.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Sponsor;

public final class AutoValue_SponsorParams extends $AutoValue_SponsorParams {

    public static final Parcelable.Creator<AutoValue_SponsorParams> CREATOR = new Parcelable.Creator<AutoValue_SponsorParams>() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public AutoValue_SponsorParams createFromParcel(Parcel in) {
            // The SponsorParams class loader is passed so that readParcelable can resolve the
            // Sponsor class while unparceling.
            return new AutoValue_SponsorParams((Sponsor) in.readParcelable(SponsorParams.class.getClassLoader()));
        }

        @Override
        public AutoValue_SponsorParams[] newArray(int size) {
            return new AutoValue_SponsorParams[size];
        }
    };

    public AutoValue_SponsorParams(Sponsor sponsor) {
        super(sponsor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sponsor(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
