/*
 * Adapter that answers each SocialContentWrapper call by delegating to the wrapped timeline entry,
 * adding no checks, caching or conversion of its own.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * A timeline entry (post or photo) as social content.
 */
public class PostWrapperImpl implements SocialContentWrapper {

    public final AbstractTimeLineContentEntry content;

    public PostWrapperImpl(AbstractTimeLineContentEntry content) {
        this.content = content;
    }

    @Override
    public String getId() {
        return content.getId();
    }

    @Override
    public String getRevision() {
        return content.getRevision();
    }

    @Override
    public String getText() {
        return content.getText();
    }

    @Override
    public List<Attachment> getAttachments() {
        return content.getAttachments();
    }

    @Override
    public String getDownloadUrl() {
        return content.getDownloadUrl();
    }

    @Override
    public boolean isLiked() {
        // Reads the entry's public field directly, so it always reflects the entry's current value
        // rather than a copy taken at construction.
        return content.isLiked;
    }
}
