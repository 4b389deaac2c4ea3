package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the shown favourite briefcases of one kind, keyed by the id of the item they bookmark, so
 * lists and menus can tell at once whether an item is bookmarked. The map is filled from the
 * briefcase helper by {@link #update()}, and subclasses change it as the user bookmarks.
 */
public abstract class BaseBookmarkController<T extends BookmarkBriefcase> {

    public final BriefcaseHelper briefcaseHelper;
    public final String eventId;
    public final Map<String, T> bookmarkedBriefcases = new HashMap<>();

    public BaseBookmarkController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String eventId) {
        this.briefcaseHelper = briefcaseHelper;
        this.eventId = eventId;
    }

    public abstract Class<T> getBriefcaseClass();

    /**
     * Reloads the map from the stored briefcases: favourites that are not hidden and belong to
     * this event (entries made here carry no event until the server has them).
     */
    public void update() {
        // Cleared first, so entries removed or hidden since the last load do not remain.
        bookmarkedBriefcases.clear();
        briefcaseHelper.forEach(getBriefcaseClass(), briefcase -> {
            // equals is called on the constant, so a null bookmark type is no match and does not
            // throw.
            if (BookmarkBriefcase.BookmarkType.favorite.equals(briefcase.getBookmarkType())
                    && !briefcase.isBriefcaseHidden()
                    && (briefcase.getEventId() == null || briefcase.getEventId().equals(eventId))) {
                // Keyed by target id: a later matching briefcase for the same item replaces an
                // earlier one.
                bookmarkedBriefcases.put(briefcase.getTargetId(), briefcase);
            }
        });
    }
}
