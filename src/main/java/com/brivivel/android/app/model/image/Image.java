package com.brivivel.android.app.model.image;

import android.os.Parcelable;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.Module;

/**
 * Image reference built from an Origin and an id; getURL() picks which stored url to show.
 */
public abstract class Image implements Parcelable {

    public abstract Origin origin();
    public abstract String id();

    public static Image create(Origin origin,
                               String id) {
        return new AutoValue_Image(origin, id);
    }

    public static Module jacksonModule() {
        return new $AutoValue_Image.JacksonModule();
    }

    // Prefers the resized iOS url and falls back to the plain crop url.
    private String getBestUrl() {
        if (origin() == null) {
            return null;
        }
        if (origin().cropResizeUrls() == null) {
            return origin().cropUrl();
        }
        if (Utils.isEmpty(origin().cropResizeUrls().ios())) {
            return origin().cropUrl();
        }
        return origin().cropResizeUrls().ios();
    }

    public String getURL() {
        String bestUrl = getBestUrl();
        // Turns an empty or blank string into null, so callers need only test for null.
        return bestUrl == null || bestUrl.trim().isEmpty() ? null : bestUrl;
    }
}
