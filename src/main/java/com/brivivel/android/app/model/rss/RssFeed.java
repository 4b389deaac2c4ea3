/*
 * Jackson model for a list of feed entries. Each entry is built through the generated Builder, and
 * its publish date is parsed from a fixed text pattern.
 */
package com.brivivel.android.app.model.rss;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class RssFeed {
    @JsonCreator
    public static RssFeed create(@JsonProperty("entries") List<RssEntry> entries) {
        // A missing or null `"entries"` value becomes an empty list, so `entries()` is not null
        // after creation through this factory.
        return new AutoValue_RssFeed(entries != null ? entries : Collections.EMPTY_LIST);
    }

    public abstract List<RssEntry> entries();

    /**
     * Jackson builds each entry through this Builder and finishes it with `build()`, so a parsed
     * entry without title, link, content or snippet fails with `IllegalStateException`.
     */
    @JsonDeserialize(builder = $$AutoValue_RssFeed_RssEntry.Builder.class)
    public static abstract class RssEntry implements Parcelable {
        public abstract String title();
        public abstract String link();
        public abstract String author();
        public abstract Date publishedDate();
        public abstract String content();
        public abstract String contentSnippet();
        public abstract String imageURL();
        public abstract Builder toBuilder();
        public static Builder builder() {
            return new $$AutoValue_RssFeed_RssEntry.Builder();
        }

        public abstract RssEntry withImageURL(String imageURL);

        public static abstract class Builder {
            public abstract Builder title(String title);
            public abstract Builder link(String link);
            public abstract Builder author(String author);

            /**
             * Expects a two-digit day, an English month abbreviation, a four-digit year, 24-hour
             * time and a numeric zone offset. The `en_US` locale keeps month-name parsing
             * independent of the device locale.
             */
            @JsonFormat(
                    shape = JsonFormat.Shape.STRING,
                    pattern = "dd MMM yyyy HH:mm:ss Z",
                    locale = "en_US")
            public abstract Builder publishedDate(Date date);

            public abstract Builder content(String s);
            public abstract Builder contentSnippet(String s);
            public abstract Builder imageURL(String s);
            public abstract RssEntry build();
        }

        /**
         * Returns only the title, for example when an entry is shown as list text.
         */
        @Override
        public String toString() {
            return title();
        }
    }
}
