/*
 * Jackson reads the `"feed"` key into an `RssFeed` and wraps it in a value class that rejects a
 * null feed.
 */
package com.brivivel.android.app.model.rss;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class RssFeedResponse {
  @JsonCreator
  public static RssFeedResponse create(@JsonProperty("feed") RssFeed feed) {
    return new AutoValue_RssFeedResponse(feed);
  }

  public abstract RssFeed feed();
}
