/*
 * Declares the read accessors for a badge's contact details and tag list, a Builder that assembles
 * them, and a factory for the Jackson module used to read them from JSON. Instances are
 * Parcelable, so they can be passed between Android components.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.Collections;
import java.util.List;

public abstract class BadgeAttributes implements Parcelable {

    public abstract String name();

    public abstract String firstName();

    public abstract String lastName();

    public abstract String email();

    public abstract String company();

    public abstract String position();

    public abstract String address();

    public abstract String phone();

    public abstract String icon();

    public abstract String website();

    public abstract String bio();

    public abstract List<BadgeTag> tags();

    public abstract Builder toBuilder();

    public static Builder builder() {
        // Each call creates a new builder object; values are set through the chained setters and
        // then build() is called.
        return new $$AutoValue_BadgeAttributes.Builder();
    }

    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        // Registers empty-string defaults for eight string fields and an empty tag list for tags;
        // firstName, icon and website get no default here.
        return new $AutoValue_BadgeAttributes.JacksonModule()
                .setDefaultName("")
                .setDefaultLastName("")
                .setDefaultEmail("")
                .setDefaultCompany("")
                .setDefaultPosition("")
                .setDefaultAddress("")
                .setDefaultPhone("")
                .setDefaultBio("")
                .setDefaultTags(Collections.<BadgeTag>emptyList());
    }

    /**
     * Every setter returns the same builder so calls chain; build() is the last step and yields
     * the BadgeAttributes.
     */
    public static abstract class Builder {

        public abstract Builder name(String name);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder email(String email);

        public abstract Builder company(String company);

        public abstract Builder position(String position);

        public abstract Builder address(String address);

        public abstract Builder phone(String phone);

        public abstract Builder icon(String icon);

        public abstract Builder website(String website);

        public abstract Builder bio(String bio);

        public abstract Builder tags(List<BadgeTag> tags);

        public abstract BadgeAttributes build();
    }
}
