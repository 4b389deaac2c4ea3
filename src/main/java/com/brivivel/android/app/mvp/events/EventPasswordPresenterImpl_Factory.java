package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.providers.datasets.EventsProvider;

/**
 * Builds a new EventPasswordPresenterImpl on each call, from the values the component passes in.
 */
public final class EventPasswordPresenterImpl_Factory {
  /**
   * The events provider is the only dependency; no event is set until attachView.
   */
  public static EventPasswordPresenterImpl newEventPasswordPresenterImpl(EventsProvider eventsProvider) {
    return new EventPasswordPresenterImpl(eventsProvider);
  }
}
