/*
 * Fills three fields of a TimeLineCustomItemsProvider from Dagger providers that are stored when
 * the injector is built. injectMembers asks each provider for a value with get(), in the order
 * user profile, shared preferences, then object mapper. It passes each value to a static setter
 * that assigns the field directly, and each setter can also be called alone to set a single field.
 * Because the setters assign the fields from this package, those fields cannot be private in
 * TimeLineCustomItemsProvider.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineCustomItemsProvider_MembersInjector implements MembersInjector<TimeLineCustomItemsProvider> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<SharedPreferences> mSharedPreferencesProvider;

  public final Provider<ObjectMapper> mObjectMapperProvider;

  public TimeLineCustomItemsProvider_MembersInjector(Provider<UserProfileProvider> userProfileProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<ObjectMapper> mObjectMapperProvider) {  
    this.userProfileProvider = userProfileProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mObjectMapperProvider = mObjectMapperProvider;
  }

  public static MembersInjector<TimeLineCustomItemsProvider> create(Provider<UserProfileProvider> userProfileProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<ObjectMapper> mObjectMapperProvider) {  
      return new TimeLineCustomItemsProvider_MembersInjector(userProfileProvider, mSharedPreferencesProvider, mObjectMapperProvider);
  }

  @Override
  public void injectMembers(TimeLineCustomItemsProvider instance) {  
    // get() runs on every injection, so whether instances share one value depends on how the
    // providers are scoped.
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMObjectMapper(instance, mObjectMapperProvider.get());
  }

  public static void injectUserProfileProvider(TimeLineCustomItemsProvider instance, UserProfileProvider userProfileProvider) {  
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectMSharedPreferences(TimeLineCustomItemsProvider instance, SharedPreferences mSharedPreferences) {  
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMObjectMapper(TimeLineCustomItemsProvider instance, ObjectMapper mObjectMapper) {  
    instance.mObjectMapper = mObjectMapper;
  }
}
