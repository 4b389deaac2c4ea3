package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.ColorUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Map;

/**
 * A schedule track: a titled, coloured line of sessions.
 */
@AutoValue
public abstract class Track implements HasPriority, Parcelable {

    public static Module jacksonModule() {
        // Only priority gets a default. Every other field is nullable and stays null when absent.
        return new $AutoValue_Track.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap());
    }

    @Nullable
    public abstract String color();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String id();

    @Nullable
    public abstract Map<String, Double> priority();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Pseudo track that stands for every track, used as the first row of the filter.
     */
    public static Track all(Context context) {
        // Arguments follow the property order: color, title, type, id, priority. The color is
        // null, so parseColor falls back to gray if ColorUtils throws on it.
        return new AutoValue_Track(null, context.getString(R.string.all), "track", "id_all",
                Collections.<String, Double>emptyMap());
    }

    /**
     * The track colour as a colour int; a missing or unreadable colour gives gray.
     */
    public int parseColor() {
        try {
            // Catches any exception, so a null or malformed colour string yields gray instead of a
            // crash.
            return ColorUtils.parseColor(color());
        } catch (Exception e) {
            return Color.GRAY;
        }
    }
}
