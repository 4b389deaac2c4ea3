package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose items can be bookmarked.
 */
public interface BookmarkableFeature<T> {

    /**
     * These are the items that may be bookmarked.
     */
    List<T> getBookmarkableItems();
}
