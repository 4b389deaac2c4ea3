/*
 * Builds RpcApiClient instances for Dagger from an OkHttpClient provider and an ObjectMapper
 * provider. get() constructs a new client on every call, so sharing one instance depends on the
 * scope the component applies. newRpcApiClient does the same construction from values passed in
 * directly.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RpcApiClient_Factory implements Factory<RpcApiClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public RpcApiClient_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> mapperProvider) {  
    this.okHttpClientProvider = okHttpClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RpcApiClient get() {  
    return provideInstance(okHttpClientProvider, mapperProvider);
  }

  public static RpcApiClient_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> mapperProvider) {  
    return new RpcApiClient_Factory(okHttpClientProvider, mapperProvider);
  }

  public static RpcApiClient newRpcApiClient(OkHttpClient okHttpClient, ObjectMapper mapper) {
    return new RpcApiClient(okHttpClient, mapper);
  }

  public static RpcApiClient provideInstance(Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> mapperProvider) {
    // The constructor derives its own client through newBuilder, so the injected OkHttpClient
    // itself is left as it is.
    return new RpcApiClient(okHttpClientProvider.get(), mapperProvider.get());
  }
}
