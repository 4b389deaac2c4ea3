/*
 * Immutable chat participant that can be parcelled and read from JSON through jacksonModule(),
 * with id mapped from "participantId" and joinedAt parsed by FullDateDeserializer. Both from()
 * overloads copy the name, icon, company and position fields from a badge's attributes. They mark
 * the result as neither blocked nor left and stamp joinedAt with the device's current time.
 * Conversation.ParticipantsLastSeenComparator orders lists of these by lastSeen, joinedAt and
 * name, and toString returns the display name.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Date;

@AutoValue
public abstract class ChatParticipant implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_ChatParticipant.Builder();
    }


    public static Module jacksonModule() {

        return new $AutoValue_ChatParticipant.JacksonModule();

    }

    /**
     * Calls the constructor directly, so the arguments follow the order in which the properties
     * are declared below. joinedAt is the current time.
     */
    public static ChatParticipant stubParticipant() {
        return new AutoValue_ChatParticipant(
                "participantId", "One More", "One", "More", "", "", "", new Date(), null, false, true);
    }

    public static ChatParticipant from(Profile profile) {
        // Chains through badge() and attrs(). A profile whose badge or attrs is null fails here
        // with a NullPointerException.
        BadgeAttributes badgeAttributes = profile.badge().attrs();
        return ChatParticipant.builder()
                .id(profile.id())
                .blocked(false)
                .left(false)
                .firstName(badgeAttributes.firstName())
                .lastName(badgeAttributes.lastName())
                .name(badgeAttributes.name())
                .icon(badgeAttributes.icon())
                .company(badgeAttributes.company())
                .position(badgeAttributes.position())
                .joinedAt(new Date())
                .lastSeen(null)
                .build();
    }

    public static ChatParticipant from(Attendee attendee) {
        BadgeAttributes badgeAttributes = attendee.badge().attrs();
        return ChatParticipant.builder()
                .id(attendee.profile().id())
                .blocked(false)
                .left(false)
                .firstName(badgeAttributes.firstName())
                .lastName(badgeAttributes.lastName())
                .name(badgeAttributes.name())
                .icon(badgeAttributes.icon())
                .company(badgeAttributes.company())
                .position(badgeAttributes.position())
                .joinedAt(new Date())
                .lastSeen(null)
                .build();
    }

    /**
     * The JSON key is "participantId", while Java code uses id().
     */
    @JsonProperty("participantId")
    public abstract String id();

    public abstract String firstName();

    public abstract String lastName();

    public abstract String icon();

    public abstract String name();

    public abstract String position();

    public abstract String company();

    /**
     * Parsed with FullDateDeserializer instead of Jackson's default date handling.
     */
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public abstract Date joinedAt();

    /**
     * A String rather than a Date, so the participant comparator orders it lexically. For example,
     * "9" sorts after "10".
     */
    public abstract String lastSeen();

    public abstract boolean left();

    public abstract boolean blocked();

    /**
     * Returns a builder pre-filled with this participant's values, for making a changed copy.
     */
    public abstract ChatParticipant.Builder toBuilder();

    @Override
    public String toString() {
        // Makes participant lists, adapters and logs show the display name.
        return name();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder id(String id);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder icon(String icon);

        public abstract Builder name(String name);

        public abstract Builder position(String position);

        public abstract Builder company(String company);

        public abstract Builder joinedAt(Date joinedAt);

        public abstract Builder left(boolean left);

        public abstract Builder blocked(boolean blocked);

        public abstract Builder lastSeen(String lastSeen);

        public abstract ChatParticipant build();

    }
}
