package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;

/**
 * A briefcase entry about one item: a favourite or a note. A is the kind of its attributes.
 */
public abstract class BookmarkBriefcase<A> extends Briefcase {

    /**
     * What a bookmark entry is for.
     */
    public enum BookmarkType {
        favorite,
        note
    }

    /**
     * Attribute object of the entry; each subclass fixes A, e.g. FavoriteAttrs for
     * FavoriteBriefcase.
     */
    public abstract A attrs();

    /**
     * FavoriteBriefcase answers favorite.
     */
    public abstract BookmarkType getBookmarkType();

    /**
     * The bookmarked item, when the entry holds it, or null.
     */
    public abstract Bookmarkable getTarget();

    /**
     * Id of the bookmarked item.
     */
    public abstract String getTargetId();
}
