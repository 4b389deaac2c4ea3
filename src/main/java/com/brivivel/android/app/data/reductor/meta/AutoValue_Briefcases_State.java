/*
 * Immutable value holding a list of briefcases and a view state, with a builder for creating and
 * copying it. Builder.build() creates every instance and rejects unset properties, and toBuilder()
 * seeds a builder from an existing value so a caller can change one property and build a new
 * state. Equality and hashing cover both properties and accept any Briefcases.State.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;

import java.util.List;

public final class AutoValue_Briefcases_State extends Briefcases.State {

  @Override
  public List<Briefcase> briefcases() {
    return briefcases;
  }

  @Override
  public Briefcases.ViewState viewState() {
    return viewState;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any Briefcases.State, so two implementations with equal
    // lists and equal view states are equal.
    if (o instanceof Briefcases.State) {
      Briefcases.State that = (Briefcases.State) o;
      return
          this.briefcases.equals(that.briefcases())
          && this.viewState.equals(that.viewState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property into h by multiplying by 1000003 and then XOR-ing in its hash; the order
    // of the steps matters, so swapping the two properties changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.briefcases.hashCode();
    h *= 1000003;
    h ^= this.viewState.hashCode();
    return h;
  }

  @Override
  public Briefcases.State.Builder toBuilder() {
    return new AutoValue_Briefcases_State.Builder(this);
  }

  @Override
  public String toString() {
    return "State{"
        + "briefcases=" + briefcases + ", "
        + "viewState=" + viewState
        + "}";
  }

  /**
   * Does no null checks itself; the builder setters and build() are what keep both fields
   * non-null.
   */
  private AutoValue_Briefcases_State(
      List<Briefcase> briefcases,
      Briefcases.ViewState viewState) {
    this.briefcases = briefcases;
    this.viewState = viewState;
  }

  public final List<Briefcase> briefcases;

  public final Briefcases.ViewState viewState;

  /**
   * Mutable builder whose fields start null; the setters reject null, so a null field can only
   * mean unset, and build() reports every unset field.
   */
  public static final class Builder extends Briefcases.State.Builder {
    public List<Briefcase> briefcases;
    public Briefcases.ViewState viewState;
    public Builder() {
    }
    /**
     * Copies both references from source, so toBuilder() followed by build() gives an equal state
     * that shares the same list object.
     */
    private Builder(Briefcases.State source) {
      this.briefcases = source.briefcases();
      this.viewState = source.viewState();
    }
    @Override
    public Briefcases.State.Builder briefcases(List<Briefcase> briefcases) {
      if (briefcases == null) {
        throw new NullPointerException("Null briefcases");
      }
      this.briefcases = briefcases;
      return this;
    }
    @Override
    public Briefcases.State.Builder viewState(Briefcases.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Briefcases.State build() {
      // Collects the name of every unset property so that one exception reports them all, e.g. a
      // fresh Builder with nothing set throws "Missing required properties: briefcases viewState".
      String missing = "";
      if (this.briefcases == null) {
        missing += " briefcases";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Briefcases_State(
          this.briefcases,
          this.viewState);
    }
  }

}
