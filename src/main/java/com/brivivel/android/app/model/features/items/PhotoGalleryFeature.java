/*
 * Represents a photo gallery feature whose photos are exposed as its items and put in order after
 * parsing.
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
 * A feature showing a gallery of photos.
 */
@AutoValue
public abstract class PhotoGalleryFeature implements ParcelableFeature, HasItems<Photo> {

    public static Module jacksonModule() {
        return new $AutoValue_PhotoGalleryFeature.JacksonModule()
                .setDefaultPhotos(new ArrayList<Photo>())
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    public abstract String type();

    public abstract String id();

    public abstract String name();

    public abstract String icon();

    public abstract String sorting();

    public abstract Map<String, Double> priority();

    public abstract List<Photo> photos();

    /**
     * The type name that marks gallery features.
     */
    public static final String TYPE = "feature-photo-gallery";

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public List<Photo> getItems() {
        return photos();
    }

    @Override
    public void postParseValidate() {
        // Sorts photos() in place with a comparator built from sorting(), so getItems returns the
        // ordered list afterwards. The sort needs a mutable list. The Jackson default, a new
        // ArrayList, meets that for galleries without photos, and an empty list simply stays
        // empty.
        Collections.sort(photos(), new DataUtils.PriorityComparator(sorting()));
    }
}
