/*
 * Immutable implementation of `RssEntry` with a mutable Builder that Jackson uses to build parsed
 * entries. `title`, `link`, `content` and `contentSnippet` are required and rejected when null,
 * while `author`, `publishedDate` and `imageURL` may be null. `equals` and `hashCode` cover all
 * seven fields. `build()` checks the required fields and then creates
 * `AutoValue_RssFeed_RssEntry`, and `toBuilder` goes the other way by copying an entry into a new
 * Builder.
 */
package com.brivivel.android.app.model.rss;

import java.util.Date;

/**
 * Abstract because the `Parcelable` parts and `withImageURL` are left to subclasses.
 */
public abstract class $$AutoValue_RssFeed_RssEntry extends RssFeed.RssEntry {
    public final String title;
    public final String link;
    public final String author;
    public final Date publishedDate;
    public final String content;
    public final String contentSnippet;
    public final String imageURL;

    /**
     * Each required field is checked before it is assigned, so a null among them throws
     * `NullPointerException` naming that field, and no entry is created.
     */
    public $$AutoValue_RssFeed_RssEntry(String title, String link, String author, Date publishedDate, String content,
            String contentSnippet, String imageURL) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (link == null) {
            throw new NullPointerException("Null link");
        }
        this.link = link;
        this.author = author;
        this.publishedDate = publishedDate;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        if (contentSnippet == null) {
            throw new NullPointerException("Null contentSnippet");
        }
        this.contentSnippet = contentSnippet;
        this.imageURL = imageURL;
    }

    @Override
    public String author() {
        return author;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public String contentSnippet() {
        return contentSnippet;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any `RssEntry` and reads the other side through its accessors, so entries from
        // different implementations compare equal when all seven values match. Nullable fields use
        // null-safe comparison.
        if (o instanceof RssFeed.RssEntry) {
            RssFeed.RssEntry that = (RssFeed.RssEntry) o;
            return title.equals(that.title())
                    && link.equals(that.link())
                    && (author == null ? that.author() == null : author.equals(that.author()))
                    && (publishedDate == null ? that.publishedDate() == null
                            : publishedDate.equals(that.publishedDate()))
                    && content.equals(that.content())
                    && contentSnippet.equals(that.contentSnippet())
                    && (imageURL == null ? that.imageURL() == null : imageURL.equals(that.imageURL()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in declaration order, multiplies by 1000003 and then XORs in that field's
        // hash, with null counting as 0. Overflow wraps silently in int arithmetic. The first step
        // turns `h` from 1 into 1000003 before the title hash is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= link.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (publishedDate == null) ? 0 : publishedDate.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= contentSnippet.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        return h;
    }

    @Override
    public String imageURL() {
        return imageURL;
    }

    @Override
    public String link() {
        return link;
    }

    @Override
    public Date publishedDate() {
        return publishedDate;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public RssFeed.RssEntry.Builder toBuilder() {
        // Returns a separate mutable copy, so edits to the builder never affect this instance.
        return new $$AutoValue_RssFeed_RssEntry.Builder(this);
    }

    /**
     * Fields start out null. Required ones are only checked when `build()` is called, unless they
     * are set through their setters.
     */
    public static final class Builder extends RssFeed.RssEntry.Builder {
        public String title;
        public String link;
        public String author;
        public Date publishedDate;
        public String content;
        public String contentSnippet;
        public String imageURL;

        public Builder() {}

        public Builder(RssFeed.RssEntry entry) {
            title = entry.title();
            link = entry.link();
            author = entry.author();
            publishedDate = entry.publishedDate();
            content = entry.content();
            contentSnippet = entry.contentSnippet();
            imageURL = entry.imageURL();
        }

        @Override
        public RssFeed.RssEntry.Builder author(String author) {
            this.author = author;
            return this;
        }

        @Override
        public RssFeed.RssEntry build() {
            // Collects every missing required name before throwing. For example, a null title and
            // content give "Missing required properties: title content". The optional fields may
            // stay null.
            String missing = "";
            if (title == null) {
                missing += " title";
            }
            if (link == null) {
                missing += " link";
            }
            if (content == null) {
                missing += " content";
            }
            if (contentSnippet == null) {
                missing += " contentSnippet";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RssFeed_RssEntry(title, link, author, publishedDate, content, contentSnippet,
                    imageURL);
        }

        @Override
        public RssFeed.RssEntry.Builder content(String content) {
            // Setters for required fields reject null straight away, while the `author`,
            // `publishedDate` and `imageURL` setters accept it.
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        @Override
        public RssFeed.RssEntry.Builder contentSnippet(String contentSnippet) {
            if (contentSnippet == null) {
                throw new NullPointerException("Null contentSnippet");
            }
            this.contentSnippet = contentSnippet;
            return this;
        }

        @Override
        public RssFeed.RssEntry.Builder imageURL(String imageURL) {
            this.imageURL = imageURL;
            return this;
        }

        @Override
        public RssFeed.RssEntry.Builder link(String link) {
            if (link == null) {
                throw new NullPointerException("Null link");
            }
            this.link = link;
            return this;
        }

        @Override
        public RssFeed.RssEntry.Builder publishedDate(Date publishedDate) {
            this.publishedDate = publishedDate;
            return this;
        }

        @Override
        public RssFeed.RssEntry.Builder title(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
    }
}
