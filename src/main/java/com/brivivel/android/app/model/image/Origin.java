/*
 * Parcelable description of an image's source and crop: source id, url and file name, crop offset
 * and zoom, the cropped url and the resized urls. create() builds an instance, and jacksonModule()
 * supplies the Jackson module for it.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;

public abstract class Origin implements Parcelable {

    public abstract String originId();
    public abstract String originUrl();
    public abstract String originFileName();
    public abstract double cropPosX();
    public abstract double cropPosY();
    public abstract int cropZoom();
    public abstract String cropUrl();
    /**
     * Image.getURL falls back to cropUrl when this is null or when its ios() url is empty.
     */
    public abstract CropResizeUrls cropResizeUrls();

    public static Origin create(
            String originId,
            String originUrl,
            String originFileName,
            double cropPosX,
            double cropPosY,
            int cropZoom,
            String cropUrl,
            CropResizeUrls cropResizeUrls) {

        return new AutoValue_Origin(originId, originUrl, originFileName, cropPosX, cropPosY,
                cropZoom, cropUrl, cropResizeUrls);
    }

    public static Module jacksonModule() {
        return new $AutoValue_Origin.JacksonModule();
    }
}
