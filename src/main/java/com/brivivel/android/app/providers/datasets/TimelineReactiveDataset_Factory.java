/*
 * Holds four javax.inject providers and turns them into a TimelineReactiveDataset only when asked:
 * the constructor and create() just keep the providers, while get() delegates to the static
 * provideInstance, which pulls one value from each and calls the dataset constructor. As a dagger
 * Factory it can stand wherever a Provider of the dataset is expected.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the stage timeline dataset; each get() reads every provider again.
 */
public final class TimelineReactiveDataset_Factory implements Factory<TimelineReactiveDataset> {
  public final Provider<RpcApi> apiProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<Handler> writeSchedulerProvider;

  /**
   * No provider is called here, so a provider that would fail only shows the failure when get()
   * runs.
   */
  public TimelineReactiveDataset_Factory(Provider<RpcApi> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeSchedulerProvider = writeSchedulerProvider;
  }

  @Override
  public TimelineReactiveDataset get() {
    return provideInstance(apiProvider, sharedPreferencesProvider, mapperProvider, writeSchedulerProvider);
  }

  public static TimelineReactiveDataset_Factory create(Provider<RpcApi> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeSchedulerProvider) {
    return new TimelineReactiveDataset_Factory(apiProvider, sharedPreferencesProvider, mapperProvider, writeSchedulerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order api, shared
   * preferences, mapper, write scheduler; if one throws, the later ones are not queried and no
   * dataset is built.
   */
  public static TimelineReactiveDataset provideInstance(Provider<RpcApi> apiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeSchedulerProvider) {
    return new TimelineReactiveDataset(apiProvider.get(), sharedPreferencesProvider.get(), mapperProvider.get(), writeSchedulerProvider.get());
  }
}
