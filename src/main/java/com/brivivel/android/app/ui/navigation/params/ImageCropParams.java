/*
 * Holds an image URI and crop settings. X and Y give the aspect ratio, and the flag says whether
 * that ratio is fixed.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class ImageCropParams implements ContentParams {

    public abstract Uri imageUri();
    public abstract int aspectRatioX();
    public abstract int aspectRatioY();
    public abstract boolean aspectRatioFixed();

    public static ImageCropParams create(Uri picture, int aspectRatioX, int aspectRatioY, boolean aspectRatioFixed) {
        return new AutoValue_ImageCropParams(picture, aspectRatioX, aspectRatioY, aspectRatioFixed);
    }

    public static ImageCropParams square(Uri picture) {
        // A 1:1 ratio that is fixed, so the crop stays square.
        return create(picture, 1, 1, true);
    }
}
