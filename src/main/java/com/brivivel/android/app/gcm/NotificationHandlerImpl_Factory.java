/*
 * Dagger factory for NotificationHandlerImpl. It keeps four providers and asks each for a value on
 * every get(). Each call therefore constructs a new handler unless the bindings behind the
 * providers return the same objects. create wraps providers into a factory, while
 * newNotificationHandlerImpl builds a handler directly from ready values without providers.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHandlerImpl_Factory implements Factory<NotificationHandlerImpl> {
  /**
   * Providers are queried only when a handler is built, not when the factory is made.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  public NotificationHandlerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
  }

  @Override
  public NotificationHandlerImpl get() {
    return provideInstance(
        contextProvider, appPreferencesProvider, appMetadataHelperProvider, notificationsReactiveDatasetProvider);
  }

  /**
   * Provider values are passed in the constructor's parameter order: context, preferences,
   * metadata helper, dataset.
   */
  public static NotificationHandlerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    return new NotificationHandlerImpl(
        contextProvider.get(), appPreferencesProvider.get(), appMetadataHelperProvider.get(), notificationsReactiveDatasetProvider.get());
  }

  public static NotificationHandlerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    return new NotificationHandlerImpl_Factory(
        contextProvider, appPreferencesProvider, appMetadataHelperProvider, notificationsReactiveDatasetProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a handler without wrapping them in
   * providers.
   */
  public static NotificationHandlerImpl newNotificationHandlerImpl(
      Context context, SharedPreferences appPreferences, AppMetadataHelper appMetadataHelper, NotificationsReactiveDataset notificationsReactiveDataset) {
    return new NotificationHandlerImpl(context, appPreferences, appMetadataHelper, notificationsReactiveDataset);
  }
}
