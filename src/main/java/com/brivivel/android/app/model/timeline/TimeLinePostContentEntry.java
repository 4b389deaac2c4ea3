package com.brivivel.android.app.model.timeline;

/**
 * The content of a text post.
 */
public class TimeLinePostContentEntry extends AbstractTimeLineContentEntry {

    public PostAttrs attrs;

    /**
     * Attributes of a text post: its text.
     */
    public static class PostAttrs {
        public String text;
    }

    @Override
    public String getText() {
        // Null when attrs is missing; the text inside attrs may also be null.
        return attrs != null ? attrs.text : null;
    }

    /**
     * A text post has nothing to download.
     */
    @Override
    public String getDownloadUrl() {
        return null;
    }
}
