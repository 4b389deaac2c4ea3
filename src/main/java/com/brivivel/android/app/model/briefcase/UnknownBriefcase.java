package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * A briefcase entry of a type this app does not know; it is kept as read and never uploaded.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_UnknownBriefcase.Builder.class)
public abstract class UnknownBriefcase extends Briefcase {

    /**
     * Kept as received, since the shape of an unknown type's attributes is not known.
     */
    public abstract JsonNode attrs();

    @Override
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, UnknownBriefcase> {

        public abstract Builder attrs(JsonNode attrs);
    }
}
