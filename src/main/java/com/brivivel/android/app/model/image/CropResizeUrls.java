/*
 * Parcelable pair of resized image urls whose JSON keys "for_android" and "for_ios" bind to the
 * two accessors; Image.getURL reads only ios(), and jacksonModule() supplies the Jackson module
 * for this type.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;

public abstract class CropResizeUrls implements Parcelable {

    @JsonProperty("for_android") public abstract String android();
    @JsonProperty("for_ios") public abstract String ios();

    public static CropResizeUrls create(
            String android,
            String ios) {
        return new AutoValue_CropResizeUrls(android, ios);
    }

    public static Module jacksonModule() {
        return new $AutoValue_CropResizeUrls.JacksonModule();
    }
}
