/*
 * Holds a title and an RSS entry for a news feed screen, both required and stored in final fields,
 * with equals, hashCode and toString built from the two.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.rss.RssFeed;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_NewsFeedParams extends NewsFeedParams {

    public final String titleText;
    public final RssFeed.RssEntry rssEntry;

    // Throws NullPointerException naming whichever argument is null, checking title first, so a
    // call with both null reports the title.
    public $AutoValue_NewsFeedParams(
        String title,
        RssFeed.RssEntry feed) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.titleText = title;
        if (feed == null) {
            throw new NullPointerException("Null feed");
        }
        this.rssEntry = feed;
    }

    @Override
    public String title() {
        return titleText;
    }

    @Override
    public RssFeed.RssEntry feed() {
        return rssEntry;
    }

    @Override
    public String toString() {
        return "NewsFeedParams{"
            + "title=" + titleText + ", "
            + "feed=" + rssEntry
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NewsFeedParams) {
            NewsFeedParams that = (NewsFeedParams) o;
            // Matches any NewsFeedParams, not only this class, whose title and feed are equal by
            // their own equals.
            return (this.titleText.equals(that.title()))
                && (this.rssEntry.equals(that.feed()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: h = ((1000003 ^ title.hashCode()) * 1000003) ^ feed.hashCode(), with int
        // overflow wrapping around.
        int h = 1;
        h *= 1000003;
        h ^= titleText.hashCode();
        h *= 1000003;
        h ^= rssEntry.hashCode();
        return h;
    }

}
