package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The thread of a post or photo: the content itself with its likes and replies.
 */
public class TimelineDetails {

    public String id;
    public String rev;
    public String type;
    public Attendee owner;
    public Hidden hidden;
    public Date createdAt;
    public Date updatedAt;
    /**
     * The post's "text", or the photo's "title" and "url".
     */
    public Map<String, String> attrs;
    public List<Attachment> attachments;
    /**
     * Unlike the content entry, which holds only counts, likes and replies here are full lists,
     * each with its owner and hidden state.
     */
    public List<Like> likes;
    public List<Reply> replies;
    /**
     * Whether the user has liked, or replied to, the content.
     */
    public boolean isLiked;
    public boolean isReplied;

    /**
     * A like of, or a reply to, a post or photo: who made it, when, and whether it is hidden.
     */
    public abstract static class LikeOrReply {
        public String id;
        public String rev;
        /**
         * ownerId and owner are separate fields; nothing here ties them together, so either may be
         * set without the other.
         */
        public String ownerId;
        public Attendee owner;
        public Hidden hidden;
        public Date createdAt;
    }

    public static class Like extends LikeOrReply {
    }

    public static class Reply extends LikeOrReply {
        public String text;
    }
}
