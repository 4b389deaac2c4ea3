/*
 * Lets a UserProfileProvider be produced on demand from three providers: create() and the
 * constructor store them, get() forwards to the static provideInstance, and provideInstance
 * resolves each provider once and calls the UserProfileProvider constructor. Each get() builds a
 * new object, and whether the dispatcher, cursor and helper it receives are shared depends on the
 * providers passed in.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserProfileProvider on the app dispatcher and the user profile cursor.
 */
public final class UserProfileProvider_Factory implements Factory<UserProfileProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<UserProfile.State>> userProfileCursorProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public UserProfileProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserProfile.State>> userProfileCursorProvider, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userProfileCursorProvider = userProfileCursorProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public UserProfileProvider get() {
    return provideInstance(dispatcherProvider, userProfileCursorProvider, appMetadataHelperProvider);
  }

  public static UserProfileProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserProfile.State>> userProfileCursorProvider, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new UserProfileProvider_Factory(dispatcherProvider, userProfileCursorProvider, appMetadataHelperProvider);
  }

  /**
   * The values are resolved in the order dispatcher, cursor, metadata helper; the settings
   * switches of the built provider read the profile from this cursor and send their changes
   * through this dispatcher.
   */
  public static UserProfileProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserProfile.State>> userProfileCursorProvider, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new UserProfileProvider(dispatcherProvider.get(), userProfileCursorProvider.get(), appMetadataHelperProvider.get());
  }
}
