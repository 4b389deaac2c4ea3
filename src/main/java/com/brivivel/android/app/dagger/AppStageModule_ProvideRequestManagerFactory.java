/*
 * Assembles a RequestManager for an app stage from three collaborators: an AccessManager, the
 * default RpcHeaders and an RpcApiClient. get() hands the three Providers to provideInstance,
 * which resolves them in that order and passes the instances to proxyProvideRequestManager. The
 * module constructs a new RequestManager from them, and a null result is rejected. The factory
 * keeps nothing between calls, so each get() here leads to a newly constructed RequestManager.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStageModule_ProvideRequestManagerFactory implements Factory<RequestManager> {
  public final AppStageModule module;
  
  public final Provider<AccessManager> accessManagerProvider;
  
  /**
   * Supplies the headers passed to the RequestManager as its defaults.
   */
  public final Provider<RpcHeaders> defaultHeadersProvider;
  
  public final Provider<RpcApiClient> rpcApiClientProvider;
  
  public AppStageModule_ProvideRequestManagerFactory(AppStageModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    this.module = module;
    this.accessManagerProvider = accessManagerProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }
  
  @Override
  public RequestManager get() {
    return provideInstance(module, accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }
  
  public static AppStageModule_ProvideRequestManagerFactory create(AppStageModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    return new AppStageModule_ProvideRequestManagerFactory(module, accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }
  
  public static RequestManager provideInstance(AppStageModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    // Providers are resolved left to right, access manager first, so a failure in one stops the
    // later ones from being called.
    return proxyProvideRequestManager(module, accessManagerProvider.get(), defaultHeadersProvider.get(), rpcApiClientProvider.get());
  }
  
  public static RequestManager proxyProvideRequestManager(AppStageModule instance,
      AccessManager accessManager, RpcHeaders defaultHeaders, RpcApiClient rpcApiClient) {
    RequestManager requestManager = instance.provideRequestManager(accessManager, defaultHeaders, rpcApiClient);
    // The module always calls a constructor, so this check does not fail for the module code as it
    // stands.
    dagger.internal.Preconditions.checkNotNull(requestManager, "Cannot return null from a non-@Nullable @Provides method");
    return requestManager;
  }
}
