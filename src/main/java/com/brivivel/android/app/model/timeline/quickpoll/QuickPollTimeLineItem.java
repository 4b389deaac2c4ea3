package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.Date;

/**
 * A quick poll shown on the timeline or under a session.
 */
public class QuickPollTimeLineItem implements TimeLineItem {

    public String id;
    public String type;
    public QuickPollEntry entry;

    @Override
    public EntryType getTimeLineType() {
        return EntryType.QUICK_POLL;
    }

    /**
     * The id of the poll itself.
     */
    @Override
    public String getId() {
        return entry != null ? entry.id : id;
    }

    @Override
    public Date getTimeStamp() {
        // Unlike getId, which falls back to the item's own id, this has no fallback and throws
        // when entry is null.
        return entry.getTimeStamp();
    }
}
