/*
 * Stores the two injected EventsSearchFragment fields by direct assignment, one static method
 * each.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl;

/**
 * Writes the injected fields of EventsSearchFragment, one static method per field.
 */
public final class EventsSearchFragment_MembersInjector {
  public static void injectEventsSearchPresenter(EventsSearchFragment instance, EventsSearchPresenterImpl eventsSearchPresenter) {
    instance.eventsSearchPresenter = eventsSearchPresenter;
  }

  public static void injectKeenHelper(EventsSearchFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
