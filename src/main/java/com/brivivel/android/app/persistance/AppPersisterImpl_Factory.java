/*
 * Supplies AppPersisterImpl instances to Dagger from two providers, one for SharedPreferences and
 * one for a Jackson ObjectMapper. get() hands its stored providers to the static provideInstance,
 * which resolves both and calls the constructor. create builds the factory, and
 * newAppPersisterImpl constructs from values the caller has already resolved.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPersisterImpl_Factory implements Factory<AppPersisterImpl> {
  public final Provider<SharedPreferences> applicationPreferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public AppPersisterImpl_Factory(
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppPersisterImpl get() {
    // This factory keeps no instance of its own, so each call builds a new AppPersisterImpl.
    return provideInstance(applicationPreferencesProvider, mapperProvider);
  }

  public static AppPersisterImpl_Factory create(
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new AppPersisterImpl_Factory(applicationPreferencesProvider, mapperProvider);
  }

  public static AppPersisterImpl provideInstance(
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    // Providers are resolved in constructor argument order: preferences first, then mapper.
    return new AppPersisterImpl(applicationPreferencesProvider.get(), mapperProvider.get());
  }

  public static AppPersisterImpl newAppPersisterImpl(SharedPreferences applicationPreferences,
      ObjectMapper mapper) {
    return new AppPersisterImpl(applicationPreferences, mapper);
  }
}
