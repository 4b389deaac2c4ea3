/*
 * Sets the three injected fields of AttendeesHostFragment by direct assignment. The two presenters
 * arrive as their Impl classes and are stored under their interface types. attendeesProvider is
 * stored as it is.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;

/**
 * Writes the injected fields of AttendeesHostFragment, one static method per field.
 */
public final class AttendeesHostFragment_MembersInjector {
  public static void injectPresenter(AttendeesHostFragment instance, AttendeeHostPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotificationsPresenter(AttendeesHostFragment instance, NotificationsPresenterImpl notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectAttendeesProvider(AttendeesHostFragment instance, AttendeesProvider attendeesProvider) {
    instance.attendeesProvider = attendeesProvider;
  }
}
