/*
 * Wraps a list of timeline photos, read from the "entry" JSON property, as one item that is both a
 * timeline entry and an attendee activity, taking its timestamp and content from the first photo.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

public class TimeLineDisplayGroup extends AbstractTimeLineContentItem implements AttendeeActivityItem {

    public final String type;
    public List<TimeLinePhoto> entry;

    public TimeLineDisplayGroup(@JsonProperty("entry") List<TimeLinePhoto> entry) {
        type = "display-group";
        // Null photos are dropped here, so the getters below index the filtered list and need at
        // least one photo left.
        this.entry = Utils.filterNotNull(entry);
    }

    @Override
    public EntryType getTimeLineType() {
        // One photo shows as PHOTO; any other count, including zero, shows as PHOTO_GROUP.
        return entry.size() == 1 ? EntryType.PHOTO : EntryType.PHOTO_GROUP;
    }

    @Override
    public ActivityType getAttendeeActivityType() {
        return ActivityType.DISPLAY_GROUP;
    }

    @Override
    public Date getTimeStamp() {
        return entry.get(0).getTimeStamp();
    }

    @Override
    public AbstractTimeLineContentEntry getContent() {
        return entry.get(0).getContent();
    }

}
