/*
 * Holds a gallery photo, with its image, caption, type and priority, as an immutable value made
 * from JSON or through the builder.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * A photo of a photo gallery and its caption.
 */
@AutoValue
public abstract class Photo implements HasPriority, Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Photo.Builder();
    }

    /**
     * A missing description becomes "" and a missing priority becomes an empty map; id, file and
     * type get no default.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Photo.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultDescription("");
    }

    public abstract String id();

    public abstract Image file();

    public abstract String description();

    public abstract String type();

    public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Neither the setters nor the properties are marked nullable, so build() requires all five
     * values to be set and non-null.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder file(Image file);

        public abstract Builder description(String description);

        public abstract Builder type(String type);

        public abstract Builder priority(Map<String, Double> priority);

        public abstract Photo build();
    }
}
