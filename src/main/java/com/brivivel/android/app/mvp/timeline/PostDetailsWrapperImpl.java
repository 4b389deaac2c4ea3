package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

/**
 * A fetched thread (post or photo with its likes and replies) as social content. Its attrs hold
 * the post's "text", or the photo's "title" and "url".
 */
public class PostDetailsWrapperImpl implements SocialContentWrapper {

    public final TimelineDetails details;

    public PostDetailsWrapperImpl(TimelineDetails details) {
        this.details = details;
    }

    @Override
    public String getId() {
        return details.id;
    }

    @Override
    public String getRevision() {
        return details.rev;
    }

    @Override
    public String getText() {
        // Without attrs there is neither text nor a download address.
        if (details.attrs == null) {
            return null;
        }
        // A post's "text" key wins. Without it the photo's "title" is returned, and that may be
        // null.
        return details.attrs.containsKey("text") ? details.attrs.get("text") : details.attrs.get("title");
    }

    @Override
    public List<Attachment> getAttachments() {
        return details.attachments;
    }

    @Override
    public String getDownloadUrl() {
        return details.attrs != null ? details.attrs.get("url") : null;
    }

    @Override
    public boolean isLiked() {
        return details.isLiked;
    }
}
