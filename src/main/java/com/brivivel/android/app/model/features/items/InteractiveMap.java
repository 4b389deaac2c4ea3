package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One floor plan of an interactive map feature: its image and the booths drawn on it.
 */
@AutoValue
public abstract class InteractiveMap implements HasPriority, Parcelable {

    /**
     * A map without booths or priority in the JSON gets empty collections instead of null.
     */
    public static Module jacksonModule() {
        return new $AutoValue_InteractiveMap.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultBooths(Collections.<Booth>emptyList());
    }

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract Image map();

    @Nullable
    public abstract List<Booth> booths();

    @Nullable
    public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Url of the floor plan image, or null when there is none.
     */
    public String getImageUrl() {
        // Null when the map has no image, so callers must handle a missing floor plan.
        return map() != null ? map().getURL() : null;
    }
}
