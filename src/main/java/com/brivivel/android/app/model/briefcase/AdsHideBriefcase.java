/*
 * Describes a briefcase record that hides an ad. create builds one whose id is "ads-hide:" plus
 * the ad id, whose type is ADS_HIDE, and whose attrs carry the ad id as targetId. JSON is read
 * through the generated Builder, and HideAttrs is read through its JsonCreator factory.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Hides a sponsor ad from the user's timeline.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_AdsHideBriefcase.Builder.class)
public abstract class AdsHideBriefcase extends Briefcase {

    public static final String ADS_HIDE = "ads-hide";

    public abstract HideAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * Hides the ad with the given id.
     */
    public static AdsHideBriefcase create(String adId) {
        Builder builder = new AutoValue_AdsHideBriefcase.Builder();
        // This runs before the fields below are set, so for any field it also sets, the values
        // given below win.
        Briefcase.initialize(builder, true);
        // For example, create("42") gives id "ads-hide:42", type "ads-hide" and attrs with
        // targetId "42".
        return builder
                .id("ads-hide:" + adId)
                .type(ADS_HIDE)
                .attrs(HideAttrs.create(adId))
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, AdsHideBriefcase> {

        public abstract Builder attrs(HideAttrs attrs);
    }

    /**
     * Id of the hidden ad.
     */
    @AutoValue
    public abstract static class HideAttrs {

        /**
         * Jackson builds HideAttrs from the JSON property "targetId"; a missing or null value
         * reaches the generated constructor, which throws NullPointerException.
         */
        @JsonCreator
        public static HideAttrs create(
                @JsonProperty("targetId") String targetId) {
            return new AutoValue_AdsHideBriefcase_HideAttrs(targetId);
        }

        public abstract String targetId();
    }
}
