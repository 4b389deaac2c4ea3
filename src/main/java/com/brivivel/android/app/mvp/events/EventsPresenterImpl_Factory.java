/*
 * A static factory that builds a new EventsPresenterImpl from five dependencies on each call.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new EventsPresenterImpl on each call, from the values the component passes in.
 */
public final class EventsPresenterImpl_Factory {
  /**
   * The arguments go to the constructor unchanged and in the same order; no check or default is
   * applied here, so a null dependency reaches the presenter as it is.
   */
  public static EventsPresenterImpl newEventsPresenterImpl(EventsProvider eventsProvider, AppSettingsProvider appSettingsProvider, AppConfigsProvider appConfigsProvider, Cursor<AppearanceSettings.State> appearanceSettingsCursor, Cursor<FlavorAppState> flavorAppStateCursor) {
    return new EventsPresenterImpl(eventsProvider, appSettingsProvider, appConfigsProvider, appearanceSettingsCursor, flavorAppStateCursor);
  }
}
