/*
 * Dagger factory that builds a SessionManager on each get() from the persister, RPC client and
 * headers providers, in the constructor's order. Each SessionManager reads and writes the device
 * and session ids through the persister it gets here, so managers built over the same persister
 * see the same ids, while their synchronized methods only guard one instance at a time.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the SessionManager from the app persister, the RPC client and the default headers.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  public final Provider<Persister> persisterProvider;

  public final Provider<RpcApiClient> rpcApiClientProvider;

  /**
   * Supplies the constructor's defaultHeaders argument despite its different field name.
   */
  public final Provider<RpcHeaders> rpcHeadersProvider;

  public SessionManager_Factory(Provider<Persister> persisterProvider, Provider<RpcApiClient> rpcApiClientProvider, Provider<RpcHeaders> rpcHeadersProvider) {
    this.persisterProvider = persisterProvider;
    this.rpcApiClientProvider = rpcApiClientProvider;
    this.rpcHeadersProvider = rpcHeadersProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(persisterProvider, rpcApiClientProvider, rpcHeadersProvider);
  }

  public static SessionManager_Factory create(Provider<Persister> persisterProvider, Provider<RpcApiClient> rpcApiClientProvider, Provider<RpcHeaders> rpcHeadersProvider) {
    return new SessionManager_Factory(persisterProvider, rpcApiClientProvider, rpcHeadersProvider);
  }

  public static SessionManager provideInstance(Provider<Persister> persisterProvider, Provider<RpcApiClient> rpcApiClientProvider, Provider<RpcHeaders> rpcHeadersProvider) {
    // Provider order must stay persister, client, headers to match the SessionManager constructor.
    return new SessionManager(persisterProvider.get(), rpcApiClientProvider.get(), rpcHeadersProvider.get());
  }
}
