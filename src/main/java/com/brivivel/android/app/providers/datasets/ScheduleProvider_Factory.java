/*
 * Dagger Factory that builds a ScheduleProvider from an AppConfigsProvider and a
 * ScheduleConfigsProvider. Each get() resolves both providers again and passes the values to the
 * constructor, so the factory keeps no instance. newScheduleProvider skips the Provider step for
 * values already in hand.
 */
package com.brivivel.android.app.providers.datasets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleProvider_Factory implements Factory<ScheduleProvider> {
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<ScheduleConfigsProvider> scheduleConfigsProvider;

  public ScheduleProvider_Factory(Provider<AppConfigsProvider> appConfigsProvider, Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.scheduleConfigsProvider = scheduleConfigsProvider;
  }

  @Override
  public ScheduleProvider get() {
    return provideInstance(appConfigsProvider, scheduleConfigsProvider);
  }

  public static ScheduleProvider_Factory create(Provider<AppConfigsProvider> appConfigsProvider, Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    return new ScheduleProvider_Factory(appConfigsProvider, scheduleConfigsProvider);
  }

  public static ScheduleProvider newScheduleProvider(AppConfigsProvider appConfigsProvider, ScheduleConfigsProvider scheduleConfigsProvider) {
    return new ScheduleProvider(appConfigsProvider, scheduleConfigsProvider);
  }

  public static ScheduleProvider provideInstance(Provider<AppConfigsProvider> appConfigsProvider, Provider<ScheduleConfigsProvider> scheduleConfigsProvider) {
    // Providers are resolved in constructor order: app configs first, schedule configs second.
    return new ScheduleProvider(appConfigsProvider.get(), scheduleConfigsProvider.get());
  }
}
