/*
 * Dagger factory that builds a new RequestManager on each get(), reading the access manager,
 * default headers and RPC client from their providers at that moment. Each RequestManager owns its
 * own errors subject, so a listener on errors() sees only failures of calls made through that same
 * instance.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RequestManager from the access manager, the default headers and the RPC client.
 */
public final class RequestManager_Factory implements Factory<RequestManager> {
  public final Provider<AccessManager> accessManagerProvider;

  public final Provider<RpcHeaders> defaultHeadersProvider;

  public final Provider<RpcApiClient> rpcApiClientProvider;

  public RequestManager_Factory(Provider<AccessManager> accessManagerProvider, Provider<RpcHeaders> defaultHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    this.accessManagerProvider = accessManagerProvider;
    this.defaultHeadersProvider = defaultHeadersProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }

  @Override
  public RequestManager get() {
    return provideInstance(accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }

  public static RequestManager_Factory create(Provider<AccessManager> accessManagerProvider, Provider<RpcHeaders> defaultHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    return new RequestManager_Factory(accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }

  public static RequestManager provideInstance(Provider<AccessManager> accessManagerProvider, Provider<RpcHeaders> defaultHeadersProvider, Provider<RpcApiClient> rpcApiClientProvider) {
    // Each provider is read once per build; the headers taken here are the base from which every
    // call() of this manager builds its per-event headers.
    return new RequestManager(accessManagerProvider.get(), defaultHeadersProvider.get(), rpcApiClientProvider.get());
  }
}
