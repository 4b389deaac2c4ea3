/*
 * Declares the shared type for items in an attendee activity feed and tells Jackson how to choose
 * the concrete class from a JSON "type" property.
 */
package com.brivivel.android.app.model;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A "type" value of post, display-group, like-story, reply-story or mention-story selects the
 * matching class; for example, {"type":"like-story",...} becomes a LikeStory.
 */
@JsonSubTypes({
                @JsonSubTypes.Type(name = "post", value = TimeLinePost.class),
                @JsonSubTypes.Type(name = "display-group", value = TimeLineDisplayGroup.class),
                @JsonSubTypes.Type(name = "like-story", value = LikeStory.class),
                @JsonSubTypes.Type(name = "reply-story", value = ReplyStory.class),
                @JsonSubTypes.Type(name = "mention-story", value = MentionStory.class)
        }
)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type")
public interface AttendeeActivityItem extends TimeLineItem, Identifiable {

    // Five of these values mirror the five JSON type names; OTHER has no name in the mapping
    // above.
    enum ActivityType {
        POST,
        DISPLAY_GROUP,
        LIKE_STORY,
        REPLY_STORY,
        MENTION_STORY,
        OTHER
    }

    ActivityType getAttendeeActivityType();

}
