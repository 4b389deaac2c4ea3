package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * A local edit of a post or photo while it is sent: the timeline shows its text and attachments
 * instead of the server copy until the server has a newer revision. status and rev change as the
 * request runs (rev takes the revision the server answers).
 */
public class ContentEditAction {

    public final String id;

    /**
     * Mutable while the request runs, unlike the final fields. The server's revision is written
     * here when it answers.
     */
    public String rev;

    public SendingStatus status;

    public final String text;

    public final List<Attachment> attachments;

    public final boolean isPhoto;

    public ContentEditAction(String id, String rev, SendingStatus status, String text,
                             List<Attachment> attachments, boolean isPhoto) {
        this.id = id;
        this.rev = rev;
        this.status = status;
        this.text = text;
        // Stored as passed, not copied, so changes the caller makes to the list show here.
        this.attachments = attachments;
        this.isPhoto = isPhoto;
    }
}
