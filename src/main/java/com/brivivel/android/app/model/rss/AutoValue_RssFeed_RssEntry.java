/*
 * Lets RSS entries travel in a Parcel. writeToParcel writes the seven fields in a fixed order, and
 * CREATOR rebuilds an entry by reading them back in that same order.
 */
package com.brivivel.android.app.model.rss;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of RssFeed.RssEntry; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_RssFeed_RssEntry extends $AutoValue_RssFeed_RssEntry {

  public static final Parcelable.Creator<AutoValue_RssFeed_RssEntry> CREATOR = new Parcelable.Creator<AutoValue_RssFeed_RssEntry>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_RssFeed_RssEntry createFromParcel(Parcel in) {
      // Reads must match the writes one for one: title, link, author, date, content, snippet,
      // image url. Swapping two of the strings would silently mix up fields.
      return new AutoValue_RssFeed_RssEntry(
          in.readString(),
          in.readString(),
          in.readString(),
          (Date) in.readValue(RssFeed.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_RssFeed_RssEntry[] newArray(int size) {
      return new AutoValue_RssFeed_RssEntry[size];
    }
  };

  public AutoValue_RssFeed_RssEntry(
      String title,
      String link,
      String author,
      Date publishedDate,
      String content,
      String contentSnippet,
      String imageURL) {
    super(title, link, author, publishedDate, content, contentSnippet, imageURL);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title());
    dest.writeString(link());
    dest.writeString(author());
    // The date goes through writeValue rather than writeString, which also copes with null. It is
    // read back with readValue and a cast to Date.
    dest.writeValue(publishedDate());
    dest.writeString(content());
    dest.writeString(contentSnippet());
    dest.writeString(imageURL());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
