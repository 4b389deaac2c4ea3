package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.Date;
import java.util.List;

/**
 * The content of a timeline post or photo as the server sends it: who wrote it, when, its
 * attachments, how many likes and replies it has, and whether it is hidden.
 */
public abstract class AbstractTimeLineContentEntry {

    /**
     * Plain public fields with no checks: any reference may be null, and likes and replies read 0
     * when never set.
     */
    public String id;
    public String rev;
    public String type;
    public Attendee owner;
    public Date createdAt;
    public Date updatedAt;
    public Hidden hidden;
    public List<Attachment> attachments;
    public int likes;
    public int replies;
    /**
     * Whether the user has liked the content.
     */
    public boolean isLiked;

    public String getId() {
        return id;
    }

    public String getRevision() {
        return rev;
    }

    /**
     * Returns the list itself, not a copy, and may return null.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * The text of the post, or the title of the photo.
     */
    public abstract String getText();

    /**
     * Url the content can be downloaded from, or null when it has none.
     */
    public abstract String getDownloadUrl();
}
