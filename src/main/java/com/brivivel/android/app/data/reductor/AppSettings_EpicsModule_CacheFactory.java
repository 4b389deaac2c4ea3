/*
 * Supplies the settings cache epic to Dagger. Each get() takes a Persister from its provider and
 * passes it to EpicsModule.cache, then rejects a null result. The static provideInstance and
 * proxyCache methods run the same steps without a factory instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettings_EpicsModule_CacheFactory implements Factory<AppStageEpic> {
  public final AppSettings.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppSettings_EpicsModule_CacheFactory(
      AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Nothing is kept between calls: every get() fetches a Persister again and builds a new epic.
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return proxyCache(module, persisterProvider.get());
  }

  public static AppSettings_EpicsModule_CacheFactory create(
      AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppSettings_EpicsModule_CacheFactory(module, persisterProvider);
  }

  /** Proxies {@link AppSettings.EpicsModule#cache(Persister)}. */
  public static AppStageEpic proxyCache(AppSettings.EpicsModule instance, Persister persister) {
    AppStageEpic epic = instance.cache(persister);
    // A null epic fails here with a NullPointerException carrying this message, at injection time
    // instead of when actions flow.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
