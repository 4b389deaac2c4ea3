/*
 * Static setters that each copy one injected value into a field of a BaseNavigationDrawerActivity.
 * Alongside the metadata helper, they set the app id and event id that the drawer reads.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Writes the injected fields of BaseNavigationDrawerActivity, one static method per field.
 */
public final class BaseNavigationDrawerActivity_MembersInjector {
  public static void injectMAppMetadataHelper(BaseNavigationDrawerActivity instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  /**
   * A null eventId means the drawer is outside an event. It then shows no event search and lists
   * favourites by event.
   */
  public static void injectEventId(BaseNavigationDrawerActivity instance, String eventId) {
    instance.eventId = eventId;
  }

  public static void injectAppId(BaseNavigationDrawerActivity instance, String appId) {
    instance.appId = appId;
  }
}
