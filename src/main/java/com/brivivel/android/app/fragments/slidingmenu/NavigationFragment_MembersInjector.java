/*
 * Static setters, one per presenter, that the injection component calls to put
 * NavigationFragment's four presenters into its public fields. They assign without checks, so each
 * field holds exactly the instance passed. onStart attaches all four presenters, so every setter
 * must have run by then.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;

/**
 * Writes the injected fields of NavigationFragment, one static method per field.
 */
public final class NavigationFragment_MembersInjector {
  public static void injectNavigationPresenter(NavigationFragment instance, MenuNavigationPresenterImpl navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }

  public static void injectNavigationEventsPresenter(NavigationFragment instance, MenuNavigationEventsPresenterImpl navigationEventsPresenter) {
    instance.navigationEventsPresenter = navigationEventsPresenter;
  }

  public static void injectHeaderPresenter(NavigationFragment instance, MenuHeaderPresenterImpl headerPresenter) {
    instance.headerPresenter = headerPresenter;
  }

  /**
   * This presenter is later attached with an anonymous view, not with the fragment itself.
   */
  public static void injectNotificationsPresenter(NavigationFragment instance, NotificationsPresenterImpl notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }
}
