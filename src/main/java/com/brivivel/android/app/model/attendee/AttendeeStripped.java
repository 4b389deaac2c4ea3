/*
 * Holds the short attendee form read from JSON. Jackson builds it through create, which matches
 * each JSON property to an argument by its JsonProperty name and stores the values in
 * AutoValue_AttendeeStripped.
 */
package com.brivivel.android.app.model.attendee;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * Short form of an attendee, as lists of recent attendees and mentions send it: name, company,
 * position, icon url and when the attendee joined.
 */
@AutoValue
public abstract class AttendeeStripped {

    @JsonCreator
    public static AttendeeStripped create(@JsonProperty("id") String id,
                                          @JsonProperty("name") String name,
                                          @JsonProperty("company") String company,
                                          @JsonProperty("position") String position,
                                          @JsonProperty("icon") String icon,
                                          @JsonProperty("createdAt") Date createdAt) {
        // A missing or null name becomes an empty string, so name() is never null on this path. id
        // gets no such default, and a null id makes the constructor throw.
        return new AutoValue_AttendeeStripped(id, name != null ? name : "", company, position, icon,
                createdAt);
    }

    public abstract String id();

    public abstract String name();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String position();

    @Nullable
    public abstract String icon();

    @Nullable
    public abstract Date createdAt();
}
