package com.brivivel.android.app.model.timeline;

/**
 * The content of a photo: its title and the url of the picture.
 */
public class TimeLinePhotoContentEntry extends AbstractTimeLineContentEntry {

    public PhotoAttrs attrs;

    /**
     * Attributes of a photo: its title and the url of the picture.
     */
    public static class PhotoAttrs {
        public String title;
        public String url;
    }

    @Override
    public String getText() {
        // Both getters return null when attrs is missing; a null title or url passes through
        // unchanged.
        return attrs != null ? attrs.title : null;
    }

    @Override
    public String getDownloadUrl() {
        return attrs != null ? attrs.url : null;
    }
}
