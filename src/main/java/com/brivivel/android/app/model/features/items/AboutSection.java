/*
 * Holds one about section as an immutable value with id, title, content, type, priority and
 * feature fields, built through Builder and read by the app through the HasPriority, Bookmarkable,
 * SearchableItem and GuideItem methods. jacksonModule sets defaults so that an empty priority map
 * and empty featureId, featureName and content are used when the JSON omits them.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One section (title and text) of an about feature.
 */
@AutoValue
public abstract class AboutSection implements HasPriority, Bookmarkable, Parcelable, SearchableItem, GuideItem {

    /**
     * Returns a new empty builder; toBuilder gives one pre-filled from an existing section, for
     * copies with some fields changed.
     */
    public static Builder builder() {
        return new $$AutoValue_AboutSection.Builder();
    }

    /**
     * An empty map and empty strings are set as defaults so that JSON missing these properties
     * does not leave them null; no default is set here for id, title or type.
     */
    public static Module jacksonModule() {
        return new $AutoValue_AboutSection.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultFeatureId("")
                .setDefaultFeatureName("")
                .setDefaultContent("");
    }

    public abstract String id();

    public abstract String title();

    public abstract String content();

    public abstract String type();

    public abstract Map<String, Double> priority();

    public abstract String featureId();

    public abstract String featureName();

    public abstract Builder toBuilder();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * A section is found by its title and text.
     */
    @Override
    public List<String> searchBy() {
        // Arrays.asList gives a fixed-size list of exactly two entries, and a null title or
        // content stays in it as a null entry.
        return Arrays.asList(title(), content());
    }

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getFeatureId() {
        return featureId();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public List<FileItem> getFiles() {
        // Sections carry no files, so the list is always empty.
        return Collections.<FileItem>emptyList();
    }

    @Override
    public String getTitle() {
        return title();
    }

    @Override
    public String getIconUrl() {
        // A section has no icon; callers of getIconUrl have to accept null here.
        return null;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder title(String title);

        public abstract Builder content(String content);

        public abstract Builder type(String type);

        public abstract Builder priority(Map<String, Double> priority);

        public abstract Builder featureId(String featureId);

        public abstract Builder featureName(String featureName);

        public abstract AboutSection build();
    }
}
