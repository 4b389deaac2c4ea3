/*
 * Dagger factory that builds NotificationsReactiveDataset from SharedPreferences, an ObjectMapper,
 * a write Handler and the RpcApi. get() resolves all four providers through provideInstance and
 * constructs a new dataset on each call; this factory itself keeps no instance. The handler must
 * not be null, because the dataset's base constructor throws NullPointerException for it. create
 * wraps providers into a factory, while newNotificationsReactiveDataset constructs from ready
 * values.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsReactiveDataset_Factory implements Factory<NotificationsReactiveDataset> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  /**
   * The Looper of this Handler becomes the dataset's write scheduler, so saves run on that
   * handler's thread.
   */
  public final Provider<Handler> writeHandlerProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public NotificationsReactiveDataset_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public NotificationsReactiveDataset get() {
    // The instance path and the static path share one construction routine.
    return provideInstance(sharedPreferencesProvider, mapperProvider, writeHandlerProvider, rpcApiProvider);
  }

  public static NotificationsReactiveDataset_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    return new NotificationsReactiveDataset_Factory(sharedPreferencesProvider, mapperProvider, writeHandlerProvider, rpcApiProvider);
  }

  public static NotificationsReactiveDataset newNotificationsReactiveDataset(
      SharedPreferences sharedPreferences, ObjectMapper mapper, Handler writeHandler,
      RpcApi rpcApi) {
    return new NotificationsReactiveDataset(sharedPreferences, mapper, writeHandler, rpcApi);
  }

  public static NotificationsReactiveDataset provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider, Provider<RpcApi> rpcApiProvider) {
    // The mapper is used inside the constructor to build the list type and is also kept for later
    // parsing.
    return new NotificationsReactiveDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), rpcApiProvider.get());
  }
}
