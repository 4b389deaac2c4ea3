package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Bookmark of a session; the id is derived from the session id, so bookmarking one session twice
 * gives the same id.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_ScheduleBriefcase.Builder.class)
public abstract class ScheduleBriefcase extends BookmarkBriefcase<ScheduleAttrs> {

    public static final String SCHEDULE = "schedule";

    @Override
    public abstract ScheduleAttrs attrs();

    // Schedule bookmarks keep only the session id, not the target itself
    @Override
    public Bookmarkable getTarget() {
        return null;
    }

    @Override
    public abstract Builder toBuilder();

    // region Builder

    @AutoValue.Builder
    public static abstract class Builder implements Briefcase.Builder<Builder, ScheduleBriefcase> {

        public abstract Builder attrs(ScheduleAttrs attrs);

    }

    // endregion

    // region Factory

    public static ScheduleBriefcase create(String placeId, Session target, int order, boolean fromRemote) {
        Builder builder = new AutoValue_ScheduleBriefcase.Builder();
        Briefcase.initialize(builder, fromRemote);

        return builder
                .id("session:" + target.getId())
                .attrs(ScheduleAttrs.create(placeId, target.getId(), order))
                .type(SCHEDULE)
                .build();
    }

    // endregion

    // region Bookmarkable

    @Override
    public BookmarkType getBookmarkType() {
        // Schedule bookmarks report as favorites, not as a type of their own.
        return BookmarkType.favorite;
    }

    @Override
    public String getTargetId() {
        return attrs().session();
    }

    /**
     * A session bookmark names its event in its attrs (the place it was made with), not in event.
     */
    @Override
    public String getEventId() {
        return attrs().place();
    }

    // endregion
}
