package com.brivivel.android.app.model.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Collections;

/**
 * Config details of the app (hub) itself; single is set when the app is made for one event.
 */
@AutoValue
@JsonDeserialize(builder = AppConfigDetails.Builder.class)
public abstract class AppConfigDetails extends ConfigDetails {

    public static Builder builder() {
        return new AutoValue_AppConfigDetails.Builder();
    }

    public abstract boolean single();

    @Override
    public boolean isSingle() {
        return single();
    }

    @Override
    public AppStageType getType() {
        return AppStageType.application;
    }

    /**
     * The app has no event icon of its own.
     */
    @Override
    public String getEventIcon() {
        return null;
    }

    public abstract static class Builder extends ConfigDetails.Builder<Builder> {

        @JsonProperty("single")
        public abstract Builder single(boolean single);

        /**
         * Starts with no features, no appearance and not single, so JSON lacking them still builds.
         */
        @JsonCreator
        public static Builder create() {
            // Only features and single get defaults here. id has none, so JSON without "id" makes
            // build() throw IllegalStateException.
            return AppConfigDetails.builder()
                    .features(Collections.emptyList())
                    .appearance(null)
                    .single(false);
        }

        /**
         * Throws IllegalStateException when id was never set, and NullPointerException earlier if
         * id or features is set to null.
         */
        public abstract AppConfigDetails build();
    }
}
