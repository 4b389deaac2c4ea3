package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.FavoriteBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;

/**
 * Follows (bookmarks) guide items: speakers, exhibitors, sponsors, places, attendees and
 * sessions. bookmarkedBriefcases is keyed by the item id; a click toggles the item and saves the
 * briefcase either way, so a removal is stored as a hidden entry.
 */
public class FollowBookmarkController extends BaseBookmarkController<BookmarkBriefcase> {

    public FollowBookmarkController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String eventId) {
        super(briefcaseHelper, eventId);
        // Loads the current bookmarks at construction, so isBookmarked answers before any click.
        update();
    }

    /**
     * The briefcase type this controller handles; ScheduleBriefcase entries made for sessions are
     * assignable to it.
     */
    @Override
    public Class<BookmarkBriefcase> getBriefcaseClass() {
        return BookmarkBriefcase.class;
    }

    /**
     * Items that cannot be bookmarked are never bookmarked.
     */
    public boolean isBookmarked(Object item) {
        // The item is bookmarked only while its id has an entry in the map.
        return item instanceof Bookmarkable
                && bookmarkedBriefcases.get(((Bookmarkable) item).getId()) != null;
    }

    /**
     * Toggles the bookmark of the item and returns whether it is bookmarked now.
     */
    public boolean onBookmarkClicked(Object item) {
        // Callers must pass a Bookmarkable: any other item makes this cast throw, although
        // isBookmarked returns false for it.
        Bookmarkable target = (Bookmarkable) item;
        String id = target.getId();
        // No entry for the id means this click adds the bookmark; an existing entry means it
        // removes it.
        boolean isAdded = bookmarkedBriefcases.get(id) == null;

        // Sessions keep their own kind of bookmark (with no reminder here); every other item a
        // favourite that holds the item.
        BookmarkBriefcase briefcase;
        if (target instanceof Session) {
            briefcase = ScheduleBriefcase.create(eventId, (Session) target, 0, isAdded);
        } else {
            briefcase = FavoriteBriefcase.create(eventId, target, isAdded);
        }

        // The map is updated before saving so the UI reflects the change at once.
        if (isAdded) {
            bookmarkedBriefcases.put(id, briefcase);
        } else {
            bookmarkedBriefcases.remove(id);
        }
        // The briefcase is saved in both directions, carrying isAdded. The value returned comes
        // from the map update above, whatever the save does.
        briefcaseHelper.save(briefcase);
        return isAdded;
    }
}
