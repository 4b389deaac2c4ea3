/*
 * Pairs a title string with one RSS feed entry; create passes both through unchanged.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.ui.navigation.ContentParams;

/**
 * Params for news feeds.
 */
public abstract class NewsFeedParams implements ContentParams {

    public abstract String title();
    public abstract RssFeed.RssEntry feed();

    public static NewsFeedParams create(String title, RssFeed.RssEntry feed) {
        return new AutoValue_NewsFeedParams(title, feed);
    }
}
