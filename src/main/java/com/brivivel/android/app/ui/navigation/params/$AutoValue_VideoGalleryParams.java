/*
 * Carries one required video gallery feature in a final field, with equals, hashCode and toString
 * delegating to that feature.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.VideoGalleryFeature;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_VideoGalleryParams extends VideoGalleryParams {

    public final VideoGalleryFeature videoGalleryValue;

    public $AutoValue_VideoGalleryParams(
        VideoGalleryFeature videoGalleryFeature) {
        // Rejects a null feature up front, which lets equals and hashCode call the stored feature
        // without null checks.
        if (videoGalleryFeature == null) {
            throw new NullPointerException("Null videoGalleryFeature");
        }
        this.videoGalleryValue = videoGalleryFeature;
    }

    @Override
    public VideoGalleryFeature videoGalleryFeature() {
        return videoGalleryValue;
    }

    @Override
    public String toString() {
        return "VideoGalleryParams{"
            + "videoGalleryFeature=" + videoGalleryValue
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VideoGalleryParams) {
            VideoGalleryParams that = (VideoGalleryParams) o;
            // Equality therefore rests entirely on VideoGalleryFeature.equals, and any
            // VideoGalleryParams subclass with an equal feature matches.
            return (this.videoGalleryValue.equals(that.videoGalleryFeature()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 ^ the feature's hash.
        int h = 1;
        h *= 1000003;
        h ^= videoGalleryValue.hashCode();
        return h;
    }

}
