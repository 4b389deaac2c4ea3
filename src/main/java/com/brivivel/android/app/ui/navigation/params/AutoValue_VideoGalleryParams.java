/*
 * Lets video gallery params cross a Parcel as one parcelable VideoGalleryFeature. writeToParcel
 * writes the feature, and CREATOR reads it back to build an equal wrapper.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.VideoGalleryFeature;

public final class AutoValue_VideoGalleryParams extends $AutoValue_VideoGalleryParams {

    public static final Parcelable.Creator<AutoValue_VideoGalleryParams> CREATOR = new Parcelable.Creator<AutoValue_VideoGalleryParams>() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public AutoValue_VideoGalleryParams createFromParcel(Parcel in) {
            // The VideoGalleryParams class loader is passed so that readParcelable can resolve the
            // VideoGalleryFeature class.
            return new AutoValue_VideoGalleryParams((VideoGalleryFeature) in.readParcelable(VideoGalleryParams.class.getClassLoader()));
        }

        @Override
        public AutoValue_VideoGalleryParams[] newArray(int size) {
            return new AutoValue_VideoGalleryParams[size];
        }
    };

    public AutoValue_VideoGalleryParams(VideoGalleryFeature videoGalleryFeature) {
        super(videoGalleryFeature);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(videoGalleryFeature(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
