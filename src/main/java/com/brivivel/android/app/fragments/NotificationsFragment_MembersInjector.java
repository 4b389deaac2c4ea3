/*
 * Static setters that store the app id and the notifications presenter straight into the
 * fragment's public fields, with no checks, so a null passed in is stored as it is.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;

/**
 * Writes the injected fields of NotificationsFragment, one static method per field.
 */
public final class NotificationsFragment_MembersInjector {
  public static void injectAppId(NotificationsFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectNotificationsListPresenter(NotificationsFragment instance, NotificationsListPresenterImpl notificationsListPresenter) {
    instance.notificationsListPresenter = notificationsListPresenter;
  }
}
