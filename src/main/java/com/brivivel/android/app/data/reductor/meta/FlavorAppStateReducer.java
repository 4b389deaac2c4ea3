/*
 * Reduces FlavorAppState by handing its single yourEvents slice to a child reducer, and builds a
 * new state only when that slice changes. Instances come only through the Builder, which insists
 * that the child reducer is set.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

public final class FlavorAppStateReducer implements Reducer<FlavorAppState> {
  public final Reducer<BuilderEvents.LocalEventsState> yourEventsReducer;

  @Override
  public FlavorAppState reduce(FlavorAppState state, Action action) {
    // With a null state, null goes to the child reducer, which can then supply its own initial
    // slice.
    BuilderEvents.LocalEventsState yourEvents;
    if (state != null) {
      yourEvents = state.yourEvents();
    } else {
      yourEvents = null;
    }
    BuilderEvents.LocalEventsState reducedYourEvents = yourEventsReducer.reduce(yourEvents, action);
    // The check is identity, not equals. When the child returns the same object, the old state is
    // kept, so reference comparisons see no change. A null state always produces a new
    // AutoValue_FlavorAppState.
    if (state != null && yourEvents == reducedYourEvents) {
      return state;
    }
    return new AutoValue_FlavorAppState(reducedYourEvents);
  }

  private FlavorAppStateReducer(Reducer<BuilderEvents.LocalEventsState> yourEventsReducer) {
    this.yourEventsReducer = yourEventsReducer;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    public Reducer<BuilderEvents.LocalEventsState> yourEventsReducer;

    public Builder yourEventsReducer(Reducer<BuilderEvents.LocalEventsState> yourEventsReducer) {
      this.yourEventsReducer = yourEventsReducer;
      return this;
    }

    public FlavorAppStateReducer build() {
      // Fails fast with IllegalStateException if the child reducer was never set, so reduce()
      // never calls a null delegate.
      if (yourEventsReducer == null) {
        throw new IllegalStateException("yourEventsReducer should not be null");
      }
      return new FlavorAppStateReducer(yourEventsReducer);
    }

    private Builder() {
    }
  }
}
