/*
 * Supplies the cacheAppearance epic, which persists every colour update through the Persister it
 * is given. get() fetches a Persister from the provider and calls the module's cacheAppearance
 * method with it. The result is not cached, so each get() creates a new epic bound to the
 * Persister provided at that moment.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the cacheAppearance epic from AppearanceSettings.AppearanceEpics with a Persister.
 */
public final class AppearanceSettings_AppearanceEpics_CacheAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  public final Provider<Persister> persisterProvider;

  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AppearanceSettings_AppearanceEpics_CacheAppearanceFactory create(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    return new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(module, persisterProvider);
  }

  /**
   * The static form lets a caller that already holds the module and provider build the epic
   * without creating a factory instance.
   */
  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    return proxyCacheAppearance(module, persisterProvider.get());
  }

  /** Proxies {@link AppearanceSettings.AppearanceEpics#cacheAppearance(Persister)}. */
  public static GlobalAppEpic proxyCacheAppearance(AppearanceSettings.AppearanceEpics instance, Persister persister) {
    // Rejects a null epic from the module with a NullPointerException that carries this message,
    // instead of passing it on.
    return Preconditions.checkNotNull(instance.cacheAppearance(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
