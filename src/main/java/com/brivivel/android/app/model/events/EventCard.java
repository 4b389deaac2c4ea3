/*
 * Describes the card for one listed event and lets the search match the event on its texts.
 * Jackson reads it through jacksonModule(), and searchBy() supplies the strings a search compares
 * against.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import org.threeten.bp.LocalDate;

import java.util.Arrays;
import java.util.List;

/**
 * The card of an event as listed: its name, icon, place, dates and headline.
 */
@AutoValue
public abstract class EventCard implements SearchableItem, Parcelable {

    public static Module jacksonModule() {
        // Only name gets a default, an empty string. Every other field of the card is left without
        // one.
        return new $AutoValue_EventCard.JacksonModule()
                .setDefaultName("");
    }

    public abstract String id();

    public abstract String name();

    @Nullable
    public abstract Image icon();

    @Nullable
    public abstract String location();

    @Nullable
    public abstract String dates();

    @Nullable
    public abstract LocalDate startDate();

    @Nullable
    public abstract LocalDate endDate();

    @Nullable
    public abstract String headline();

    @Nullable
    public abstract String subtitle();

    /**
     * An event is found by name, place, dates, headline and subtitle.
     */
    @Override
    public List<String> searchBy() {
        // The list keeps nulls for a place, dates, headline or subtitle that is absent.
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(name(), location(), dates(), headline(), subtitle());
    }
}
