/*
 * Builds RegistrationSessionPresenterImpl for Dagger. Each get resolves both providers and
 * constructs a new presenter. The static helpers create the factory or build a presenter straight
 * from resolved dependencies.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationSessionPresenterImpl_Factory implements Factory<RegistrationSessionPresenterImpl> {
  public final Provider<ScheduleProvider> scheduleProvider;
  public final Provider<RemindersProvider> remindersProvider;

  public RegistrationSessionPresenterImpl_Factory(Provider<ScheduleProvider> scheduleProvider,
      Provider<RemindersProvider> remindersProvider) {
    this.scheduleProvider = scheduleProvider;
    this.remindersProvider = remindersProvider;
  }

  @Override
  public RegistrationSessionPresenterImpl get() {
    // No caching: every call builds a separate presenter with its own schedule subject.
    return provideInstance(scheduleProvider, remindersProvider);
  }

  public static RegistrationSessionPresenterImpl provideInstance(Provider<ScheduleProvider> scheduleProvider, Provider<RemindersProvider> remindersProvider) {
    return new RegistrationSessionPresenterImpl(scheduleProvider.get(), remindersProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static RegistrationSessionPresenterImpl_Factory create(Provider<ScheduleProvider> scheduleProvider, Provider<RemindersProvider> remindersProvider) {
    return new RegistrationSessionPresenterImpl_Factory(scheduleProvider, remindersProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static RegistrationSessionPresenterImpl newRegistrationSessionPresenterImpl(ScheduleProvider scheduleProvider, RemindersProvider remindersProvider) {
    return new RegistrationSessionPresenterImpl(scheduleProvider, remindersProvider);
  }
}
