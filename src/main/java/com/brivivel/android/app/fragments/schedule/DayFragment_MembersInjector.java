/*
 * Fills DayFragment's three injected fields from Dagger providers. injectMembers pulls one value
 * from each provider per call, in the order reminder controller, mKeenHelper, presenter. It stores
 * each value through the matching static inject method. Those static methods can also be called
 * alone to set a single field. Whether each get returns a shared or a new instance depends on that
 * provider's binding.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenter;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayFragment_MembersInjector implements MembersInjector<DayFragment> {
  public final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<ScheduleDayPresenter> presenterProvider;

  public DayFragment_MembersInjector(
      Provider<SessionReminderController> mSessionReminderControllerProvider, 
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<ScheduleDayPresenter> presenterProvider) {
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the three providers. None of them is called until injectMembers runs.
   */
  public static MembersInjector<DayFragment> create(
      Provider<SessionReminderController> mSessionReminderControllerProvider, 
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<ScheduleDayPresenter> presenterProvider) {
    return new DayFragment_MembersInjector(
        mSessionReminderControllerProvider, mKeenHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DayFragment instance) {
    injectMSessionReminderController(instance, mSessionReminderControllerProvider.get());
    injectMKeenHelper(instance, mKeenHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly; the fragment must not have read it yet, since onStart uses
   * presenter and onResume uses the controller.
   */
  public static void injectMSessionReminderController(DayFragment instance,
      SessionReminderController mSessionReminderController) {
    instance.mSessionReminderController = mSessionReminderController;
  }

  public static void injectMKeenHelper(DayFragment instance,
      KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectPresenter(DayFragment instance,
      ScheduleDayPresenter presenter) {
    instance.presenter = presenter;
  }
}
