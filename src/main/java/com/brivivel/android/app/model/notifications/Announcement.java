/*
 * Announcement notification read from JSON. The nested AnnouncementEntry carries text, a Hidden
 * value, creation and update dates and an optional publish time, and the outer value adds type,
 * id, revision and event fields. The Notification getters forward to the accessors, and
 * getTimeStamp works from the publish time with the creation date as its other input.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.Module;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZonedDateTime;

public abstract class Announcement implements Notification {

    public static abstract class AnnouncementEntry {

        public abstract String text();
        public abstract Hidden hidden();
        public abstract Date createdAt();
        public abstract Date updatedAt();
        public abstract ZonedDateTime publishAt();
        /**
         * Jackson calls this with the raw "publish" node. Only a JSON object is parsed, from its
         * "iso8601" text, and any other node kind leaves publishAt null.
         */
        @JsonCreator
        public static AnnouncementEntry create(
                @JsonProperty("text") String text,
                @JsonProperty("hidden") Hidden hidden,
                @JsonProperty("createdAt") Date createdAt,
                @JsonProperty("updatedAt") Date updatedAt,
                @JsonProperty("publish") JsonNode publish) {

            // "publish" is an object carrying the ISO-8601 publish time
            ZonedDateTime zonedDateTime = publish.isObject()
                    ? ZonedDateTime.parse(publish.path("iso8601").asText())
                    : null;
            return new AutoValue_Announcement_AnnouncementEntry(
                    text, hidden, createdAt, updatedAt, zonedDateTime);
        }
    }

    public abstract String type();
    public abstract String id();
    public abstract String rev();
    public abstract String event();
    public abstract String eventName();
    public abstract String eventIcon();
    public abstract AnnouncementEntry entry();

    /**
     * The default type fills in type when the JSON lacks that field, so such input still passes
     * the constructor's non-null check on type.
     */
    public static Module jacksonModule() {
        return new AutoValue_Announcement.JacksonModule().setDefaultType("announcement-entry");
    }

    @Override
    public String getEvent() {
        return event();
    }

    @Override
    public String getEventName() {
        return eventName();
    }

    @Override
    public String getEventIcon() {
        return eventIcon();
    }

    @Override
    public String getId() {
        return id();
    }

    /**
     * The supplier dereferences publishAt, which is null whenever "publish" was not an object.
     * createdAt, which an entry never holds as null, is the other argument handed to
     * Utils.nullSafe.
     */
    @Override
    public Date getTimeStamp() {
        return Utils.nullSafe(() -> DateTimeUtils.toDate(entry().publishAt().toInstant()),
                entry().createdAt());
    }
}
