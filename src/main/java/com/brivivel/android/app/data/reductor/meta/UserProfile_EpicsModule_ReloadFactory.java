/*
 * Dagger factory that builds the GlobalAppEpic from UserProfile.EpicsModule.reload, the epic
 * turning RELOAD into a profile fetch. The RpcApi comes from an injected Provider. No instance is
 * kept, so each get() rebuilds the epic.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_ReloadFactory implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  /**
   * Queried only when an epic is produced.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public UserProfile_EpicsModule_ReloadFactory(
      UserProfile.EpicsModule module, 
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return proxyReload(module, rpcApiProvider.get());
  }

  public static UserProfile_EpicsModule_ReloadFactory create(
      UserProfile.EpicsModule module, 
      Provider<RpcApi> rpcApiProvider) {  
    return new UserProfile_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /**
   * Behaves exactly like get(), but needs no factory instance.
   */
  public static GlobalAppEpic provideInstance(
      UserProfile.EpicsModule module, 
      Provider<RpcApi> rpcApiProvider) {  
    return proxyReload(module, rpcApiProvider.get());
  }

  /**
   * Proxies {@link UserProfile.EpicsModule#reload(RpcApi)}.
   */
  public static GlobalAppEpic proxyReload(UserProfile.EpicsModule instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.reload(rpcApi);
    // Rejects a null epic with NullPointerException.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
