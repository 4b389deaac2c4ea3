/*
 * Models a reply as a story with a TimelineDetails.Reply entry. jacksonModule presets the type to
 * "reply-story" for JSON without one, and both getters report REPLY_STORY.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Someone replied to a post or photo.
 */
@AutoValue
public abstract class ReplyStory extends AbstractStory<TimelineDetails.Reply> {

    public static Module jacksonModule() {
        return new AutoValue_ReplyStory.JacksonModule()
                .setDefaultType("reply-story");
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.REPLY_STORY;
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.REPLY_STORY;
    }
}
