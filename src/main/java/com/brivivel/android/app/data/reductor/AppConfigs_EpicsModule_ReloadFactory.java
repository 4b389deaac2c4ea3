/*
 * Wraps AppConfigs.EpicsModule.reload as a Dagger Factory of AppStageEpic. get() delegates to
 * provideInstance, which asks the stored provider for an RpcApi and passes it to the module
 * method; proxyReload then refuses a null epic.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the reload epic from AppConfigs.EpicsModule with an RpcApi.
 */
public final class AppConfigs_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final AppConfigs.EpicsModule module;

  public final Provider<RpcApi> apiProvider;

  public AppConfigs_EpicsModule_ReloadFactory(AppConfigs.EpicsModule module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, apiProvider);
  }

  public static AppConfigs_EpicsModule_ReloadFactory create(AppConfigs.EpicsModule module, Provider<RpcApi> apiProvider) {
    return new AppConfigs_EpicsModule_ReloadFactory(module, apiProvider);
  }

  public static AppStageEpic provideInstance(AppConfigs.EpicsModule module, Provider<RpcApi> apiProvider) {
    // The RpcApi is fetched from its provider on each call, not once in the constructor.
    return proxyReload(module, apiProvider.get());
  }

  /** Proxies {@link AppConfigs.EpicsModule#reload(RpcApi)}. */
  public static AppStageEpic proxyReload(AppConfigs.EpicsModule instance, RpcApi api) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.reload(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
