/*
 * Holds a user's rating of an item as a briefcase entry. create runs Briefcase.initialize, then
 * sets an id built from the target id, the rating type, the event id, and a RatingAttrs carrying
 * the target id and type, rate, comment and anonymous flag. Jackson rebuilds RatingAttrs from the
 * five named JSON properties.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * A rating of an item (a session, a speaker...) by the user, with a comment, possibly anonymous.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_RatingBriefcase.Builder.class)
public abstract class RatingBriefcase extends Briefcase {

    public static final String RATING = "rating";

    public abstract RatingAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * A new rating of the item with the given id and type, for the given event.
     */
    public static RatingBriefcase create(String targetId, String targetType, float rate, String comment,
                                         boolean anonymous, String eventId) {
        Builder builder = new AutoValue_RatingBriefcase.Builder();
        // The shared setup has to run on the builder before the rating-specific fields are added.
        Briefcase.initialize(builder, true);
        // The id depends only on targetId, so rating session "s1" gives "rating:s1" whatever
        // targetType or eventId is. Two targets of different types with the same id would get the
        // same entry id.
        return builder
                .id("rating:" + targetId)
                .type(RATING)
                .event(eventId)
                .attrs(RatingAttrs.create(targetId, targetType, rate, comment, anonymous))
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, RatingBriefcase> {

        public abstract Builder attrs(RatingAttrs attrs);
    }

    /**
     * What was rated and how.
     */
    @AutoValue
    public abstract static class RatingAttrs {

        /**
         * No range check is made on rate here; whatever float the caller or the JSON gives is
         * stored as is.
         */
        @JsonCreator
        public static RatingAttrs create(
                @JsonProperty("targetId") String targetId,
                @JsonProperty("targetType") String targetType,
                @JsonProperty("rate") float rate,
                @JsonProperty("comment") String comment,
                @JsonProperty("anonymous") boolean anonymous) {
            return new AutoValue_RatingBriefcase_RatingAttrs(targetId, targetType, rate, comment, anonymous);
        }

        public abstract String targetId();

        public abstract String targetType();

        public abstract float rate();

        public abstract String comment();

        public abstract boolean anonymous();
    }
}
