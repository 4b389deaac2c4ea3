/*
 * Supplies the settings reload epic to Dagger. Each get() takes an RpcApi from its provider and
 * passes it to EpicsModule.reload, then rejects a null result. The static provideInstance and
 * proxyReload methods do the same without a factory instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettings_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final AppSettings.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public AppSettings_EpicsModule_ReloadFactory(
      AppSettings.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public AppStageEpic get() {
    // Nothing is kept between calls: every get() fetches an RpcApi again and builds a new epic.
    return provideInstance(module, rpcApiProvider);
  }

  public static AppStageEpic provideInstance(
      AppSettings.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return proxyReload(module, rpcApiProvider.get());
  }

  public static AppSettings_EpicsModule_ReloadFactory create(
      AppSettings.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new AppSettings_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /** Proxies {@link AppSettings.EpicsModule#reload(RpcApi)}. */
  public static AppStageEpic proxyReload(AppSettings.EpicsModule instance, RpcApi api) {
    AppStageEpic epic = instance.reload(api);
    // A null epic fails here with a NullPointerException carrying this message, at injection time.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
