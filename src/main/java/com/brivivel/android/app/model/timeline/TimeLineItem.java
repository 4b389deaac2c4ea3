/*
 * Contract for anything placed on the timeline: a timestamp and an id from the extended
 * interfaces, plus an EntryType telling which kind of row it is.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Timestamped;

public interface TimeLineItem extends Timestamped, Identifiable {

    EntryType getTimeLineType();

    enum EntryType {
        POST,
        PHOTO,
        PHOTO_GROUP,
        LIKE_STORY,
        REPLY_STORY,
        MENTION_STORY,
        RECENT_ATTENDEES,
        RECENT_TWITTER,
        RECENT_NEWS,
        QUICK_POLL,
        LOGIN,
        MAP,
        ABOUT,
        SPONSOR_ADS_SIMPLE,
        SPONSOR_ADS_GALLERY,
        SPONSOR_ADS_SESSION,
        OTHER
    }

}
