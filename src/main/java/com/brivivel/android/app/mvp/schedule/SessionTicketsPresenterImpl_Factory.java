/*
 * Builds SessionTicketsPresenterImpl for dependency injection through dagger's Factory interface.
 * get asks the provider for a ScheduleProvider and constructs a new presenter on each call. create
 * wraps a provider in a factory, and newSessionTicketsPresenterImpl builds a presenter from a
 * ScheduleProvider the caller already has.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.ScheduleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionTicketsPresenterImpl_Factory
    implements Factory<SessionTicketsPresenterImpl> {
  public final Provider<ScheduleProvider> scheduleProvider;

  public SessionTicketsPresenterImpl_Factory(Provider<ScheduleProvider> scheduleProvider) {
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public SessionTicketsPresenterImpl get() {
    return provideInstance(scheduleProvider);
  }

  public static SessionTicketsPresenterImpl provideInstance(
      Provider<ScheduleProvider> scheduleProvider) {
    // scheduleProvider.get() runs once per presenter built, so sharing between presenters depends
    // on that provider's scope.
    return new SessionTicketsPresenterImpl(scheduleProvider.get());
  }

  public static SessionTicketsPresenterImpl_Factory create(Provider<ScheduleProvider> scheduleProvider) {
    return new SessionTicketsPresenterImpl_Factory(scheduleProvider);
  }

  /** Proxies {@link com.brivivel.android.app.mvp.schedule.SessionTicketsPresenterImpl#SessionTicketsPresenterImpl(ScheduleProvider)}. */
  public static SessionTicketsPresenterImpl newSessionTicketsPresenterImpl(ScheduleProvider scheduleProvider) {
    return new SessionTicketsPresenterImpl(scheduleProvider);
  }
}
