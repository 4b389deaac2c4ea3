/*
 * Supplies the briefcase event id from three inputs: the stage id, the app id and the IsSingle
 * flag, each fetched from its Provider on every get(). provideInstance unboxes the flag.
 * proxyProvideBriefcaseEventId then lets the module choose between "s_" plus the app id and the
 * stage id, and rejects null.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideBriefcaseEventIdFactory implements Factory<String> {
  public final AppStageModule module;
  
  public final Provider<String> appStageIdProvider;
  
  public final Provider<String> appIdProvider;
  
  public final Provider<Boolean> isSingleProvider;
  
  public AppStageModule_ProvideBriefcaseEventIdFactory(AppStageModule module,
      Provider<String> appStageIdProvider, Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider) {
    this.module = module;
    this.appStageIdProvider = appStageIdProvider;
    this.appIdProvider = appIdProvider;
    this.isSingleProvider = isSingleProvider;
  }
  
  @Override
  public String get() {
    return provideInstance(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }
  
  public static AppStageModule_ProvideBriefcaseEventIdFactory create(AppStageModule module,
      Provider<String> appStageIdProvider, Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider) {
    return new AppStageModule_ProvideBriefcaseEventIdFactory(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }
  
  public static String provideInstance(AppStageModule module, Provider<String> appStageIdProvider,
      Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    // All three providers are read, even though the module uses only one of the two ids for a
    // given flag value.
    return proxyProvideBriefcaseEventId(module, appStageIdProvider.get(), appIdProvider.get(), isSingleProvider.get().booleanValue());
  }
  
  public static String proxyProvideBriefcaseEventId(AppStageModule instance, String appStageId,
      String appId, boolean isSingle) {
    String briefcaseEventId = instance.provideBriefcaseEventId(appStageId, appId, isSingle);
    // With isSingle true the result is never null, since string concatenation yields "s_null" at
    // worst. With isSingle false it fails only for a null stage id.
    dagger.internal.Preconditions.checkNotNull((Object) briefcaseEventId, "Cannot return null from a non-@Nullable @Provides method");
    return briefcaseEventId;
  }
}
