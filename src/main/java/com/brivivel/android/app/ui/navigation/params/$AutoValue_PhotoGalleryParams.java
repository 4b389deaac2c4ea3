/*
 * Carries one required photo gallery feature in a final field, with equals, hashCode and toString
 * delegating to that feature.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_PhotoGalleryParams extends PhotoGalleryParams {

    public final PhotoGalleryFeature galleryFeature;

    public $AutoValue_PhotoGalleryParams(
        PhotoGalleryFeature photoGalleryFeature) {
        // Rejects a null feature up front, which lets equals and hashCode call the stored feature
        // without null checks.
        if (photoGalleryFeature == null) {
            throw new NullPointerException("Null photoGalleryFeature");
        }
        this.galleryFeature = photoGalleryFeature;
    }

    @Override
    public PhotoGalleryFeature photoGalleryFeature() {
        return galleryFeature;
    }

    @Override
    public String toString() {
        return "PhotoGalleryParams{"
            + "photoGalleryFeature=" + galleryFeature
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PhotoGalleryParams) {
            PhotoGalleryParams that = (PhotoGalleryParams) o;
            // Equality therefore rests entirely on PhotoGalleryFeature.equals, and any
            // PhotoGalleryParams subclass with an equal feature matches.
            return (this.galleryFeature.equals(that.photoGalleryFeature()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1000003 ^ the feature's hash.
        int h = 1;
        h *= 1000003;
        h ^= galleryFeature.hashCode();
        return h;
    }

}
