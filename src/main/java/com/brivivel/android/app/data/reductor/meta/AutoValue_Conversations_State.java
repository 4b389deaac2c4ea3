/*
 * Holds one immutable snapshot of the conversations state: the conversation list, the selected
 * conversation, the last error and the view state. Instances come only from Builder.build(), since
 * the constructor is private. toBuilder() seeds a builder with a snapshot's values, so a caller
 * can change some of them and build a new snapshot while the old one keeps its final fields. The
 * list and the view state are required and non-null, while the conversation and the error may be
 * null, and equals() and hashCode() treat those nulls as values.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.Conversation;
import com.github.andrewoma.dexx.collection.List;

public final class AutoValue_Conversations_State extends Conversations.State {

  public final List<Conversation> conversationsList;

  public final Conversation conversation;

  public final Throwable error;

  public final Conversations.ViewState viewState;

  /**
   * Does no checks itself; build() has already rejected a null list or view state, so only
   * conversation and error can arrive null.
   */
  private AutoValue_Conversations_State(
      List<Conversation> conversationsList,
      Conversation conversation,
      Throwable error,
      Conversations.ViewState viewState) {
    this.conversationsList = conversationsList;
    this.conversation = conversation;
    this.error = error;
    this.viewState = viewState;
  }

  @Override
  public List<Conversation> conversationsList() {
    return conversationsList;
  }

  @Override
  public Conversation conversation() {
    return conversation;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public Conversations.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "conversationsList=" + conversationsList + ", "
        + "conversation=" + conversation + ", "
        + "error=" + error + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Conversations.State, not just this class, and reads the other side through its
    // accessors, so two implementations with equal values compare equal.
    if (o instanceof Conversations.State) {
      Conversations.State that = (Conversations.State) o;
      return (this.conversationsList.equals(that.conversationsList()))
           && ((this.conversation == null) ? (that.conversation() == null) : this.conversation.equals(that.conversation()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash, using 0 for a null conversation or error; keep it in step with
    // equals() so equal states hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.conversationsList.hashCode();
    h *= 1000003;
    h ^= (this.conversation == null) ? 0 : this.conversation.hashCode();
    h *= 1000003;
    h ^= (this.error == null) ? 0 : this.error.hashCode();
    h *= 1000003;
    h ^= this.viewState.hashCode();
    return h;
  }

  @Override
  public Conversations.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Conversations.State.Builder {
    public List<Conversation> conversationsList;
    public Conversation conversation;
    public Throwable error;
    public Conversations.ViewState viewState;
    /**
     * Leaves every property null, so conversationsList and viewState must be set before build().
     */
    public Builder() {
    }
    private Builder(Conversations.State source) {
      this.conversationsList = source.conversationsList();
      this.conversation = source.conversation();
      this.error = source.error();
      this.viewState = source.viewState();
    }
    @Override
    public Conversations.State.Builder conversationsList(List<Conversation> conversationsList) {
      // A null list is rejected at once, before build() is reached.
      if (conversationsList == null) {
        throw new NullPointerException("Null conversationsList");
      }
      this.conversationsList = conversationsList;
      return this;
    }
    @Override
    public Conversations.State.Builder conversation(Conversation conversation) {
      this.conversation = conversation;
      return this;
    }
    @Override
    public Conversations.State.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    @Override
    public Conversations.State.Builder viewState(Conversations.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Conversations.State build() {
      // Collects every missing required name before throwing, so a fresh builder with neither set
      // fails with "Missing required properties: conversationsList viewState".
      String missing = "";
      if (this.conversationsList == null) {
        missing += " conversationsList";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Conversations_State(
          this.conversationsList,
          this.conversation,
          this.error,
          this.viewState);
    }
  }

}
