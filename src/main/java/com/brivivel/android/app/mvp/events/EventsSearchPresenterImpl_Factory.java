package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new EventsSearchPresenterImpl on each call, from the values the component passes in.
 */
public final class EventsSearchPresenterImpl_Factory {
  /**
   * Hands its arguments to the constructor in the same order and keeps no instance between calls.
   */
  public static EventsSearchPresenterImpl newEventsSearchPresenterImpl(String appId, SharedPreferences preferences, EventsProvider eventsProvider, Cursor<AppNavigation.State> appNavigationCursor) {
    return new EventsSearchPresenterImpl(appId, preferences, eventsProvider, appNavigationCursor);
  }
}
