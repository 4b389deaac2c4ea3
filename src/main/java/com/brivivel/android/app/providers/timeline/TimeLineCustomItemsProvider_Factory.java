/*
 * Creates TimeLineCustomItemsProvider instances by calling its no-argument constructor and then
 * filling its user profile provider, SharedPreferences and ObjectMapper fields from three
 * providers through the members injector. get and provideInstance resolve the providers on every
 * call, while newTimeLineCustomItemsProvider returns an instance with those fields left null.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLineCustomItemsProvider_Factory implements Factory<TimeLineCustomItemsProvider> {
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<SharedPreferences> mSharedPreferencesProvider;
  public final Provider<ObjectMapper> mObjectMapperProvider;

  public TimeLineCustomItemsProvider_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    this.userProfileProvider = userProfileProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mObjectMapperProvider = mObjectMapperProvider;
  }

  @Override
  public TimeLineCustomItemsProvider get() {
    return provideInstance(userProfileProvider, mSharedPreferencesProvider, mObjectMapperProvider);
  }

  public static TimeLineCustomItemsProvider_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    return new TimeLineCustomItemsProvider_Factory(userProfileProvider, mSharedPreferencesProvider, mObjectMapperProvider);
  }

  /**
   * The returned object has no dependencies set, so its fields must be assigned before
   * customItemUpdates is used.
   */
  public static TimeLineCustomItemsProvider newTimeLineCustomItemsProvider() {
    return new TimeLineCustomItemsProvider();
  }

  public static TimeLineCustomItemsProvider provideInstance(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    // The constructor takes no arguments, so every dependency has to be injected here before the
    // instance is returned.
    TimeLineCustomItemsProvider instance = new TimeLineCustomItemsProvider();
    TimeLineCustomItemsProvider_MembersInjector.injectUserProfileProvider(instance, userProfileProvider.get());
    TimeLineCustomItemsProvider_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    TimeLineCustomItemsProvider_MembersInjector.injectMObjectMapper(instance, mObjectMapperProvider.get());
    return instance;
  }
}
