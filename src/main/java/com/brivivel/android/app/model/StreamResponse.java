/*
 * Holds one page of a stream. It can be built from code through the builder, or from JSON, where
 * Jackson calls create with the items, cursor, hasNext and totalCount properties.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * One page of a stream: its items, the cursor of the next page, whether there is one, and the
 * total item count.
 */
@AutoValue
public abstract class StreamResponse<T> {

    public static <T> Builder<T> builder() {
        return new AutoValue_StreamResponse.Builder<T>();
    }

    @JsonCreator
    public static <T> StreamResponse<T> create(@JsonProperty("items") List<T> items,
                                               @JsonProperty("cursor") String cursor,
                                               @JsonProperty("hasNext") boolean hasNext,
                                               @JsonProperty("totalCount") int totalCount) {
        return StreamResponse.<T>builder()
                .items(items)
                .cursor(cursor)
                .hasNext(hasNext)
                .totalCount(totalCount)
                .build();
    }

    public abstract List<T> items();

    public abstract String cursor();

    public abstract boolean hasNext();

    public abstract int totalCount();

    /**
     * Returns a builder preset with this page's values, so one property can be changed without
     * repeating the rest.
     */
    public abstract Builder<T> toBuilder();

    @AutoValue.Builder
    public abstract static class Builder<T> {

        public abstract Builder<T> items(List<T> items);

        public abstract Builder<T> cursor(String cursor);

        public abstract Builder<T> hasNext(boolean hasNext);

        public abstract Builder<T> totalCount(int totalCount);

        public abstract StreamResponse<T> build();
    }
}
