/*
 * Builds the RpcApi from an AppModule and a RequestManager. get() delegates to provideInstance,
 * which resolves the RequestManager from its Provider at call time and hands it to
 * proxyProvideAppRpcApi. That method calls the module and refuses a null api.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppRpcApiFactory implements Factory<RpcApi> {
  public final AppModule module;
  
  /**
   * Read once per get(). Whether each call yields a fresh RequestManager depends on how this
   * Provider is scoped.
   */
  public final Provider<RequestManager> requestManagerProvider;
  
  public AppModule_ProvideAppRpcApiFactory(AppModule module,
      Provider<RequestManager> requestManagerProvider) {
    this.module = module;
    this.requestManagerProvider = requestManagerProvider;
  }
  
  @Override
  public RpcApi get() {
    return provideInstance(module, requestManagerProvider);
  }
  
  public static AppModule_ProvideAppRpcApiFactory create(AppModule module,
      Provider<RequestManager> requestManagerProvider) {
    return new AppModule_ProvideAppRpcApiFactory(module, requestManagerProvider);
  }
  
  public static RpcApi provideInstance(AppModule module,
      Provider<RequestManager> requestManagerProvider) {
    return proxyProvideAppRpcApi(module, requestManagerProvider.get());
  }
  
  public static RpcApi proxyProvideAppRpcApi(AppModule instance, RequestManager requestManager) {
    RpcApi api = instance.provideAppRpcApi(requestManager);
    // Throws NullPointerException with this message if the module returned null.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
