/*
 * Holds the messages state as one required map from a String key to a ConversationState. Instances
 * are made only through Builder.build(), which rejects a missing map, and toBuilder() starts a
 * builder from an existing state's map.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.Map;

public final class AutoValue_Messages_State extends Messages.State {

  public final Map<String, ConversationState> conversations;

  /**
   * Relies on build() to have checked the map, so conversations is never null here.
   */
  private AutoValue_Messages_State(
      Map<String, ConversationState> conversations) {
    this.conversations = conversations;
  }

  @Override
  public Map<String, ConversationState> conversations() {
    return conversations;
  }

  @Override
  public String toString() {
    return "State{"
        + "conversations=" + conversations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any Messages.State whose map is equal, so two states with the same entries match
    // whichever class holds them.
    if (o instanceof Messages.State) {
      Messages.State that = (Messages.State) o;
      return (this.conversations.equals(that.conversations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.conversations.hashCode();
    return h;
  }

  @Override
  public Messages.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Messages.State.Builder {
    public Map<String, ConversationState> conversations;
    public Builder() {
    }
    /**
     * Takes the source's map reference; setting a new map on the builder leaves the source state
     * untouched.
     */
    private Builder(Messages.State source) {
      this.conversations = source.conversations();
    }
    @Override
    public Messages.State.Builder conversations(Map<String, ConversationState> conversations) {
      if (conversations == null) {
        throw new NullPointerException("Null conversations");
      }
      this.conversations = conversations;
      return this;
    }
    @Override
    public Messages.State build() {
      String missing = "";
      if (this.conversations == null) {
        missing += " conversations";
      }
      // With no map set the message reads "Missing required properties: conversations".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Messages_State(
          this.conversations);
    }
  }

}
