package com.brivivel.android.app.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Hiding state of a piece of content: whether it is hidden, why, and by whom.
 */
@AutoValue
public abstract class Hidden implements Parcelable {

    /**
     * reason and by may be null; status is always set.
     */
    public static Hidden create(boolean status, @Nullable String reason, @Nullable String by) {
        return new AutoValue_Hidden(status, reason, by);
    }

    /**
     * State of content that is not hidden.
     */
    public static Hidden shown() {
        // Not hidden, with no reason and no one named as having hidden it.
        return create(false, null, null);
    }

    /**
     * Register this with the ObjectMapper so Hidden values, such as Advertisement's hidden, are
     * read and written through it.
     */
    public static Module jacksonModule() {
        return new $$AutoValue_Hidden.JacksonModule();
    }

    public abstract boolean status();

    @Nullable
    public abstract String reason();

    @Nullable
    public abstract String by();

    /**
     * Returns a copy in which only status differs.
     */
    public abstract Hidden withStatus(boolean status);
}
