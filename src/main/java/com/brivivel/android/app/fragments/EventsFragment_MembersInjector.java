/*
 * Assigns each injected dependency straight into its EventsFragment field, so those fields cannot
 * be private. Nothing checks for null, and a later call overwrites the earlier value.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;

/**
 * Writes the injected fields of EventsFragment, one static method per field.
 */
public final class EventsFragment_MembersInjector {
  /**
   * Each method is static and takes the fragment first, so the caller decides which fields are set
   * and in what order.
   */
  public static void injectAppId(EventsFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectColorsPresenter(EventsFragment instance, ColorsPresenter colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  public static void injectEventsListPresenter(EventsFragment instance, EventsLocalListPresenter eventsListPresenter) {
    instance.eventsListPresenter = eventsListPresenter;
  }

  public static void injectMGlobalPrefs(EventsFragment instance, SharedPreferences mGlobalPrefs) {
    instance.mGlobalPrefs = mGlobalPrefs;
  }

  public static void injectKeenHelper(EventsFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
