package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Bookmark (favourite) of a guide item other than a session: a speaker, exhibitor, sponsor, place
 * or attendee. The id is derived from the item id, so favouriting one item twice gives the same
 * id; attrs holds the item itself.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_FavoriteBriefcase.Builder.class)
public abstract class FavoriteBriefcase extends BookmarkBriefcase<FavoriteAttrs> {

    /**
     * Serves both as the type and as the id prefix; getTargetId strips FAVORITE.length() + 1 = 9
     * characters, the word plus the colon.
     */
    public static final String FAVORITE = "favorite";

    @Override
    public abstract FavoriteAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    // region Builder

    @AutoValue.Builder
    public static abstract class Builder implements Briefcase.Builder<Builder, FavoriteBriefcase> {

        public abstract Builder attrs(FavoriteAttrs attrs);

    }

    // endregion

    // region Factory

    public static FavoriteBriefcase create(String placeId, Bookmarkable target, boolean fromRemote) {
        Builder builder = new AutoValue_FavoriteBriefcase.Builder();
        // Runs before the setters below, so id, event, attrs and type end up as set here.
        Briefcase.initialize(builder, fromRemote);

        // target must not be null, as its id is read here; item id "s42" gives id "favorite:s42",
        // and placeId goes into both event and attrs.
        return builder
                .id("favorite:" + target.getId())
                .event(placeId)
                .attrs(FavoriteAttrs.create(placeId, target))
                .type(FAVORITE)
                .build();
    }

    // endregion

    // region Bookmarkable

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.favorite;
    }

    @Override
    public Bookmarkable getTarget() {
        return attrs().target();
    }

    @Override
    public String getTargetId() {
        // The id is "favorite:" followed by the item id, so it answers even when the item itself
        // did not come back from the server.
        return attrs().target() != null ? attrs().target().getId() : id().substring(FAVORITE.length() + 1);
    }

    // endregion
}
