/*
 * Holds the flavor-specific part of the app state, a single required
 * BuilderEvents.LocalEventsState, and bases equality, hashing and text form on it alone.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;

public final class AutoValue_FlavorAppState extends FlavorAppState {

  public final BuilderEvents.LocalEventsState yourEvents;

  /**
   * Public and without a builder; a null yourEvents throws NullPointerException here, so the field
   * is never null afterwards.
   */
  public AutoValue_FlavorAppState(
      BuilderEvents.LocalEventsState yourEvents) {
    if (yourEvents == null) {
      throw new NullPointerException("Null yourEvents");
    }
    this.yourEvents = yourEvents;
  }

  @Override
  public BuilderEvents.LocalEventsState yourEvents() {
    return yourEvents;
  }

  @Override
  public String toString() {
    return "FlavorAppState{"
        + "yourEvents=" + yourEvents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FlavorAppState with an equal yourEvents() counts as equal.
    if (o instanceof FlavorAppState) {
      FlavorAppState that = (FlavorAppState) o;
      return (this.yourEvents.equals(that.yourEvents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.yourEvents.hashCode();
    return h;
  }

}
