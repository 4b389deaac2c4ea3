/*
 * Base type for sponsor-like items. Jackson picks SimpleSponsor, Partner or Company from the type
 * property, uses SimpleSponsor for any other or missing type, and the visible property also fills
 * type(). Setters for every kind are declared once in SponsorBuilder. Because toBuilder returns
 * that interface, code can copy any sponsor without knowing its subclass. Display and search use
 * processedLevel, a single string, while level holds the list of level ids.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A sponsor, partner or company: its contact data, logo, files and the levels (categories) it
 * belongs to.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = Sponsor.SimpleSponsor.class)
@JsonSubTypes({
        // These names should match each subclass's JsonTypeName and default type; JSON with type
        // "partner" becomes a Partner.
        @JsonSubTypes.Type(name = "sponsor", value = Sponsor.SimpleSponsor.class),
        @JsonSubTypes.Type(name = "partner", value = Partner.class),
        @JsonSubTypes.Type(name = "company", value = Company.class)
})
public abstract class Sponsor implements HasPriority, Bookmarkable, Parcelable, GroupedItem, SearchableItem, AdsTarget, GuideItem, SocialItem, Followable, Identifiable {

    public abstract String id();

    public abstract String type();

    public abstract Map<String, Double> priority();

    public abstract String company();

    public abstract String website();

    public abstract String email();

    public abstract String phone();

    public abstract String address();

    public abstract String profile();

    public abstract String twitter();

    public abstract String facebook();

    public abstract String linkedin();

    // The only nullable property; getIconUrl guards against it.
    @Nullable
    public abstract Image logo();

    public abstract List<FileItem> files();

    public abstract String featureId();

    public abstract String featureName();

    public abstract List<String> level();

    // Display form of the levels, separate from level. Nothing in this class derives it, so it
    // holds whatever was parsed or set, which is empty by default for SimpleSponsor.
    public abstract String processedLevel();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * A sponsor is found by company name and level.
     */
    @Override
    public List<String> searchBy() {
        // Two entries, company then processedLevel. A sponsor whose processedLevel was never set
        // contributes an empty string.
        return Arrays.asList(company(), processedLevel());
    }

    @Override
    public String getTitle() {
        return company();
    }

    @Override
    public String getSubtitle() {
        return processedLevel();
    }

    @Override
    public String getSubsubtitle() {
        // The third text line is the website, which SimpleSponsor defaults to an empty string
        // rather than null.
        return website();
    }

    @Override
    public String getIconUrl() {
        // A null logo gives a null URL instead of an exception.
        return logo() != null ? logo().getURL() : null;
    }

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getFeatureId() {
        return featureId();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public List<FileItem> getFiles() {
        return files();
    }

    @Override
    public String getEmail() {
        return email();
    }

    @Override
    public String getPhone() {
        return phone();
    }

    @Override
    public String getWebsite() {
        return website();
    }

    @Override
    public String getLinkedIn() {
        return linkedin();
    }

    @Override
    public String getFacebook() {
        return facebook();
    }

    @Override
    public String getTwitter() {
        return twitter();
    }

    /**
     * Builder holding this sponsor's values, of the sponsor's own kind.
     */
    public abstract SponsorBuilder toBuilder();

    /**
     * Sponsor read from a sponsors feature.
     */
    @AutoValue
    @JsonTypeName("sponsor")
    public abstract static class SimpleSponsor extends Sponsor {

        public static Builder builder() {
            return new $$AutoValue_Sponsor_SimpleSponsor.Builder();
        }

        public static Module jacksonModule() {
            // A missing level becomes a one-entry list holding "id_uncategorized", and a missing
            // type becomes "sponsor". id, company and logo get no default here.
            return new $AutoValue_Sponsor_SimpleSponsor.JacksonModule()
                    .setDefaultPriority(Collections.<String, Double>emptyMap())
                    .setDefaultFiles(Collections.<FileItem>emptyList())
                    .setDefaultLevel(Collections.singletonList("id_uncategorized"))
                    .setDefaultProcessedLevel("")
                    .setDefaultType("sponsor")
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
         * Narrows the return type to this subclass's Builder. The base declaration uses the raw
         * SponsorBuilder type, which is why the unchecked warning is suppressed.
         */
        @Override
        @SuppressWarnings("unchecked")
        public abstract Builder toBuilder();

        /**
         * Declares no setters of its own; they all come from SponsorBuilder. A new Sponsor
         * property therefore needs a setter there before this builder will compile.
         */
        @AutoValue.Builder
        public abstract static class Builder implements SponsorBuilder<Builder, SimpleSponsor> {
        }
    }
}
