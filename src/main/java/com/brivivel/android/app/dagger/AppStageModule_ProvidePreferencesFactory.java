/*
 * Supplies the stage's SharedPreferences. Each get() resolves a Context and the app id, then lets
 * the AppStageModule open preferences named from the app id and its own eventId. The eventId is
 * fixed per module instance, so factories built on modules with different eventIds for the same
 * app open different preferences.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  public final AppStageModule module;
  
  public final Provider<Context> contextProvider;
  
  /**
   * Only the app id comes from a Provider. The event part of the name is taken from the module.
   */
  public final Provider<String> appIdProvider;
  
  public AppStageModule_ProvidePreferencesFactory(AppStageModule module,
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }
  
  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider, appIdProvider);
  }
  
  public static AppStageModule_ProvidePreferencesFactory create(AppStageModule module,
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvidePreferencesFactory(module, contextProvider, appIdProvider);
  }
  
  public static SharedPreferences provideInstance(AppStageModule module,
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return proxyProvidePreferences(module, contextProvider.get(), appIdProvider.get());
  }
  
  public static SharedPreferences proxyProvidePreferences(AppStageModule instance, Context context,
      String appId) {
    SharedPreferences preferences = instance.providePreferences(context, appId);
    // A null result from the module throws here instead of being returned.
    dagger.internal.Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
