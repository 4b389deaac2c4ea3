package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Timestamped;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A notification of an event, shown in the notifications list grouped by event. The "type"
 * property picks the class (an announcement or a story); an unknown type is read as an
 * announcement.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = Announcement.class)
@JsonSubTypes({
        // These names are matched against the "type" property, so renaming one sends existing
        // payloads with that name to Announcement. With EXISTING_PROPERTY no type id is added on
        // writing, so output carries "type" only if the class writes it. visible=true keeps the
        // property available for the class to read.
        @JsonSubTypes.Type(name = "announcement-entry", value = Announcement.class),
        @JsonSubTypes.Type(name = "like-story", value = LikeStory.class),
        @JsonSubTypes.Type(name = "reply-story", value = ReplyStory.class),
        @JsonSubTypes.Type(name = "mention-story", value = MentionStory.class)
})
public interface Notification extends Identifiable, Timestamped {

    /**
     * Id of the event the notification belongs to.
     */
    String getEvent();

    String getEventName();

    String getEventIcon();
}
