/*
 * Carries one PhotoGalleryFeature through a Parcel: writeToParcel writes galleryFeature with
 * writeParcelable, and CREATOR reads it back to build a new instance.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

public final class AutoValue_PhotoGalleryParams extends $AutoValue_PhotoGalleryParams {
    public static final Creator<AutoValue_PhotoGalleryParams> CREATOR = new Creator<AutoValue_PhotoGalleryParams>() {
        @Override public AutoValue_PhotoGalleryParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_PhotoGalleryParams(
                    in.<PhotoGalleryFeature>readParcelable(PhotoGalleryParams.class.getClassLoader()));
        }

        @Override public AutoValue_PhotoGalleryParams[] newArray(int size) {
            return new AutoValue_PhotoGalleryParams[size];
        }
    };

    public AutoValue_PhotoGalleryParams(
            PhotoGalleryFeature galleryFeature) {
        super(galleryFeature);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        // The caller's flags are forwarded so the nested feature writes itself under the same
        // options.
        dest.writeParcelable(galleryFeature, flags);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override public int describeContents() {
        return 0;
    }
}
