/*
 * Wraps AppConfigs.EpicsModule.cacheConfig as a Dagger Factory of AppStageEpic. The constructor or
 * create() stores the module and a Persister provider; each get() goes through provideInstance,
 * which takes a Persister from the provider and hands it to the module method, and
 * proxyCacheConfig rejects a null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the cacheConfig epic from AppConfigs.EpicsModule with a Persister.
 */
public final class AppConfigs_EpicsModule_CacheConfigFactory implements Factory<AppStageEpic> {
  public final AppConfigs.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppConfigs_EpicsModule_CacheConfigFactory(AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Builds a new epic on every call; nothing is cached in this class.
    return provideInstance(module, persisterProvider);
  }

  public static AppConfigs_EpicsModule_CacheConfigFactory create(AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppConfigs_EpicsModule_CacheConfigFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    return proxyCacheConfig(module, persisterProvider.get());
  }

  /** Proxies {@link AppConfigs.EpicsModule#cacheConfig(Persister)}. */
  public static AppStageEpic proxyCacheConfig(AppConfigs.EpicsModule instance, Persister persister) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.cacheConfig(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
