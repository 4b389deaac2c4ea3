/*
 * Stores each of the seven injected EventsHomeFragment fields through its own static method,
 * writing the public field directly. Each method only assigns the value it is given.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of EventsHomeFragment, one static method per field.
 */
public final class EventsHomeFragment_MembersInjector {
  public static void injectAppId(EventsHomeFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectPresenter(EventsHomeFragment instance, EventsPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  public static void injectMGlobalPrefs(EventsHomeFragment instance, SharedPreferences mGlobalPrefs) {
    instance.mGlobalPrefs = mGlobalPrefs;
  }

  public static void injectAppMetadataHelper(EventsHomeFragment instance, AppMetadataHelper appMetadataHelper) {
    instance.appMetadataHelper = appMetadataHelper;
  }

  public static void injectNotificationsPresenter(EventsHomeFragment instance, NotificationsPresenterImpl notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectColorsCursor(EventsHomeFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectKeenHelper(EventsHomeFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
