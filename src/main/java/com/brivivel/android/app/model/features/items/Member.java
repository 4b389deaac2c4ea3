/*
 * Models a staff member as a Speaker subtype that Jackson selects by the type name "member".
 * jacksonModule fills most absent strings with "" and absent collections with empty ones, so most
 * getters of a parsed member return non-null values. The builder and toBuilder make changed
 * copies.
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Member of a staff feature.
 */
@AutoValue
@JsonTypeName("member")
public abstract class Member extends Speaker {

    public static Builder builder() {
        return new $$AutoValue_Member.Builder();
    }

    /**
     * id, firstName and photo get no default here. type defaults to "member", matching the
     * JsonTypeName, so a parsed member keeps that type even when the field is missing.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Member.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultFiles(Collections.<FileItem>emptyList())
                .setDefaultScheduleSessions(Collections.<String>emptyList())
                .setDefaultGroup(Collections.<String>emptyList())
                .setDefaultGroupName("")
                .setDefaultFeatureId("")
                .setDefaultFeatureName("")
                .setDefaultType("member")
                .setDefaultPosition("")
                .setDefaultPhone("")
                .setDefaultLastName("")
                .setDefaultEmail("")
                .setDefaultDescription("")
                .setDefaultCompany("")
                .setDefaultTwitter("")
                .setDefaultFacebook("")
                .setDefaultLinkedin("");
    }

    /**
     * Redeclared so that it returns Member's own Builder, prefilled with this member's values.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder priority(Map<String, Double> priority);

        public abstract Builder position(String position);

        public abstract Builder phone(String phone);

        public abstract Builder type(String type);

        public abstract Builder id(String id);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder email(String email);

        public abstract Builder description(String description);

        public abstract Builder company(String company);

        public abstract Builder twitter(String twitter);

        public abstract Builder facebook(String facebook);

        public abstract Builder linkedin(String linkedin);

        public abstract Builder photo(@Nullable Image photo);

        public abstract Builder scheduleSessions(List<String> scheduleSessions);

        public abstract Builder files(List<FileItem> files);

        public abstract Builder featureId(String featureId);

        public abstract Builder featureName(String featureName);

        public abstract Builder groupName(String groupName);

        public abstract Builder group(List<String> group);

        public abstract Member build();
    }
}
