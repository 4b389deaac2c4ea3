package com.brivivel.android.app.data;

/**
 * A guide item that can be bookmarked and annotated with notes.
 */
public interface Bookmarkable {

    String getId();

    String getTitle();

    String getIconUrl();
}
