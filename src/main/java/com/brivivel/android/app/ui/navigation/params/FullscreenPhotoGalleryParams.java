/*
 * Opens a photo gallery fullscreen at a start position. create passes the position and the gallery
 * feature through unchanged.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

public abstract class FullscreenPhotoGalleryParams implements BaseFullscreenGalleryParams {

    public abstract PhotoGalleryFeature photoGalleryFeature();

    public static FullscreenPhotoGalleryParams create(int position, PhotoGalleryFeature photoGalleryFeature) {
        return new AutoValue_FullscreenPhotoGalleryParams(position, photoGalleryFeature);
    }

}
