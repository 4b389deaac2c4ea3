package com.brivivel.android.app.model.attendee;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.TimelineDetails;

import java.util.Date;

/**
 * A story about a post or photo (someone liked it, replied to it or mentioned someone in it). It
 * is shown on the timeline, in an attendee's activity and among the notifications.
 */
public abstract class AbstractStory<T extends TimelineDetails.LikeOrReply>
        implements AttendeeActivityItem, Notification {

    public abstract String id();

    public abstract String rev();

    public abstract String type();

    @Nullable
    public abstract String eventName();

    @Nullable
    public abstract String eventIcon();

    public abstract StoryEntry<T> entry();

    @Override
    public String getId() {
        return id();
    }

    /**
     * The time of the like or reply, or of the story itself when there is none.
     */
    @Override
    public Date getTimeStamp() {
        // Falls back to the entry's own createdAt when there is no like or reply object, or when
        // it has no createdAt.
        T object = entry().object();
        return object != null && object.createdAt != null ? object.createdAt : entry().createdAt;
    }

    /**
     * Stories do not name their event.
     */
    @Override
    public String getEvent() {
        // Always null, so callers must not rely on getEvent for stories; the name and icon come
        // from getEventName and getEventIcon.
        return null;
    }

    @Override
    public String getEventName() {
        return eventName();
    }

    @Override
    public String getEventIcon() {
        return eventIcon();
    }
}
