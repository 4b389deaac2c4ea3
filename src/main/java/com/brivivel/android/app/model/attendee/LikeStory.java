/*
 * Models a like as a story whose entry carries TimelineDetails.Like. jacksonModule presets the
 * type to "like-story" for JSON that omits it, and both type getters report LIKE_STORY.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * Someone liked a post or photo.
 */
@AutoValue
public abstract class LikeStory extends AbstractStory<TimelineDetails.Like> {

    public static Module jacksonModule() {
        return new AutoValue_LikeStory.JacksonModule()
                .setDefaultType("like-story");
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.LIKE_STORY;
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.LIKE_STORY;
    }
}
