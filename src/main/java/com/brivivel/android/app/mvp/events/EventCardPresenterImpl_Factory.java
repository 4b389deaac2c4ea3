/*
 * A static factory that builds a fresh EventCardPresenterImpl from six dependencies, so separate
 * calls never share an instance.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new EventCardPresenterImpl on each call, from the values the component passes in.
 */
public final class EventCardPresenterImpl_Factory {
  /**
   * Each argument is passed straight to the constructor in the same order; no check or default is
   * applied here, so a null argument reaches the constructor as it is.
   */
  public static EventCardPresenterImpl newEventCardPresenterImpl(SharedPreferences preferences, Cursor<AppearanceSettings.Colors> colorsCursor, EventsProvider eventsProvider, UserProfileProvider userProfileProvider, FlowUtils flowUtils, KeenHelper keenHelper) {
    return new EventCardPresenterImpl(preferences, colorsCursor, eventsProvider, userProfileProvider, flowUtils, keenHelper);
  }
}
