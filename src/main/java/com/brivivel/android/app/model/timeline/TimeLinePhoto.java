package com.brivivel.android.app.model.timeline;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A photo of the timeline; photos come in display groups, as plain objects with no type of
 * their own.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class TimeLinePhoto extends AbstractTimeLineContentItem {

    /**
     * JsonTypeInfo NONE means a photo is read without any type property. The type field just
     * defaults to "photo".
     */
    public String rev;
    public String type = "photo";
    public TimeLinePhotoContentEntry entry;

    @Override
    public TimeLinePhotoContentEntry getContent() {
        return entry;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.PHOTO;
    }
}
