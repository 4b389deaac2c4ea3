/*
 * Describes a hide action on one post or photo as a briefcase entry. create runs the shared
 * Briefcase.initialize setup on a fresh builder, then sets an id derived from the content id, the
 * content-hide type, and a HideAttrs holding that same id. Jackson reads stored entries back
 * through the builder.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Hides a post or photo from the user's timeline.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_ContentHideBriefcase.Builder.class)
public abstract class ContentHideBriefcase extends Briefcase {

    /**
     * Type tag that create writes on each entry it builds.
     */
    public static final String CONTENT_HIDE = "content-hide";

    public abstract HideAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * Hides the post or photo with the given id.
     */
    public static ContentHideBriefcase create(String contentId) {
        Builder builder = new AutoValue_ContentHideBriefcase.Builder();
        // Shared briefcase setup must run before the specific fields are set; what the true flag
        // selects is decided in Briefcase.
        Briefcase.initialize(builder, true);
        // The id embeds the content id, so hiding content "p1" gives "content-hide:p1", and hiding
        // the same content twice yields two entries with the same id.
        return builder
                .id("content-hide:" + contentId)
                .type(CONTENT_HIDE)
                .attrs(HideAttrs.create(contentId))
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, ContentHideBriefcase> {

        public abstract Builder attrs(HideAttrs attrs);
    }

    /**
     * Id of the hidden post or photo.
     */
    @AutoValue
    public abstract static class HideAttrs {

        @JsonCreator
        public static HideAttrs create(
                @JsonProperty("contentId") String contentId) {
            return new AutoValue_ContentHideBriefcase_HideAttrs(contentId);
        }

        public abstract String contentId();
    }
}
