/*
 * Makes about-section params Parcelable: writeToParcel writes the section and then the flag, and
 * CREATOR reads them back in that same order to rebuild the instance.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.AboutSection;

public final class AutoValue_AboutSectionParams extends $AutoValue_AboutSectionParams {

    public static final Parcelable.Creator<AutoValue_AboutSectionParams> CREATOR
        = new Parcelable.Creator<AutoValue_AboutSectionParams>() {
        @Override
        public AutoValue_AboutSectionParams createFromParcel(Parcel in) {
            // The boolean travels as an int, 1 for true and 0 for false, so any value other than 1
            // reads back as false.
            return new AutoValue_AboutSectionParams(
                (AboutSection) in.readParcelable(AboutSectionParams.class.getClassLoader()),
                in.readInt() == 1
            );
        }

        @Override
        public AutoValue_AboutSectionParams[] newArray(int size) {
            return new AutoValue_AboutSectionParams[size];
        }
    };

    public AutoValue_AboutSectionParams(AboutSection aboutSection, boolean openingAsFeature) {
        super(aboutSection, openingAsFeature);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(aboutSection(), flags);
        dest.writeInt(openingAsFeature() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors in the parcel.
        return 0;
    }
}
