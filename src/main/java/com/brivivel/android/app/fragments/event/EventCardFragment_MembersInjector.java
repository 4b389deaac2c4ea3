/*
 * Static setters that assign the app id, current event id, KeenHelper and EventCardPresenterImpl,
 * as passed, into the matching fields of an EventCardFragment.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;

/**
 * Writes the injected fields of EventCardFragment, one static method per field.
 */
public final class EventCardFragment_MembersInjector {
  /**
   * Plain assignment with no null check, so a null passed here reaches the fragment as null.
   */
  public static void injectAppId(EventCardFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectCurrentEventId(EventCardFragment instance, String currentEventId) {
    instance.currentEventId = currentEventId;
  }

  public static void injectKeenHelper(EventCardFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectEventCardPresenter(EventCardFragment instance, EventCardPresenterImpl eventCardPresenter) {
    instance.eventCardPresenter = eventCardPresenter;
  }
}
