/*
 * Dagger Factory for SponsorAdsReactiveDataset. It holds Providers for SharedPreferences,
 * ObjectMapper, the write Handler and RpcApi. On each get() it resolves all four and calls the
 * constructor, producing a new instance per call. create wraps the Providers in a factory, while
 * newSponsorAdsReactiveDataset builds straight from resolved values.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsorAdsReactiveDataset_Factory implements Factory<SponsorAdsReactiveDataset> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  /**
   * The Handler resolved here reaches the dataset constructor as its writeScheduler argument.
   */
  public final Provider<Handler> writeHandlerProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public SponsorAdsReactiveDataset_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public SponsorAdsReactiveDataset get() {
    return provideInstance(sharedPreferencesProvider, mapperProvider, writeHandlerProvider, rpcApiProvider);
  }

  public static SponsorAdsReactiveDataset_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    return new SponsorAdsReactiveDataset_Factory(sharedPreferencesProvider, mapperProvider, writeHandlerProvider, rpcApiProvider);
  }

  public static SponsorAdsReactiveDataset newSponsorAdsReactiveDataset(SharedPreferences sharedPreferences, ObjectMapper mapper, Handler writeScheduler, RpcApi api) {
    return new SponsorAdsReactiveDataset(sharedPreferences, mapper, writeScheduler, api);
  }

  public static SponsorAdsReactiveDataset provideInstance(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    // Arguments are resolved and passed in constructor order: preferences, mapper, handler, then
    // API.
    return new SponsorAdsReactiveDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), rpcApiProvider.get());
  }
}
