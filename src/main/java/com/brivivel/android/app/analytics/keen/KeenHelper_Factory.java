/*
 * A dagger factory for KeenHelper. get() reads all three providers afresh and builds a new helper
 * every time, so it keeps no instance. create wraps the providers, and provideInstance does the
 * construction for both paths.
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the analytics helper for one app stage from the app id, the event id and the stage persister.
 */
public final class KeenHelper_Factory implements Factory<KeenHelper> {
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public final Provider<Persister> persisterProvider;

  public KeenHelper_Factory(Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public KeenHelper get() {
    return provideInstance(appIdProvider, eventIdProvider, persisterProvider);
  }

  public static KeenHelper_Factory create(Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    return new KeenHelper_Factory(appIdProvider, eventIdProvider, persisterProvider);
  }

  /**
   * Argument order must match KeenHelper's constructor: app id, event id, persister. Both ids come
   * from String providers, so swapping them would still compile.
   */
  public static KeenHelper provideInstance(Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    return new KeenHelper(appIdProvider.get(), eventIdProvider.get(), persisterProvider.get());
  }
}
