/*
 * AutoValue value for one gallery video, read from JSON through the Jackson module or built with
 * the builder. Three properties use different JSON names: thumbnail, thumbnailHiRes and caption
 * map to previewUrl, previewUrlHighRes and description. getPreviewUrl chooses between the two
 * thumbnail URLs.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;
import android.text.TextUtils;
import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * A video of a video gallery: its url, thumbnails, caption and length.
 */
@AutoValue
public abstract class Video implements HasPriority, Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Video.Builder();
    }

    public static Module jacksonModule() {
        // Only priority has a default here, an empty map.
        return new $AutoValue_Video.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    public abstract String id();

    public abstract String url();

    @JsonProperty("thumbnail")
    public abstract String previewUrl();

    /**
     * The only nullable property; getPreviewUrl handles the null case.
     */
    @JsonProperty("thumbnailHiRes")
    @Nullable
    public abstract String previewUrlHighRes();

    @JsonProperty("caption")
    public abstract String description();

    public abstract long duration();

    public abstract String type();

    public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * The high resolution thumbnail when there is one, the normal one otherwise.
     */
    public String getPreviewUrl() {
        // TextUtils.isEmpty treats null and "" alike. A null or empty thumbnailHiRes gives
        // previewUrl, and any other value is returned unchanged.
        return TextUtils.isEmpty(previewUrlHighRes()) ? previewUrl() : previewUrlHighRes();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder url(String url);

        public abstract Builder previewUrl(String previewUrl);

        public abstract Builder previewUrlHighRes(@Nullable String previewUrlHighRes);

        public abstract Builder description(String description);

        public abstract Builder duration(long duration);

        public abstract Builder type(String type);

        public abstract Builder priority(Map<String, Double> priority);

        public abstract Video build();
    }
}
