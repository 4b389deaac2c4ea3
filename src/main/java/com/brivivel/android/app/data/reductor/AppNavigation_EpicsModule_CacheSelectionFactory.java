/*
 * Supplies an AppStageEpic to Dagger by taking the current Persister from its provider and passing
 * it to the module's cacheSelection method. The get, provideInstance and proxyCacheSelection
 * methods form one chain, and the last one throws a NullPointerException with the given message if
 * the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNavigation_EpicsModule_CacheSelectionFactory implements Factory<AppStageEpic> {
  public final AppNavigation.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AppNavigation_EpicsModule_CacheSelectionFactory(AppNavigation.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(AppNavigation.EpicsModule module, Provider<Persister> persisterProvider) {
    // The Persister is fetched from the provider on every call, so whether each epic shares one
    // Persister depends on how that provider is scoped.
    return proxyCacheSelection(module, persisterProvider.get());
  }

  public static AppNavigation_EpicsModule_CacheSelectionFactory create(AppNavigation.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppNavigation_EpicsModule_CacheSelectionFactory(module, persisterProvider);
  }

  public static AppStageEpic proxyCacheSelection(AppNavigation.EpicsModule instance, Persister persister) {
    return Preconditions.checkNotNull(instance.cacheSelection(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
