/*
 * Dagger Factory for TimelinePollsReactiveDataset. It keeps Providers for SharedPreferences,
 * ObjectMapper, the write Handler and RpcApi. Every get() resolves all four and constructs a new
 * dataset, and the factory itself caches nothing. create builds the factory from Providers, while
 * newTimelinePollsReactiveDataset constructs from values that are already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelinePollsReactiveDataset_Factory implements Factory<TimelinePollsReactiveDataset> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  /**
   * The Handler resolved here is passed to the dataset constructor as writeScheduler, which the
   * dataset hands to its superclass.
   */
  public final Provider<Handler> writeHandlerProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public TimelinePollsReactiveDataset_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public TimelinePollsReactiveDataset get() {
    return provideInstance(sharedPreferencesProvider, mapperProvider, writeHandlerProvider, rpcApiProvider);
  }

  public static TimelinePollsReactiveDataset_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    return new TimelinePollsReactiveDataset_Factory(sharedPreferencesProvider, mapperProvider, writeHandlerProvider, rpcApiProvider);
  }

  public static TimelinePollsReactiveDataset newTimelinePollsReactiveDataset(SharedPreferences sharedPreferences, ObjectMapper mapper, Handler writeScheduler, RpcApi api) {
    return new TimelinePollsReactiveDataset(sharedPreferences, mapper, writeScheduler, api);
  }

  public static TimelinePollsReactiveDataset provideInstance(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    // Values are resolved in the same order as the constructor parameters: preferences, mapper,
    // handler, then API.
    return new TimelinePollsReactiveDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), rpcApiProvider.get());
  }
}
