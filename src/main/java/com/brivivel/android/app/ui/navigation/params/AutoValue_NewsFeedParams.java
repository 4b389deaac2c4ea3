/*
 * Parcels a title string and an RssFeed.RssEntry so that the news item and its heading can be
 * rebuilt together.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.rss.RssFeed;

public final class AutoValue_NewsFeedParams extends $AutoValue_NewsFeedParams {
    public static final Creator<AutoValue_NewsFeedParams> CREATOR = new Creator<AutoValue_NewsFeedParams>() {
        @Override public AutoValue_NewsFeedParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_NewsFeedParams(
                    in.readString(),
                    in.<RssFeed.RssEntry>readParcelable(NewsFeedParams.class.getClassLoader()));
        }

        @Override public AutoValue_NewsFeedParams[] newArray(int size) {
            return new AutoValue_NewsFeedParams[size];
        }
    };

    public AutoValue_NewsFeedParams(
            String titleText,
            RssFeed.RssEntry rssEntry) {
        super(titleText, rssEntry);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        // titleText may be null, since writeString and readString carry null through unchanged.
        dest.writeString(titleText);
        dest.writeParcelable(rssEntry, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
