/*
 * Supplies the updateAppearance epic, which resets the colours to the app palette after a global
 * clear and needs a Context for that. get() pulls a Context from the provider and calls the
 * module's updateAppearance method. No instance is kept, so each get() returns a freshly built
 * epic.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the updateAppearance epic from AppearanceSettings.AppearanceEpics with a Context.
 */
public final class AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory implements Factory<GlobalAppEpic> {
  public final AppearanceSettings.AppearanceEpics module;

  public final Provider<Context> contextProvider;

  public AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, contextProvider);
  }

  public static AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory create(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return new AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(module, contextProvider);
  }

  /**
   * The Context is taken from the provider at this point and captured by the epic, so later
   * lookups do not change that epic.
   */
  public static GlobalAppEpic provideInstance(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return proxyUpdateAppearance(module, contextProvider.get());
  }

  /** Proxies {@link AppearanceSettings.AppearanceEpics#updateAppearance(Context)}. */
  public static GlobalAppEpic proxyUpdateAppearance(AppearanceSettings.AppearanceEpics instance, Context context) {
    // Turns a null epic from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.updateAppearance(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
