/*
 * Carries a snapshot of attendee data in a form Jackson can write out: the attendee list, a cursor
 * string, the sort choice and the available filters. Each accessor is tagged with @JsonProperty,
 * which names its JSON key. All four values are required, and the public constructor throws
 * NullPointerException on the first null. It uses java.util.List, whereas Attendees.State in this
 * package holds a dexx List.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class AutoValue_Attendees_Cache extends Attendees.Cache {

    public final List<Attendee> attendees;
    public final String cursor;
    public final AttendeesConfig.Sorting sorting;
    public final AttendeeAvailableFilters filters;

    public AutoValue_Attendees_Cache(
            List<Attendee> attendees,
            String cursor,
            AttendeesConfig.Sorting sorting,
            AttendeeAvailableFilters filters) {
        // Unlike Attendees.State, where the cursor may be null, the cursor is required here too.
        // Checks run in parameter order, so if attendees and cursor are both null the message is
        // "Null attendees".
        if (attendees == null) {
            throw new NullPointerException("Null attendees");
        }
        this.attendees = attendees;
        if (cursor == null) {
            throw new NullPointerException("Null cursor");
        }
        this.cursor = cursor;
        if (sorting == null) {
            throw new NullPointerException("Null sorting");
        }
        this.sorting = sorting;
        if (filters == null) {
            throw new NullPointerException("Null filters");
        }
        this.filters = filters;
    }

    /**
     * The annotation on the accessor fixes the JSON key as "attendees", so renaming this method
     * does not change the serialized name.
     */
    @Override
    @JsonProperty("attendees")
    public List<Attendee> attendees() {
        return attendees;
    }

    @Override
    @JsonProperty("cursor")
    public String cursor() {
        return cursor;
    }

    @Override
    @JsonProperty("sorting")
    public AttendeesConfig.Sorting sorting() {
        return sorting;
    }

    @Override
    @JsonProperty("filters")
    public AttendeeAvailableFilters filters() {
        return filters;
    }

    @Override
    public String toString() {
        return "Cache{"
                + "attendees=" + attendees + ", "
                + "cursor=" + cursor + ", "
                + "sorting=" + sorting + ", "
                + "filters=" + filters
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Attendees.Cache) {
            Attendees.Cache that = (Attendees.Cache) o;
            // The constructor makes every field non-null, so each one is compared directly. The
            // attendee lists compare element by element through List.equals, so order matters.
            return (this.attendees.equals(that.attendees()))
                 && (this.cursor.equals(that.cursor()))
                 && (this.sorting.equals(that.sorting()))
                 && (this.filters.equals(that.filters()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= attendees.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= sorting.hashCode();
        h *= 1000003;
        h ^= filters.hashCode();
        return h;
    }
}
