/*
 * Supplies the app stage id. Each get() fetches the app id from its Provider and asks the
 * AppStageModule, which returns its eventId or, when that is null, the app id.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideAppStageIdFactory implements Factory<String> {
  public final AppStageModule module;
  
  public final Provider<String> appIdProvider;
  
  public AppStageModule_ProvideAppStageIdFactory(AppStageModule module,
      Provider<String> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }
  
  @Override
  public String get() {
    return provideInstance(module, appIdProvider);
  }
  
  public static AppStageModule_ProvideAppStageIdFactory create(AppStageModule module,
      Provider<String> appIdProvider) {
    return new AppStageModule_ProvideAppStageIdFactory(module, appIdProvider);
  }
  
  public static String provideInstance(AppStageModule module, Provider<String> appIdProvider) {
    return proxyProvideAppStageId(module, appIdProvider.get());
  }
  
  public static String proxyProvideAppStageId(AppStageModule instance, String appId) {
    String appStageId = instance.provideAppStageId(appId);
    // Because the module falls back to the app id, this check only fails when eventId and the app
    // id are both null.
    dagger.internal.Preconditions.checkNotNull((Object) appStageId, "Cannot return null from a non-@Nullable @Provides method");
    return appStageId;
  }
}
