/*
 * Models a mention as a story with a TimelineDetails.Reply entry, the same entry type ReplyStory
 * uses. It is told apart by its "mention-story" default type and by the MENTION_STORY values from
 * both getters.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Someone was mentioned in a post, a photo or a reply.
 */
@AutoValue
public abstract class MentionStory extends AbstractStory<TimelineDetails.Reply> {

    public static Module jacksonModule() {
        return new AutoValue_MentionStory.JacksonModule()
                .setDefaultType("mention-story");
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.MENTION_STORY;
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.MENTION_STORY;
    }
}
