/*
 * Supplies the app-level SharedPreferences. Each get() pulls a Context and then the app id from
 * their Providers, in that order. It passes both to AppModule.provideAppSharedPrefs through
 * proxyProvideAppSharedPrefs, which rejects a null result. The factory keeps no SharedPreferences
 * between calls.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppSharedPrefsFactory implements Factory<SharedPreferences> {
  public final AppModule module;
  
  public final Provider<Context> contextProvider;
  
  /**
   * Fetched anew on every get() and passed as the appId argument of provideAppSharedPrefs.
   */
  public final Provider<String> appIdProvider;
  
  public AppModule_ProvideAppSharedPrefsFactory(AppModule module,
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }
  
  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider, appIdProvider);
  }
  
  public static AppModule_ProvideAppSharedPrefsFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppModule_ProvideAppSharedPrefsFactory(module, contextProvider, appIdProvider);
  }
  
  public static SharedPreferences provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return proxyProvideAppSharedPrefs(module, contextProvider.get(), appIdProvider.get());
  }
  
  public static SharedPreferences proxyProvideAppSharedPrefs(AppModule instance, Context context,
      String appId) {
    SharedPreferences preferences = instance.provideAppSharedPrefs(context, appId);
    // A null SharedPreferences from the module throws here rather than being returned.
    dagger.internal.Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
