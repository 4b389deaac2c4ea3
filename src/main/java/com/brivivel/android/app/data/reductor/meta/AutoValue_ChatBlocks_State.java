/*
 * Immutable state mapping String keys to ConversationBlocksInfo values in a dexx collection Map,
 * with a builder for creating and copying it. toBuilder() preloads the current map so a caller can
 * replace it and build a new state, and build() checks that a map was supplied. Equality and
 * hashing delegate to the map.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.Map;

public final class AutoValue_ChatBlocks_State extends ChatBlocks.State {

  @Override
  public Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks() {
    return conversationBlocks;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatBlocks.State) {
      ChatBlocks.State that = (ChatBlocks.State) o;
      // Relies on the dexx Map's own equals and compares against any ChatBlocks.State through its
      // accessor.
      return
          this.conversationBlocks.equals(that.conversationBlocks());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a single property the hash is 1000003 XOR the map's hash.
    h ^= this.conversationBlocks.hashCode();
    return h;
  }

  @Override
  public ChatBlocks.State.Builder toBuilder() {
    return new AutoValue_ChatBlocks_State.Builder(this);
  }

  @Override
  public String toString() {
    return "State{"
        + "conversationBlocks=" + conversationBlocks
        + "}";
  }

  /**
   * Assigns without a null check; only the builder path guarantees a non-null map.
   */
  private AutoValue_ChatBlocks_State(
      Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks) {
    this.conversationBlocks = conversationBlocks;
  }

  public final Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks;

  public static final class Builder extends ChatBlocks.State.Builder {
    public Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks;
    public Builder() {
    }
    /**
     * Copies the reference, not the map, so a state built from this builder without a new map
     * holds the same map object as the source.
     */
    private Builder(ChatBlocks.State source) {
      this.conversationBlocks = source.conversationBlocks();
    }
    @Override
    public ChatBlocks.State.Builder conversationBlocks(Map<String, ChatBlocks.ConversationBlocksInfo> conversationBlocks) {
      if (conversationBlocks == null) {
        throw new NullPointerException("Null conversationBlocks");
      }
      this.conversationBlocks = conversationBlocks;
      return this;
    }
    @Override
    public ChatBlocks.State build() {
      String missing = "";
      // Fails with "Missing required properties: conversationBlocks" when neither a setter call
      // nor toBuilder() supplied a map.
      if (this.conversationBlocks == null) {
        missing += " conversationBlocks";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChatBlocks_State(
          this.conversationBlocks);
    }
  }

}
