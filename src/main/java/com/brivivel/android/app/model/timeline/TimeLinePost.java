/*
 * Text post of the timeline, holding its content entry. It reports itself as a POST both among
 * timeline entries and in an attendee's activity.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.AttendeeActivityItem;

/**
 * A text post of the timeline.
 */
public class TimeLinePost extends AbstractTimeLineContentItem implements AttendeeActivityItem {

    public String rev;
    public String type = "post";
    public TimeLinePostContentEntry entry;

    @Override
    public TimeLinePostContentEntry getContent() {
        return entry;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.POST;
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.POST;
    }
}
