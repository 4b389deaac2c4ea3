package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Marks the notifications of an event as cleared, up to the given notification.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_NotificationClearBriefcase.Builder.class)
public abstract class NotificationClearBriefcase extends Briefcase {

    public static final String NOTIFICATION_CLEAR = "notification-clear";

    public abstract NotificationAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    /**
     * Clears the notifications of the event up to the notification with the given id.
     */
    public static NotificationClearBriefcase create(String eventId, String notificationId) {
        Builder builder = new AutoValue_NotificationClearBriefcase.Builder();
        Briefcase.initialize(builder, true);
        // One entry per event, since the id is "notification-clear:" + eventId. A later clear for
        // that event replaces the earlier one. The event id is kept both on the entry and in
        // attrs.
        return builder
                .id("notification-clear:" + eventId)
                .type(NOTIFICATION_CLEAR)
                .event(eventId)
                .attrs(NotificationAttrs.create(eventId, notificationId))
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder implements Briefcase.Builder<Builder, NotificationClearBriefcase> {

        public abstract Builder attrs(NotificationAttrs attrs);
    }

    /**
     * The event and the id of the last notification cleared.
     */
    @AutoValue
    public abstract static class NotificationAttrs {

        /**
         * The JSON key "version" carries the id of the last cleared notification.
         */
        @JsonCreator
        public static NotificationAttrs create(
                @JsonProperty("event") String event,
                @JsonProperty("version") String version) {
            return new AutoValue_NotificationClearBriefcase_NotificationAttrs(event, version);
        }

        public abstract String event();

        public abstract String version();
    }
}
