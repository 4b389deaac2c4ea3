/*
 * Immutable conversation state. It holds a message list, an old and a new cursor each paired with
 * a hasMore flag, a last-read id and a nested ViewState. Both the constructor and the Builder
 * reject null messages and a null viewState, while the two cursors and lastReadId accept null.
 * equals and hashCode cover all seven fields, reaching into the message list and the view state.
 * toBuilder starts a builder from an existing state, so callers change only the fields they need
 * and build a new instance.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.messages.Message;

import java.util.List;

/**
 * Value part of ConversationState: fields, accessors, equality and the Builder. The Jackson support
 * lives in the final subclass AutoValue_ConversationState. The cursors and lastReadId may be null
 * (ConversationState.empty() sets none of them); messages and viewState may not.
 */
abstract class $AutoValue_ConversationState extends ConversationState {

  private final List<Message> messages;
  private final String oldCursor;
  private final boolean hasMoreOld;
  private final String newCursor;
  private final boolean hasMoreNew;
  private final String lastReadId;
  private final ConversationState.ViewState viewState;

  $AutoValue_ConversationState(
      List<Message> messages,
      String oldCursor,
      boolean hasMoreOld,
      String newCursor,
      boolean hasMoreNew,
      String lastReadId,
      ConversationState.ViewState viewState) {
    // messages and viewState are checked here as well as in the Builder, so the direct constructor
    // path cannot store a null that the accessors would later return unchecked.
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    // The list is stored by reference, so later changes to the caller's list also show in this
    // state's equals and hashCode.
    this.messages = messages;
    this.oldCursor = oldCursor;
    this.hasMoreOld = hasMoreOld;
    this.newCursor = newCursor;
    this.hasMoreNew = hasMoreNew;
    this.lastReadId = lastReadId;
    if (viewState == null) {
      throw new NullPointerException("Null viewState");
    }
    this.viewState = viewState;
  }

  @Override
  public List<Message> messages() {
    return messages;
  }

  @Override
  public String oldCursor() {
    return oldCursor;
  }

  @Override
  public boolean hasMoreOld() {
    return hasMoreOld;
  }

  @Override
  public String newCursor() {
    return newCursor;
  }

  @Override
  public boolean hasMoreNew() {
    return hasMoreNew;
  }

  @Override
  public String lastReadId() {
    return lastReadId;
  }

  @Override
  public ConversationState.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "ConversationState{"
        + "messages=" + messages + ", "
        + "oldCursor=" + oldCursor + ", "
        + "hasMoreOld=" + hasMoreOld + ", "
        + "newCursor=" + newCursor + ", "
        + "hasMoreNew=" + hasMoreNew + ", "
        + "lastReadId=" + lastReadId + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ConversationState through its accessors. Message equality is whatever
    // List.equals gives, element by element and in order.
    if (o instanceof ConversationState) {
      ConversationState that = (ConversationState) o;
      return (this.messages.equals(that.messages()))
          && ((this.oldCursor == null) ? (that.oldCursor() == null) : this.oldCursor.equals(that.oldCursor()))
          && (this.hasMoreOld == that.hasMoreOld())
          && ((this.newCursor == null) ? (that.newCursor() == null) : this.newCursor.equals(that.newCursor()))
          && (this.hasMoreNew == that.hasMoreNew())
          && ((this.lastReadId == null) ? (that.lastReadId() == null) : this.lastReadId.equals(that.lastReadId()))
          && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR fold as the view state, ending with
    // viewState.hashCode(), so a change to any nested view flag also changes this hash.
    int h = 1;
    h *= 1000003;
    h ^= messages.hashCode();
    h *= 1000003;
    h ^= (oldCursor == null) ? 0 : oldCursor.hashCode();
    h *= 1000003;
    h ^= hasMoreOld ? 1231 : 1237;
    h *= 1000003;
    h ^= (newCursor == null) ? 0 : newCursor.hashCode();
    h *= 1000003;
    h ^= hasMoreNew ? 1231 : 1237;
    h *= 1000003;
    h ^= (lastReadId == null) ? 0 : lastReadId.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public ConversationState.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Boxed fields track which required properties are unset. The messages and viewState setters
   * throw on null at once, while the three string setters accept null freely.
   */
  static final class Builder extends ConversationState.Builder {
    private List<Message> messages;
    private String oldCursor;
    private Boolean hasMoreOld;
    private String newCursor;
    private Boolean hasMoreNew;
    private String lastReadId;
    private ConversationState.ViewState viewState;

    Builder() {
    }

    /**
     * Copies every field from source by reference, including the same messages list and the same
     * ViewState instance.
     */
    private Builder(ConversationState source) {
      this.messages = source.messages();
      this.oldCursor = source.oldCursor();
      this.hasMoreOld = source.hasMoreOld();
      this.newCursor = source.newCursor();
      this.hasMoreNew = source.hasMoreNew();
      this.lastReadId = source.lastReadId();
      this.viewState = source.viewState();
    }

    @Override
    public ConversationState.Builder messages(List<Message> messages) {
      if (messages == null) {
        throw new NullPointerException("Null messages");
      }
      this.messages = messages;
      return this;
    }

    @Override
    public ConversationState.Builder oldCursor(String oldCursor) {
      this.oldCursor = oldCursor;
      return this;
    }

    @Override
    public ConversationState.Builder newCursor(String newCursor) {
      this.newCursor = newCursor;
      return this;
    }

    @Override
    public ConversationState.Builder hasMoreOld(boolean hasMoreOld) {
      this.hasMoreOld = hasMoreOld;
      return this;
    }

    @Override
    public ConversationState.Builder hasMoreNew(boolean hasMoreNew) {
      this.hasMoreNew = hasMoreNew;
      return this;
    }

    @Override
    public ConversationState.Builder lastReadId(String lastReadId) {
      this.lastReadId = lastReadId;
      return this;
    }

    @Override
    public ConversationState.Builder viewState(ConversationState.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }

    @Override
    public ConversationState build() {
      // Only messages, viewState and the two flags are required. For example, a builder given
      // messages, viewState and hasMoreOld but not hasMoreNew throws "Missing required properties:
      // hasMoreNew". Leaving both cursors and lastReadId unset is allowed and yields nulls.
      String missing = "";
      if (this.messages == null) {
        missing += " messages";
      }
      if (this.hasMoreOld == null) {
        missing += " hasMoreOld";
      }
      if (this.hasMoreNew == null) {
        missing += " hasMoreNew";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationState(
          this.messages,
          this.oldCursor,
          this.hasMoreOld,
          this.newCursor,
          this.hasMoreNew,
          this.lastReadId,
          this.viewState);
    }
  }
}
