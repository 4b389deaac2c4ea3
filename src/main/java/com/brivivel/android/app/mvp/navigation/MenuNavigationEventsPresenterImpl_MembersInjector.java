/*
 * Sets the three fields the presenter's constructor leaves unset. The presenter reads
 * eventsProvider and globalPreferences during binding and event opening, so these calls must come
 * first.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.datasets.EventsProvider;

/**
 * Writes the injected fields of MenuNavigationEventsPresenterImpl, one static method per field.
 */
public final class MenuNavigationEventsPresenterImpl_MembersInjector {
  public static void injectAppId(MenuNavigationEventsPresenterImpl instance, String appId) {
    instance.appId = appId;
  }

  public static void injectGlobalPreferences(MenuNavigationEventsPresenterImpl instance, SharedPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }

  public static void injectEventsProvider(MenuNavigationEventsPresenterImpl instance, EventsProvider eventsProvider) {
    instance.eventsProvider = eventsProvider;
  }
}
