/*
 * Holds an exhibitor as an immutable value parsed from JSON, with a builder for making changed
 * copies. Every property may be null. The interface methods below hand the fields to callers of
 * the shared interfaces: company as the title, booth as the subtitle and groupName as the third
 * line. jacksonModule supplies defaults for priority, files and group, so parsed exhibitors get
 * empty collections when those keys are absent.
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
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An exhibitor: company data, booth number, logo, files and the categories it belongs to.
 */
@AutoValue
public abstract class Exhibitor implements HasPriority, Bookmarkable, Parcelable, GroupedItem, SearchableItem, AdsTarget, GuideItem, SocialItem, Followable, Identifiable {

    public static Builder builder() {
        return new $$AutoValue_Exhibitor.Builder();
    }

    /**
     * Defaults apply when the JSON omits a key: priority becomes an empty map, and files and group
     * become empty lists. No other property gets a default here.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Exhibitor.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultFiles(Collections.<FileItem>emptyList())
                .setDefaultGroup(Collections.<String>emptyList());
    }

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String profile();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String address();

    @Nullable
    public abstract String booth();

    @Nullable
    public abstract String website();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String company();

    @Nullable
    public abstract String twitter();

    @Nullable
    public abstract String facebook();

    @Nullable
    public abstract String linkedin();

    @Nullable
    public abstract Image logo();

    @Nullable
    public abstract List<FileItem> files();

    @Nullable
    public abstract Map<String, Double> priority();

    @Nullable
    public abstract String featureId();

    @Nullable
    public abstract String featureName();

    @Nullable
    public abstract List<String> group();

    @Nullable
    public abstract String groupName();

    /**
     * Returns a builder prefilled with this exhibitor's values; this is how to derive a changed
     * copy of an immutable instance.
     */
    public abstract Builder toBuilder();

    /**
     * Exposes priority for HasPriority. It can be null for an exhibitor built without one, since
     * only the Jackson path supplies a default.
     */
    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * An exhibitor is found by company name, booth and category.
     */
    @Override
    public List<String> searchBy() {
        // Arrays.asList keeps null entries, so an exhibitor without a booth yields a list like
        // [company, null, groupName], and code matching against it has to skip nulls. The returned
        // list has a fixed size.
        return Arrays.asList(company(), booth(), groupName());
    }

    @Override
    public String getTitle() {
        return company();
    }

    @Override
    public String getSubtitle() {
        return booth();
    }

    @Override
    public String getSubsubtitle() {
        return groupName();
    }

    @Override
    public String getIconUrl() {
        // Checks for a missing logo and returns null in that case, instead of calling getURL on
        // null.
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
     * Every setter accepts null, matching the nullable properties, so build() succeeds even when a
     * setter was never called; unset properties stay null.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(@Nullable String id);

        public abstract Builder type(@Nullable String type);

        public abstract Builder profile(@Nullable String profile);

        public abstract Builder phone(@Nullable String phone);

        public abstract Builder address(@Nullable String address);

        public abstract Builder booth(@Nullable String booth);

        public abstract Builder website(@Nullable String website);

        public abstract Builder email(@Nullable String email);

        public abstract Builder company(@Nullable String company);

        public abstract Builder twitter(@Nullable String twitter);

        public abstract Builder facebook(@Nullable String facebook);

        public abstract Builder linkedin(@Nullable String linkedin);

        public abstract Builder logo(@Nullable Image logo);

        public abstract Builder files(@Nullable List<FileItem> files);

        public abstract Builder priority(@Nullable Map<String, Double> priority);

        public abstract Builder featureId(@Nullable String featureId);

        public abstract Builder featureName(@Nullable String featureName);

        public abstract Builder group(@Nullable List<String> group);

        public abstract Builder groupName(@Nullable String groupName);

        public abstract Exhibitor build();
    }
}
