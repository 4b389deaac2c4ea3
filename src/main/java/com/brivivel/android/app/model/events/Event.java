package com.brivivel.android.app.model.events;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * An event as listed for the user: its card and organizer, whether the user may enter it,
 * attended or was suggested it, and the user's attendee record in it.
 */
@AutoValue
public abstract class Event implements Parcelable {

    /**
     * When "hidden" is absent from the JSON, an event reads as Hidden.shown().
     */
    public static Module jacksonModule() {
        return new $AutoValue_Event.JacksonModule()
                .setDefaultHidden(Hidden.shown());
    }

    public abstract String id();

    /**
     * The three flags are primitives, so they are never null.
     */
    public abstract boolean attended();

    public abstract boolean access();

    public abstract boolean suggested();

    @Nullable
    public abstract Attendee attendee();

    @Nullable
    public abstract Hidden hidden();

    @Nullable
    public abstract EventCard card();

    @Nullable
    public abstract EventOrganizer organization();
}
