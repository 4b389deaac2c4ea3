/*
 * Parcels a start position and the PhotoGalleryFeature it refers to, with the position first as a
 * plain int.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

public final class AutoValue_FullscreenPhotoGalleryParams extends $AutoValue_FullscreenPhotoGalleryParams {
    public static final Creator<AutoValue_FullscreenPhotoGalleryParams> CREATOR = new Creator<AutoValue_FullscreenPhotoGalleryParams>() {
        @Override public AutoValue_FullscreenPhotoGalleryParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_FullscreenPhotoGalleryParams(
                    in.readInt(),
                    in.<PhotoGalleryFeature>readParcelable(FullscreenPhotoGalleryParams.class.getClassLoader()));
        }

        @Override public AutoValue_FullscreenPhotoGalleryParams[] newArray(int size) {
            return new AutoValue_FullscreenPhotoGalleryParams[size];
        }
    };

    public AutoValue_FullscreenPhotoGalleryParams(
            int openPosition,
            PhotoGalleryFeature photoGalleryFeature) {
        super(openPosition, photoGalleryFeature);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(openPosition);
        // The write order here, the int and then the Parcelable, must stay in step with the reads
        // in CREATOR.
        dest.writeParcelable(photoGalleryFeature, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
