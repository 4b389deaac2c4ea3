package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

/**
 * Timeline card of the attendees who joined lately: a few shown large, the rest in a strip.
 */
@AutoValue
public abstract class RecentAttendeeItem implements TimeLineItem {

    /**
     * AutoValue's build() throws if either list is unset, so both lists of a built item are
     * non-null.
     */
    public static Builder builder() {
        return new AutoValue_RecentAttendeeItem.Builder();
    }

    public abstract List<AttendeeStripped> topRecents();

    public abstract List<AttendeeStripped> otherRecents();

    @Override
    public EntryType getTimeLineType() {
        return EntryType.RECENT_ATTENDEES;
    }

    @Override
    public String getId() {
        // A fixed id, so every card of this kind built has the same id.
        return "recent-attendees";
    }

    /**
     * The card is placed at the time the newest of its top attendees joined.
     */
    @Override
    public Date getTimeStamp() {
        // Attendees without createdAt are skipped. If none has one, or topRecents is empty, the
        // card gets time 0, the earliest possible.
        Date newest = null;
        for (AttendeeStripped attendee : topRecents()) {
            if (attendee.createdAt() != null && (newest == null || attendee.createdAt().after(newest))) {
                newest = attendee.createdAt();
            }
        }
        return newest != null ? newest : new Date(0);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder topRecents(List<AttendeeStripped> topRecents);

        public abstract Builder otherRecents(List<AttendeeStripped> otherRecents);

        public abstract RecentAttendeeItem build();
    }
}
