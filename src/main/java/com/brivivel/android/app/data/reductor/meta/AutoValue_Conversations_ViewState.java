/*
 * Holds an immutable pair of Conversations.Status values, the previous and the current status,
 * which Conversations.State carries as its view state. Both are required: the setters reject null
 * and build() reports any left unset, so equals() and hashCode() use them without null checks.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_Conversations_ViewState extends Conversations.ViewState {

  public final Conversations.Status previous;

  public final Conversations.Status current;

  /**
   * Only build() calls this, after both statuses are known to be non-null.
   */
  private AutoValue_Conversations_ViewState(
      Conversations.Status previous,
      Conversations.Status current) {
    this.previous = previous;
    this.current = current;
  }

  @Override
  public Conversations.Status previous() {
    return previous;
  }

  @Override
  public Conversations.Status current() {
    return current;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "previous=" + previous + ", "
        + "current=" + current
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Conversations.ViewState with equal previous and current statuses, read through
    // its accessors.
    if (o instanceof Conversations.ViewState) {
      Conversations.ViewState that = (Conversations.ViewState) o;
      return (this.previous.equals(that.previous()))
           && (this.current.equals(that.current()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For statuses p and c the result is ((1 * 1000003) ^ p.hashCode()) * 1000003 ^ c.hashCode()
    // in overflowing int arithmetic, so previous and current enter the hash at different weights.
    int h = 1;
    h *= 1000003;
    h ^= this.previous.hashCode();
    h *= 1000003;
    h ^= this.current.hashCode();
    return h;
  }

  @Override
  public Conversations.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends Conversations.ViewState.Builder {
    public Conversations.Status previous;
    public Conversations.Status current;
    public Builder() {
    }
    /**
     * Copies both statuses from an existing view state, so a toBuilder() caller can replace one
     * and build a new value.
     */
    private Builder(Conversations.ViewState source) {
      this.previous = source.previous();
      this.current = source.current();
    }
    @Override
    public Conversations.ViewState.Builder previous(Conversations.Status previous) {
      if (previous == null) {
        throw new NullPointerException("Null previous");
      }
      this.previous = previous;
      return this;
    }
    @Override
    public Conversations.ViewState.Builder current(Conversations.Status current) {
      if (current == null) {
        throw new NullPointerException("Null current");
      }
      this.current = current;
      return this;
    }
    @Override
    public Conversations.ViewState build() {
      // Names each unset status in the message, e.g. " previous current" when neither was given.
      String missing = "";
      if (this.previous == null) {
        missing += " previous";
      }
      if (this.current == null) {
        missing += " current";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Conversations_ViewState(
          this.previous,
          this.current);
    }
  }

}
