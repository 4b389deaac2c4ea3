/*
 * Supplies the stage's RpcApi. Each get() fetches an Rpcfit client from its Provider and lets the
 * AppStageModule create an RpcApi implementation from it with create(RpcApi.class). A null result
 * is then rejected.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideRpcApiFactory implements Factory<RpcApi> {
  public final AppStageModule module;
  
  /**
   * Resolved on every get(). The factory caches neither the client nor the api it produces.
   */
  public final Provider<Rpcfit> rpcfitProvider;
  
  public AppStageModule_ProvideRpcApiFactory(AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
    this.module = module;
    this.rpcfitProvider = rpcfitProvider;
  }
  
  @Override
  public RpcApi get() {
    return provideInstance(module, rpcfitProvider);
  }
  
  public static AppStageModule_ProvideRpcApiFactory create(AppStageModule module,
      Provider<Rpcfit> rpcfitProvider) {
    return new AppStageModule_ProvideRpcApiFactory(module, rpcfitProvider);
  }
  
  public static RpcApi provideInstance(AppStageModule module, Provider<Rpcfit> rpcfitProvider) {
    return proxyProvideRpcApi(module, rpcfitProvider.get());
  }
  
  public static RpcApi proxyProvideRpcApi(AppStageModule instance, Rpcfit client) {
    RpcApi api = instance.provideRpcApi(client);
    // Throws NullPointerException with this message if create returned null.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
