/*
 * Concrete RSS feed value holding its list of entries. Equality, hashing and toString are all
 * based on that list, so two feeds are equal when their entry lists are equal element by element.
 */
package com.brivivel.android.app.model.rss;

import java.util.List;

/**
 * Value fields of RssFeed. No field may be null.
 */
public final class AutoValue_RssFeed extends RssFeed {

  public final List<RssFeed.RssEntry> entries;

  public AutoValue_RssFeed(
      List<RssFeed.RssEntry> entries) {
    // A null list is refused so equals and hashCode can call it directly; an empty list is
    // accepted.
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  @Override
  public List<RssFeed.RssEntry> entries() {
    return entries;
  }

  @Override
  public String toString() {
    return "RssFeed{"
        + "entries=" + entries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RssFeed) {
      RssFeed that = (RssFeed) o;
      return (this.entries.equals(that.entries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.entries.hashCode();
    return h;
  }
}
