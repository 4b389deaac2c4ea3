/*
 * Dagger MembersInjector that fills SchedulePagerFragment's three injected fields from providers.
 * injectMembers calls each provider's get once per call and assigns notificationsPresenter,
 * appColorsCursor and presenter in that order. The static inject methods set a single field
 * directly, and create is a static factory with the same arguments as the constructor. The
 * fragment uses presenter in onCreate, so injection must be complete by then.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulePagerFragment_MembersInjector implements MembersInjector<SchedulePagerFragment> {
  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SchedulePresenter> presenterProvider;

  public SchedulePagerFragment_MembersInjector(
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SchedulePresenter> presenterProvider) {
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchedulePagerFragment> create(
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SchedulePresenter> presenterProvider) {
    return new SchedulePagerFragment_MembersInjector(notificationsPresenterProvider, appColorsCursorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SchedulePagerFragment instance) {
    // Whether each get returns a new object or a shared one depends on how its provider is bound.
    injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
    injectAppColorsCursor(instance, appColorsCursorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNotificationsPresenter(SchedulePagerFragment instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static void injectAppColorsCursor(SchedulePagerFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }

  public static void injectPresenter(SchedulePagerFragment instance, SchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
