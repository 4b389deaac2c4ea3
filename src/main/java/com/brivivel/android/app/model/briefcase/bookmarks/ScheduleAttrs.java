package com.brivivel.android.app.model.briefcase.bookmarks;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Attributes of a session bookmark: where it was made, the session id, and the reminder order
 * (minutes before the session).
 */
@AutoValue
public abstract class ScheduleAttrs {

    /**
     * Jackson builds instances here; a missing session makes the constructor throw
     * NullPointerException, while place may be absent.
     */
    @JsonCreator
    public static ScheduleAttrs create(@JsonProperty("place") String place,
                                       @JsonProperty("session") String session,
                                       @JsonProperty("order") int order) {
        return new AutoValue_ScheduleAttrs(place, session, order);
    }

    @Nullable
    public abstract String place();

    public abstract String session();

    public abstract int order();
}
