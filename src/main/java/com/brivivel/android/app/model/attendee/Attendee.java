/*
 * Describes one attendee through abstract accessors: identity, ban and verification flags,
 * check-in data, labels, badge, profile, invite status and barcode URL. jacksonModule provides the
 * module used to read it from JSON, with default values for labels, type and barcodeUrl. getTitle
 * and getIconUrl derive display values from the badge and return null when there is no badge.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;
import android.text.TextUtils;
import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An attendee of an event: badge, profile and check-in state.
 */
@AutoValue
public abstract class Attendee implements Parcelable, Bookmarkable, Followable {

    /**
     * Each call builds a new module, set up with an empty label list, the type "attendee" and an
     * empty barcode URL as defaults.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Attendee.JacksonModule()
                .setDefaultLabels(Collections.<String>emptyList())
                .setDefaultType("attendee")
                .setDefaultBarcodeUrl("");
    }

    public abstract String id();

    public abstract String type();

    /**
     * Mapped to the JSON key isBanned, not banned. isBanned() below returns the same value.
     */
    @JsonProperty("isBanned")
    public abstract boolean banned();

    /**
     * This flag is read through ProfileUtils.VerifiedDeserializer rather than as a plain JSON
     * boolean.
     */
    @JsonDeserialize(using = ProfileUtils.VerifiedDeserializer.class)
    public abstract boolean verified();

    @Nullable
    public abstract Date createdAt();

    @Nullable
    public abstract Date checkedAt();

    public abstract boolean checkedIn();

    public abstract List<String> labels();

    @Nullable
    public abstract Badge badge();

    @Nullable
    public abstract Profile profile();

    @Nullable
    public abstract String inviteStatus();

    public abstract String barcodeUrl();

    public boolean isBanned() {
        return banned();
    }

    @Override
    public String getId() {
        return id();
    }

    /**
     * The name on the attendee's badge.
     */
    @Override
    public String getTitle() {
        if (badge() == null) {
            return null;
        }
        BadgeAttributes attrs = badge().attrs();
        // If the badge name is null or empty, the title is first name, a space and last name, so
        // "A" and "B" give "A B". Otherwise the name is returned as is.
        return TextUtils.isEmpty(attrs.name()) ? attrs.firstName() + " " + attrs.lastName() : attrs.name();
    }

    @Override
    public String getIconUrl() {
        // Returns null when there is no badge, and otherwise the badge's icon.
        return badge() != null ? badge().attrs().icon() : null;
    }
}
