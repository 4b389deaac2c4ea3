/*
 * Carries the URI of the image to preview; create passes it through unchanged.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.net.Uri;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class ImagePreviewParams implements ContentParams {

    public abstract Uri imageUri();

    public static ImagePreviewParams create(Uri imageUri) {
        return new AutoValue_ImagePreviewParams(imageUri);
    }
}
