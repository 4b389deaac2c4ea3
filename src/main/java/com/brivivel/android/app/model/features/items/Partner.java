/*
 * Models a partner as a Sponsor subtype that Jackson selects by the type name "partner", with
 * defaults for absent fields and a builder.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;

/**
 * Sponsor of a partners feature.
 */
@AutoValue
@JsonTypeName("partner")
public abstract class Partner extends Sponsor {

    public static Builder builder() {
        return new $$AutoValue_Partner.Builder();
    }

    /**
     * An absent level becomes the single entry "id_uncategorized", the id of Group.uncategorized.
     * processedLevel and the contact and feature strings default to "", and type defaults to
     * "partner".
     */
    public static Module jacksonModule() {
        return new $AutoValue_Partner.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultFiles(Collections.<FileItem>emptyList())
                .setDefaultLevel(Collections.singletonList("id_uncategorized"))
                .setDefaultProcessedLevel("")
                .setDefaultType("partner")
                .setDefaultAddress("")
                .setDefaultWebsite("")
                .setDefaultEmail("")
                .setDefaultFacebook("")
                .setDefaultLinkedin("")
                .setDefaultTwitter("")
                .setDefaultPhone("")
                .setDefaultProfile("")
                .setDefaultFeatureId("")
                .setDefaultFeatureName("");
    }

    /**
     * Redeclared so that it returns Partner's Builder, prefilled with this partner's values.
     */
    @Override
    @SuppressWarnings("unchecked")
    public abstract Builder toBuilder();

    /**
     * Declares no setters of its own; all of them come from SponsorBuilder, which is typed here to
     * return this Builder and to build a Partner.
     */
    @AutoValue.Builder
    public abstract static class Builder implements SponsorBuilder<Builder, Partner> {
    }
}
