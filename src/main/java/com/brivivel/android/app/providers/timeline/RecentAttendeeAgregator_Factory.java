/*
 * Dagger factory for RecentAttendeeAgregator: it keeps four providers and, on each get(), resolves
 * them and constructs a new aggregator. No instance is cached, so two calls give two separate
 * aggregators that share only what the providers hand out.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentAttendeeAgregator_Factory implements Factory<RecentAttendeeAgregator> {
  /**
   * Held unresolved until get() or provideInstance() runs.
   */
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public RecentAttendeeAgregator_Factory(
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * Each call builds a new aggregator through provideInstance.
   */
  @Override
  public RecentAttendeeAgregator get() {
    return provideInstance(
        appSettingsProvider,
        mapperProvider,
        preferencesProvider,
        rpcApiProvider);
  }

  /**
   * Only wraps the given providers; nothing is resolved here.
   */
  public static RecentAttendeeAgregator_Factory create(
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new RecentAttendeeAgregator_Factory(
        appSettingsProvider, mapperProvider, preferencesProvider, rpcApiProvider);
  }

  /** Proxies {@link RecentAttendeeAgregator#RecentAttendeeAgregator(AppSettingsProvider, ObjectMapper, SharedPreferences, RpcApi)}. */
  public static RecentAttendeeAgregator newRecentAttendeeAgregator(
      AppSettingsProvider appSettingsProvider,
      ObjectMapper mapper,
      SharedPreferences preferences,
      RpcApi rpcApi) {
    // Constructs directly from already resolved dependencies.
    return new RecentAttendeeAgregator(appSettingsProvider, mapper, preferences, rpcApi);
  }

  /**
   * Calls each provider once, in the constructor's order of settings provider, object mapper,
   * preferences and RPC API, and passes the results on unchanged.
   */
  public static RecentAttendeeAgregator provideInstance(
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new RecentAttendeeAgregator(
        appSettingsProvider.get(),
        mapperProvider.get(),
        preferencesProvider.get(),
        rpcApiProvider.get());
  }
}
