/*
 * Dagger factory that builds BadgeTagsReactiveDataset from SharedPreferences, RpcApi, an
 * ObjectMapper and a write Handler, each reached through a Provider. get delegates to
 * provideInstance, which resolves all four Providers on each call, while
 * newBadgeTagsReactiveDataset takes values already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeTagsReactiveDataset_Factory implements Factory<BadgeTagsReactiveDataset> {
  /**
   * Supplies the SharedPreferences the dataset reads and writes under badge_tags_list.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<Handler> writeHandlerProvider;

  public BadgeTagsReactiveDataset_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  /**
   * Builds a new dataset on each call; the AppStageScope on the class is applied by the component
   * using this factory, not here.
   */
  @Override
  public BadgeTagsReactiveDataset get() {
    return provideInstance(
        sharedPreferencesProvider, rpcApiProvider, mapperProvider, writeHandlerProvider);
  }

  public static BadgeTagsReactiveDataset_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    return new BadgeTagsReactiveDataset_Factory(
        sharedPreferencesProvider, rpcApiProvider, mapperProvider, writeHandlerProvider);
  }

  public static BadgeTagsReactiveDataset newBadgeTagsReactiveDataset(
      SharedPreferences prefs, RpcApi rpcApi, ObjectMapper mapper, Handler writeHandler) {
    return new BadgeTagsReactiveDataset(prefs, rpcApi, mapper, writeHandler);
  }

  /**
   * Arguments are passed in constructor order: prefs, rpcApi, mapper, writeHandler.
   */
  public static BadgeTagsReactiveDataset provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    return new BadgeTagsReactiveDataset(
        sharedPreferencesProvider.get(),
        rpcApiProvider.get(),
        mapperProvider.get(),
        writeHandlerProvider.get());
  }
}
