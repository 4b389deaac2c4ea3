/*
 * Supplies the IsSingle flag by letting the AppModule read it from an AppMetadataHelper fetched on
 * each get(). The static proxy returns a primitive boolean, which provideInstance autoboxes to
 * Boolean for the Factory contract.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideIsSingleFactory implements Factory<Boolean> {
  public final AppModule module;
  
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;
  
  public AppModule_ProvideIsSingleFactory(AppModule module,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.module = module;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }
  
  @Override
  public Boolean get() {
    return provideInstance(module, appMetadataHelperProvider);
  }
  
  public static AppModule_ProvideIsSingleFactory create(AppModule module,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new AppModule_ProvideIsSingleFactory(module, appMetadataHelperProvider);
  }
  
  /**
   * Boxing happens on return, and the value is recomputed on every call.
   */
  public static Boolean provideInstance(AppModule module,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return proxyProvideIsSingle(module, appMetadataHelperProvider.get());
  }
  
  /**
   * No null check is needed because a primitive boolean cannot be null. The module's answer is
   * passed straight through.
   */
  public static boolean proxyProvideIsSingle(AppModule instance, AppMetadataHelper appMetadataHelper) {
    return instance.provideIsSingle(appMetadataHelper);
  }
}
