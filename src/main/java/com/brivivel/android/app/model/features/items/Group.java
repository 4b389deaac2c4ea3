/*
 * Represents a category as an immutable value, parsed by Jackson or made through the builder.
 * Besides parsed groups, all and uncategorized build two fixed groups with localized names, an
 * empty priority and icon 0, which can be listed next to parsed ones.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * A named category of items (map places, sponsor levels, speaker groups); iconId is the pin
 * drawable set after parsing.
 */
@AutoValue
public abstract class Group implements HasPriority, Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Group.Builder();
    }

    public static Module jacksonModule() {
        return new $AutoValue_Group.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract Map<String, Double> priority();

    /**
     * Holds a primitive int resource id. The fixed groups below use 0, which Android never assigns
     * to a real resource.
     */
    public abstract int iconId();

    /**
     * Returns a prefilled builder; this is the way to give a parsed group its iconId without
     * changing the original.
     */
    public abstract Builder toBuilder();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Pseudo group that stands for every group, used as the first row of a filter.
     */
    public static Group all(Context context) {
        // Each call builds a new instance. Its name is taken from the given context's resources,
        // so it follows the current locale.
        return builder()
                .id("id_all")
                .name(context.getString(R.string.all))
                .type("group")
                .priority(Collections.<String, Double>emptyMap())
                .iconId(0)
                .build();
    }

    /**
     * Group of the items that have none.
     */
    public static Group uncategorized(Context context) {
        // The id "id_uncategorized" is the same value that Partner's Jackson module puts in the
        // default level list of partners that have none.
        return builder()
                .id("id_uncategorized")
                .name(context.getString(R.string.uncategorized))
                .type("group")
                .priority(Collections.<String, Double>emptyMap())
                .iconId(0)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(@Nullable String name);

        public abstract Builder id(@Nullable String id);

        public abstract Builder type(@Nullable String type);

        public abstract Builder priority(@Nullable Map<String, Double> priority);

        public abstract Builder iconId(int iconId);

        public abstract Group build();
    }
}
