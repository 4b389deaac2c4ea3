package com.brivivel.android.app.model.briefcase.bookmarks;

import androidx.annotation.Nullable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Attributes of a favourite: where it was made and the item it bookmarks. The item travels
 * wrapped as {"type": "object-tag", "object": {...}}, as a note's target does.
 */
@AutoValue
public abstract class FavoriteAttrs {

    /**
     * Jackson builds instances through this factory; either property may be absent and then stays
     * null, and the target is read through the same deserializer NoteAttrs uses.
     */
    @JsonCreator
    public static FavoriteAttrs create(@JsonProperty("place") String place,
                                       @JsonProperty("target")
                                       @JsonDeserialize(using = JsonUtils.NoteAttrsTagsContentDeserializer.class)
                                       Bookmarkable target) {
        return new AutoValue_FavoriteAttrs(place, target);
    }

    @Nullable
    public abstract String place();

    @Nullable
    public abstract Bookmarkable target();
}
