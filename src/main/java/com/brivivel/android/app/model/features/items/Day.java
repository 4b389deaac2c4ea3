/*
 * Describes one schedule day, with its id, date and session list, as an immutable value that
 * Jackson can parse and that can be put in a Parcel.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * One day of a schedule with its sessions.
 */
@AutoValue
public abstract class Day implements Parcelable {

    /**
     * When a day's JSON has no sessions, the Jackson module gives it an empty ArrayList as the
     * default.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Day.JacksonModule()
                .setDefaultSessions(new ArrayList<Session>());
    }

    public abstract String id();

    public abstract LocalDate date();

    public abstract List<Session> sessions();
}
