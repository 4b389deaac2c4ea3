/*
 * Describes the event stage of the app configuration. Jackson builds it through the nested
 * builder: its static create method supplies the builder, which is then filled from the "event"
 * and "card" properties. The overrides fix the stage type to event and report the stage as not
 * single.
 */
package com.brivivel.android.app.model.config;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = EventConfigDetails.Builder.class)
public abstract class EventConfigDetails extends ConfigDetails {

    public static Builder builder() {
        return new AutoValue_EventConfigDetails.Builder();
    }

    @Override
    public String getEventIcon() {
        // The icon is the URL of the card's icon, read through Utils.nullSafe because the card,
        // which the builder accepts as null, may be absent.
        return Utils.nullSafe(() -> card().icon().getURL());
    }

    @Override
    public boolean isSingle() {
        return false;
    }

    @Override
    public AppStageType getType() {
        return AppStageType.event;
    }

    public abstract String event();

    public abstract EventCard card();

    static public abstract class Builder extends ConfigDetails.Builder<Builder> {

        @JsonProperty("event")
        public abstract Builder event(@Nullable String event);

        @JsonProperty("card")
        public abstract Builder card(@Nullable EventCard card);

        @JsonCreator
        public static Builder create() {
            return EventConfigDetails.builder();
        }

        public abstract EventConfigDetails build();
    }

}
