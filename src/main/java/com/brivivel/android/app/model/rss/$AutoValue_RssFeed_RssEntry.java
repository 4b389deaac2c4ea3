/*
 * Adds `withImageURL`, which builds a new entry carrying the other six values unchanged and the
 * given image URL. The receiver is left as it was.
 */
package com.brivivel.android.app.model.rss;

import java.util.Date;

@SuppressWarnings("all")
public abstract class $AutoValue_RssFeed_RssEntry extends $$AutoValue_RssFeed_RssEntry {

    public $AutoValue_RssFeed_RssEntry(String title, String link, String author, Date publishedDate, String content,
            String contentSnippet, String imageURL) {
        super(title, link, author, publishedDate, content, contentSnippet, imageURL);
    }

    @Override
    public final RssFeed.RssEntry withImageURL(String imageURL) {
        return new AutoValue_RssFeed_RssEntry(
                title(),
                link(),
                author(),
                publishedDate(),
                content(),
                contentSnippet(),
                imageURL == null ? null : imageURL);
    }

}
