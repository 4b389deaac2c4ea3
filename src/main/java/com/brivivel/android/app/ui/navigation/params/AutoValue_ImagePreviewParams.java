/*
 * Carries one image Uri through a Parcel for preview; writeToParcel and CREATOR each handle only
 * that Uri.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;

public final class AutoValue_ImagePreviewParams extends $AutoValue_ImagePreviewParams {
    public static final Creator<AutoValue_ImagePreviewParams> CREATOR = new Creator<AutoValue_ImagePreviewParams>() {
        @Override public AutoValue_ImagePreviewParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_ImagePreviewParams(
                    in.<Uri>readParcelable(ImagePreviewParams.class.getClassLoader()));
        }

        @Override public AutoValue_ImagePreviewParams[] newArray(int size) {
            return new AutoValue_ImagePreviewParams[size];
        }
    };

    public AutoValue_ImagePreviewParams(
            Uri imageUri) {
        super(imageUri);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(imageUri, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
