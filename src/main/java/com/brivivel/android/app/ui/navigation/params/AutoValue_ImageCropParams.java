/*
 * Parcels the inputs for cropping an image: its Uri, the two parts of the aspect ratio and whether
 * that ratio is fixed.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;

public final class AutoValue_ImageCropParams extends $AutoValue_ImageCropParams {
    public static final Creator<AutoValue_ImageCropParams> CREATOR = new Creator<AutoValue_ImageCropParams>() {
        @Override public AutoValue_ImageCropParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_ImageCropParams(
                    in.<Uri>readParcelable(ImageCropParams.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1);
        }

        @Override public AutoValue_ImageCropParams[] newArray(int size) {
            return new AutoValue_ImageCropParams[size];
        }
    };

    public AutoValue_ImageCropParams(
            Uri imageUri,
            int aspectRatioX,
            int aspectRatioY,
            boolean aspectRatioFixed) {
        super(imageUri, aspectRatioX, aspectRatioY, aspectRatioFixed);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        // The Uri is written with writeParcelable, which records its concrete class so that
        // readParcelable can rebuild it.
        dest.writeParcelable(imageUri, flags);
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(aspectRatioFixed ? 1 : 0);
    }

    @Override public int describeContents() {
        return 0;
    }
}
