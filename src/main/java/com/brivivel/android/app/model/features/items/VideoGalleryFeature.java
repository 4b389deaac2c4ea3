/*
 * Feature holding a list of videos, read from JSON through the Jackson module or built with the
 * builder. After parsing, postParseValidate sorts the videos in place. getItems returns that same
 * list, so callers see the sorted order only once that call has run.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A feature showing a gallery of videos.
 */
@AutoValue
public abstract class VideoGalleryFeature implements ParcelableFeature, HasItems<Video> {

    public static Builder builder() {
        return new $$AutoValue_VideoGalleryFeature.Builder();
    }

    public static Module jacksonModule() {
        return new $AutoValue_VideoGalleryFeature.JacksonModule()
                .setDefaultVideos(new ArrayList<Video>())
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    public abstract String type();

    public abstract String id();

    public abstract String name();

    public abstract String icon();

    public abstract String sorting();

    public abstract Map<String, Double> priority();

    public abstract List<Video> videos();

    public static final String TYPE = "feature-video-gallery";

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public List<Video> getItems() {
        return videos();
    }

    @Override
    public void postParseValidate() {
        // Reorders the very list returned by videos() and getItems, using a PriorityComparator
        // built from sorting(). Until this runs, items keep their parsed or built order.
        Collections.sort(videos(), new DataUtils.PriorityComparator(sorting()));
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder type(String type);

        public abstract Builder id(String id);

        public abstract Builder name(String name);

        public abstract Builder icon(String icon);

        public abstract Builder sorting(String sorting);

        public abstract Builder priority(Map<String, Double> priority);

        /**
         * postParseValidate sorts whatever list videos() returns, so a list passed here should
         * allow in-place sorting.
         */
        public abstract Builder videos(List<Video> videos);

        public abstract VideoGalleryFeature build();
    }
}
