package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * One face for a post or photo, whether it comes as a timeline entry or as a fetched thread, so
 * the social actions (like, reply, edit, copy, remove, report) work on either.
 */
public interface SocialContentWrapper {

    /**
     * Id of the wrapped post or photo, whichever kind this stands for.
     */
    String getId();

    String getRevision();

    /**
     * The text of the post, or the title of the photo.
     */
    String getText();

    /**
     * Attachments of the post or photo, read by the social actions.
     */
    List<Attachment> getAttachments();

    /**
     * Url the content can be downloaded from, or null when it has none.
     */
    String getDownloadUrl();

    /**
     * Whether the signed-in user likes it.
     */
    boolean isLiked();
}
