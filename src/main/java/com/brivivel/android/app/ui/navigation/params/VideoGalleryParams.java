/*
 * Wraps one video gallery feature for navigation; create passes it through unchanged.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class VideoGalleryParams implements ContentParams {

    public abstract VideoGalleryFeature videoGalleryFeature();

    public static VideoGalleryParams create(VideoGalleryFeature videoGalleryFeature) {
        return new AutoValue_VideoGalleryParams(videoGalleryFeature);
    }
}
