/*
 * Dagger members injector that fills the fragment's three service fields from providers.
 * injectMembers asks each provider for an instance in a fixed order: KeenHelper,
 * SessionReminderController, then ScheduleProvider. It assigns each instance through a static
 * helper, and each helper can assign its field directly because the fields are public.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFilteredListFragment_MembersInjector implements MembersInjector<ScheduleFilteredListFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public final Provider<ScheduleProvider> scheduleProvider;

  /**
   * Keeps providers rather than instances, so values are fetched only when injectMembers runs.
   */
  public ScheduleFilteredListFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<ScheduleProvider> scheduleProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    this.scheduleProvider = scheduleProvider;
  }

  public static MembersInjector<ScheduleFilteredListFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<ScheduleProvider> scheduleProvider) {
      return new ScheduleFilteredListFragment_MembersInjector(
      mKeenHelperProvider,
      mSessionReminderControllerProvider,
      scheduleProvider);  }

  @Override
  public void injectMembers(ScheduleFilteredListFragment instance) {
    // Every call to injectMembers calls get() on each provider again. Whether that yields a new or
    // a shared instance depends on the provider's binding.
    injectMKeenHelper(instance, mKeenHelperProvider.get());
    injectMSessionReminderController(instance, mSessionReminderControllerProvider.get());
    injectScheduleProvider(instance, scheduleProvider.get());
  }

  public static void injectMKeenHelper(ScheduleFilteredListFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMSessionReminderController(ScheduleFilteredListFragment instance, SessionReminderController mSessionReminderController) {
    instance.mSessionReminderController = mSessionReminderController;
  }

  public static void injectScheduleProvider(ScheduleFilteredListFragment instance, ScheduleProvider scheduleProvider) {
    instance.scheduleProvider = scheduleProvider;
  }
}
