/*
 * Describes a file attached to an item as an immutable, parcelable value built by Jackson; all
 * properties except size may be null.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * A file attached to an item: its name, download url, size in bytes and priority.
 */
@AutoValue
public abstract class FileItem implements HasPriority, Parcelable {

    /**
     * Only priority gets a default: an empty map when the JSON lacks it.
     */
    public static Module jacksonModule() {
        return new $AutoValue_FileItem.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract Map<String, Double> priority();

    /**
     * size is a primitive long, so it is never null.
     */
    public abstract long size();

    @Nullable
    public abstract String id();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }
}
