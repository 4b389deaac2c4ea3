/*
 * Supplies the restoreFromCacheAppearance epic, which needs a Context to build the default palette
 * after a rehydrate. get() obtains a Context from the provider and hands it to the module's
 * method. Nothing is cached here, so every get() yields a new epic that uses the Context provided
 * for that call.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the restoreFromCacheAppearance epic from AppearanceSettings.AppearanceEpics with a Context.
 */
public final class AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  public final Provider<Context> contextProvider;

  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, contextProvider);
  }

  public static AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory create(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(module, contextProvider);
  }

  /**
   * Calls contextProvider.get() once per epic built; that Context is the one captured by the
   * epic's default-palette lambda.
   */
  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return proxyRestoreFromCacheAppearance(module, contextProvider.get());
  }

  /** Proxies {@link AppearanceSettings.AppearanceEpics#restoreFromCacheAppearance(Context)}. */
  public static GlobalAppEpic proxyRestoreFromCacheAppearance(AppearanceSettings.AppearanceEpics instance, Context context) {
    // A null epic from the module ends here in a NullPointerException with this message; otherwise
    // the epic is returned as built.
    return Preconditions.checkNotNull(instance.restoreFromCacheAppearance(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
