/*
 * Lets speaker params cross a Parcel as one parcelable speaker. writeToParcel writes it, and
 * CREATOR reads it back to rebuild the same wrapper.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Speaker;

public final class AutoValue_SpeakerParams extends $AutoValue_SpeakerParams {

    public static final Parcelable.Creator<AutoValue_SpeakerParams> CREATOR = new Parcelable.Creator<AutoValue_SpeakerParams>() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public AutoValue_SpeakerParams createFromParcel(Parcel in) {
            // The SpeakerParams class loader is passed so that readParcelable can resolve the
            // Speaker class while unparceling.
            return new AutoValue_SpeakerParams((Speaker) in.readParcelable(SpeakerParams.class.getClassLoader()));
        }

        @Override
        public AutoValue_SpeakerParams[] newArray(int size) {
            return new AutoValue_SpeakerParams[size];
        }
    };

    public AutoValue_SpeakerParams(Speaker speaker) {
        super(speaker);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(speaker(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
