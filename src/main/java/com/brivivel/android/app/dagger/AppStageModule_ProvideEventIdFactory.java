/*
 * Supplies the event id. get() reads the IsSingle flag and the app id from their Providers,
 * unboxes the flag and forwards both to the module's provideEventId.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideEventIdFactory implements Factory<String> {
  public final AppStageModule module;
  
  public final Provider<Boolean> isSingleProvider;
  
  public final Provider<String> appIdProvider;
  
  public AppStageModule_ProvideEventIdFactory(AppStageModule module,
      Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    this.module = module;
    this.isSingleProvider = isSingleProvider;
    this.appIdProvider = appIdProvider;
  }
  
  @Override
  public String get() {
    return provideInstance(module, isSingleProvider, appIdProvider);
  }
  
  public static AppStageModule_ProvideEventIdFactory create(AppStageModule module,
      Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideEventIdFactory(module, isSingleProvider, appIdProvider);
  }
  
  public static String provideInstance(AppStageModule module, Provider<Boolean> isSingleProvider,
      Provider<String> appIdProvider) {
    // The flag is unboxed first, so a null Boolean from its Provider throws before the module is
    // called.
    return proxyProvideEventId(module, isSingleProvider.get().booleanValue(), appIdProvider.get());
  }
  
  /**
   * The result is returned without a null check, so when isSingle is false and the module's
   * eventId is null, get() yields null.
   */
  public static String proxyProvideEventId(AppStageModule instance, boolean isSingle, String appId) {
    return instance.provideEventId(isSingle, appId);
  }
}
