package com.brivivel.android.app.model.briefcase.bookmarks;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Attributes of a note: its title, its text and the item it is about, if any. The item travels
 * wrapped as {"type": "object-tag", "object": {...}}.
 */
@AutoValue
public abstract class NoteAttrs {

    @JsonCreator
    public static NoteAttrs create(@JsonProperty("title") String title,
                                   @JsonProperty("text") String text,
                                   @JsonProperty("target")
                                   @JsonDeserialize(using = JsonUtils.NoteAttrsTagsContentDeserializer.class)
                                   Bookmarkable target) {
        // AutoValue_NoteAttrs throws on null text, so a note whose JSON has no text is read with
        // empty text instead of failing.
        return new AutoValue_NoteAttrs(title, text != null ? text : "", target);
    }

    @Nullable
    public abstract String title();

    /**
     * Never null; empty when the note came without text.
     */
    public abstract String text();

    @Nullable
    public abstract Bookmarkable target();
}
