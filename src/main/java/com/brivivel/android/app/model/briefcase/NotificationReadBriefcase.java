/*
 * Records how far the user has read notifications as a briefcase entry. create runs
 * Briefcase.initialize, then sets a fixed id, the notification-read type, and a NotificationAttrs
 * whose version holds the id of the last notification read.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Marks the notifications as read up to the given notification.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_NotificationReadBriefcase.Builder.class)
public abstract class NotificationReadBriefcase extends Briefcase {

    public static final String NOTIFICATION_READ = "notification-read";

    public abstract NotificationAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * Marks the notifications read up to the notification with the given id.
     */
    public static NotificationReadBriefcase create(String notificationId) {
        Builder builder = new AutoValue_NotificationReadBriefcase.Builder();
        Briefcase.initialize(builder, true);
        // The id is the same constant string on every call, so all read markers share one id
        // whatever notification they point to; only attrs tells them apart.
        return builder
                .id("notification-read")
                .type(NOTIFICATION_READ)
                .attrs(NotificationAttrs.create(notificationId))
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, NotificationReadBriefcase> {

        public abstract Builder attrs(NotificationAttrs attrs);
    }

    /**
     * Id of the last notification read.
     */
    @AutoValue
    public abstract static class NotificationAttrs {

        /**
         * Jackson fills this from the JSON property "version", and create above passes the
         * notification id into the same slot.
         */
        @JsonCreator
        public static NotificationAttrs create(
                @JsonProperty("version") String version) {
            return new AutoValue_NotificationReadBriefcase_NotificationAttrs(version);
        }

        public abstract String version();
    }
}
