/*
 * Value wrapper around a required `RssFeed`. `equals`, `hashCode` and `toString` each depend only
 * on that feed.
 */
package com.brivivel.android.app.model.rss;

@SuppressWarnings("all")
public final class AutoValue_RssFeedResponse extends RssFeedResponse {
  public final RssFeed feed;

  public AutoValue_RssFeedResponse(RssFeed feed) {
    if (feed == null) {
      throw new NullPointerException("Null feed");
    }
    this.feed = feed;
  }

  @Override
  public RssFeed feed() {
    return feed;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RssFeedResponse) {
      RssFeedResponse that = (RssFeedResponse) o;
      return (this.feed.equals(that.feed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The long constant is narrowed back to int by the compound assignment. Starting from 1, this
    // gives 1000003, which fits in an int.
    h *= 1_000_003L;
    h ^= this.feed.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RssFeedResponse{"
        + "feed=" + feed
        + "}";
  }
}
