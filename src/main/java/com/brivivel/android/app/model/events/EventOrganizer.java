/*
 * Describes the organization behind an event by id, with an optional name and logo, and exposes
 * jacksonModule() with no defaults set.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * The organization that runs an event.
 */
@AutoValue
public abstract class EventOrganizer implements Parcelable {

    public static Module jacksonModule() {
        return new $AutoValue_EventOrganizer.JacksonModule();
    }

    public abstract String id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract Image logo();
}
