/*
 * Note bookmark value type: create initializes a generated builder with the remote flag, then sets
 * a random "note:" id, attrs holding title, text and target, and type "note", while Jackson
 * deserializes through the same builder. The bookmark accessors read the target from attrs.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.UUID;

@AutoValue
@JsonDeserialize(builder = AutoValue_NoteBriefcase.Builder.class)
public abstract class NoteBriefcase extends BookmarkBriefcase<NoteAttrs> {

    public static final String NOTE = "note";

    /**
     * Being excluded from JSON and not an abstract property, this flag is neither serialized nor
     * part of equality.
     */
    @JsonIgnore
    public boolean wasFeatureRemoved = false;

    @Override
    public abstract NoteAttrs attrs();

    @Override
    public abstract Builder toBuilder();

    // region Builder

    @AutoValue.Builder
    public static abstract class Builder implements Briefcase.Builder<Builder, NoteBriefcase> {

        public abstract Builder attrs(NoteAttrs attrs);

    }

    // endregion

    // region Factory

    public static NoteBriefcase create(String title, String text, Bookmarkable bookmarkable,
                                       boolean fromRemote) {
        Builder builder = new AutoValue_NoteBriefcase.Builder();
        Briefcase.initialize(builder, fromRemote);

        // The random UUID gives each call a distinct id, so two notes with identical title, text
        // and target stay separate.
        return builder
                .id("note:" + UUID.randomUUID())
                .attrs(NoteAttrs.create(title, text, bookmarkable))
                .type(NOTE)
                .build();
    }

    // endregion

    // region Bookmarkable

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.note;
    }

    @Override
    public Bookmarkable getTarget() {
        return attrs().target();
    }

    @Override
    public String getTargetId() {
        // A note without a target yields an empty id rather than null.
        return attrs().target() != null ? attrs().target().getId() : "";
    }

    // endregion
}
