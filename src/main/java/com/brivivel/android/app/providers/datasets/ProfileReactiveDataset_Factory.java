/*
 * Dagger factory that builds ProfileReactiveDataset from SharedPreferences, an ObjectMapper, a
 * write Handler and the UserProfileProvider. get() resolves the four providers through
 * provideInstance and constructs a new dataset each time. The write Handler must be non-null,
 * because the base constructor throws for null. create wraps providers into a factory, while
 * newProfileReactiveDataset takes ready dependencies.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileReactiveDataset_Factory implements Factory<ProfileReactiveDataset> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<Handler> writeHandlerProvider;

  /**
   * This provider is the dataset's real data source; its profile stream replaces the
   * stored-preferences stream.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public ProfileReactiveDataset_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapperProvider = mapperProvider;
    this.writeHandlerProvider = writeHandlerProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ProfileReactiveDataset get() {
    // No instance is cached, so scoping has to come from whatever component uses this factory.
    return provideInstance(sharedPreferencesProvider, mapperProvider, writeHandlerProvider, userProfileProvider);
  }

  public static ProfileReactiveDataset_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider, Provider<UserProfileProvider> userProfileProvider) {
    return new ProfileReactiveDataset_Factory(sharedPreferencesProvider, mapperProvider, writeHandlerProvider, userProfileProvider);
  }

  public static ProfileReactiveDataset newProfileReactiveDataset(SharedPreferences sharedPreferences,
      ObjectMapper mapper, Handler writeHandler, UserProfileProvider userProfileProvider) {
    return new ProfileReactiveDataset(sharedPreferences, mapper, writeHandler, userProfileProvider);
  }

  public static ProfileReactiveDataset provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider, Provider<UserProfileProvider> userProfileProvider) {
    // Resolved in constructor argument order, once per built dataset.
    return new ProfileReactiveDataset(sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), userProfileProvider.get());
  }
}
