/*
 * A company as a Sponsor subtype built with AutoValue, whose JSON keys differ from the Sponsor
 * accessor names. jacksonModule() supplies the defaults that deserialization uses for absent keys.
 * builder() returns the concrete builder, whose setters come from SponsorBuilder.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
@JsonTypeName("company")
public abstract class Company extends Sponsor {

    public static Builder builder() {
        return new $$AutoValue_Company.Builder();
    }

    /**
     * Absent text keys become empty strings and files an empty list. An absent category becomes
     * the single entry "id_uncategorized", so level() is never empty from a JSON object that omits
     * it.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Company.JacksonModule()
                .setDefaultPriority(Collections.emptyMap())
                .setDefaultFiles(Collections.emptyList())
                .setDefaultAddress("")
                .setDefaultWebsite("")
                .setDefaultEmail("")
                .setDefaultFacebook("")
                .setDefaultLinkedin("")
                .setDefaultTwitter("")
                .setDefaultPhone("")
                .setDefaultProfile("")
                .setDefaultFeatureId("")
                .setDefaultFeatureName("")
                .setDefaultLevel(Collections.singletonList("id_uncategorized"))
                .setDefaultProcessedLevel("");
    }

    /**
     * The Sponsor accessor is annotated to read and write the JSON key "name".
     */
    @Override
    @JsonProperty("name")
    public abstract String company();

    /**
     * Annotated to map to the JSON key "category".
     */
    @Override
    @JsonProperty("category")
    public abstract List<String> level();

    /**
     * Annotated to map to the JSON key "description".
     */
    @Override
    @JsonProperty("description")
    public abstract String profile();


    @Override
    @SuppressWarnings("unchecked")
    public abstract Builder toBuilder();

    /**
     * Declares no methods of its own; its setters and build come from SponsorBuilder typed to
     * Builder and Company.
     */
    @AutoValue.Builder
    public abstract static class Builder implements SponsorBuilder<Builder, Company> {

    }

}
