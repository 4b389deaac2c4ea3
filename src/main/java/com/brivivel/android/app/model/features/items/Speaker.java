/*
 * Base type for people items. Jackson reads the type property to choose SimpleSpeaker, Member or
 * TeamMember, and falls back to SimpleSpeaker for any other or missing value. Because the property
 * is existing and visible, the same value also fills type(). This base class declares the shared
 * properties and maps them onto the guide, social, search and priority interfaces. Builders,
 * toBuilder and Jackson defaults live in each subclass. The title and one of the search texts join
 * first and last name with a single space.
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
 * A person of a speakers, staff or team feature: name, position, contacts, photo, files and
 * the sessions they speak at.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = Speaker.SimpleSpeaker.class)
@JsonSubTypes({
        // These names should match the JsonTypeName on SimpleSpeaker and TeamMember and the
        // default type in their modules. For example, JSON with type "team-member" becomes a
        // TeamMember.
        @JsonSubTypes.Type(name = "speaker", value = Speaker.SimpleSpeaker.class),
        @JsonSubTypes.Type(name = "member", value = Member.class),
        @JsonSubTypes.Type(name = "team-member", value = TeamMember.class)
})
public abstract class Speaker implements HasPriority, Bookmarkable, Parcelable, GroupedItem, SearchableItem, AdsTarget, GuideItem, SocialItem, Followable, Identifiable {

    public abstract Map<String, Double> priority();

    public abstract String position();

    public abstract String phone();

    public abstract String type();

    public abstract String id();

    public abstract String firstName();

    public abstract String lastName();

    public abstract String email();

    public abstract String description();

    public abstract String company();

    public abstract String twitter();

    public abstract String facebook();

    public abstract String linkedin();

    // The only nullable property; getIconUrl checks it before use.
    @Nullable
    public abstract Image photo();

    // Session ids as strings; nothing here resolves them to Session objects.
    public abstract List<String> scheduleSessions();

    public abstract List<FileItem> files();

    public abstract String featureId();

    public abstract String featureName();

    public abstract String groupName();

    // Group ids as strings; groupName is a separate string and is not derived from this list.
    public abstract List<String> group();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * A speaker is found by name, company and position.
     */
    @Override
    public List<String> searchBy() {
        // Five entries: first name, last name, the joined full name, company and position. With
        // firstName "Jo" and lastName "Park", the third is "Jo Park", so a query for the full name
        // can match.
        return Arrays.asList(firstName(), lastName(), firstName() + " " + lastName(), company(),
                position());
    }

    @Override
    public String getTitle() {
        // With an empty lastName, as the subclass defaults give, firstName "Jo" yields "Jo " with
        // a trailing space.
        return firstName() + " " + lastName();
    }

    @Override
    public String getSubtitle() {
        return position();
    }

    @Override
    public String getSubsubtitle() {
        return company();
    }

    @Override
    public String getIconUrl() {
        // A null photo gives a null URL instead of an exception.
        return photo() != null ? photo().getURL() : null;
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
        // Speakers carry no website, so this is always null.
        return null;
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
     * Speaker read from a speakers feature.
     */
    @AutoValue
    @JsonTypeName("speaker")
    public abstract static class SimpleSpeaker extends Speaker {

        public static Builder builder() {
            return new $$AutoValue_Speaker_SimpleSpeaker.Builder();
        }

        /**
         * A missing type defaults to "speaker", the same name used for JSON subtype selection.
         * firstName, id and photo get no default here, and photo may stay null.
         */
        public static Module jacksonModule() {
            return new $AutoValue_Speaker_SimpleSpeaker.JacksonModule()
                    .setDefaultPriority(Collections.<String, Double>emptyMap())
                    .setDefaultFiles(Collections.<FileItem>emptyList())
                    .setDefaultScheduleSessions(Collections.<String>emptyList())
                    .setDefaultGroup(Collections.<String>emptyList())
                    .setDefaultGroupName("")
                    .setDefaultFeatureId("")
                    .setDefaultFeatureName("")
                    .setDefaultType("speaker")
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
         * Returns a builder prefilled from this speaker. The base Speaker declares no toBuilder,
         * so code holding a plain Speaker must cast to the subclass before copying.
         */
        public abstract Builder toBuilder();

        /**
         * Must have a setter for every abstract property of Speaker. Adding a property to Speaker
         * means adding its setter here and in TeamMember.Builder.
         */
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

            /**
             * Accepts null, matching the nullable photo property.
             */
            public abstract Builder photo(@Nullable Image photo);

            public abstract Builder scheduleSessions(List<String> scheduleSessions);

            public abstract Builder files(List<FileItem> files);

            public abstract Builder featureId(String featureId);

            public abstract Builder featureName(String featureName);

            public abstract Builder groupName(String groupName);

            public abstract Builder group(List<String> group);

            public abstract Speaker.SimpleSpeaker build();
        }
    }
}
