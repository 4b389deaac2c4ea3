/*
 * Supplies UserTicketsPresenterImpl for dependency injection through dagger's Factory interface.
 * get asks both providers for their instances and builds a new presenter on each call. create
 * wraps the two providers in a factory, and newUserTicketsPresenterImpl builds a presenter
 * directly from dependencies the caller already has, without going through the providers.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTicketsPresenterImpl_Factory implements Factory<UserTicketsPresenterImpl> {
  public final Provider<ScheduleProvider> scheduleProvider;
  public final Provider<ScheduleConfigsProvider> scheduleConfigsProvider;

  public UserTicketsPresenterImpl_Factory(Provider<ScheduleProvider> scheduleProvider, Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    this.scheduleProvider = scheduleProvider;
    this.scheduleConfigsProvider = scheduleConfigsProvider;
  }

  @Override
  public UserTicketsPresenterImpl get() {
    return provideInstance(scheduleProvider, scheduleConfigsProvider);
  }

  public static UserTicketsPresenterImpl provideInstance(Provider<ScheduleProvider> scheduleProvider, Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    // The argument order must match the constructor, with the schedule provider first and the
    // configs provider second; each provider's get() runs once per presenter built.
    return new UserTicketsPresenterImpl(scheduleProvider.get(), scheduleConfigsProvider.get());
  }

  public static UserTicketsPresenterImpl_Factory create(Provider<ScheduleProvider> scheduleProvider, Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    return new UserTicketsPresenterImpl_Factory(scheduleProvider, scheduleConfigsProvider);
  }

  /** Proxies {@link com.brivivel.android.app.mvp.schedule.UserTicketsPresenterImpl#UserTicketsPresenterImpl(ScheduleProvider, ScheduleConfigsProvider)}. */
  public static UserTicketsPresenterImpl newUserTicketsPresenterImpl(ScheduleProvider scheduleProvider, ScheduleConfigsProvider scheduleConfigsProvider) {
    return new UserTicketsPresenterImpl(scheduleProvider, scheduleConfigsProvider);
  }
}
