package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

/**
 * Builds a new MenuNavigationEventsPresenterImpl on each call, from the values the component passes in.
 */
public final class MenuNavigationEventsPresenterImpl_Factory {
  /**
   * Only the configs provider goes through the constructor. The remaining fields come from the
   * members injector.
   */
  public static MenuNavigationEventsPresenterImpl newMenuNavigationEventsPresenterImpl(AppConfigsProvider appConfigsProvider) {
    return new MenuNavigationEventsPresenterImpl(appConfigsProvider);
  }
}
