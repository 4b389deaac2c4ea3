/*
 * Dagger factory that builds an AnnouncementHandlerImpl from four providers, one per constructor
 * argument and in constructor order; appPreferencesProvider feeds the @ForApplication
 * SharedPreferences parameter. It holds no instance, so each get() produces a new handler.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementHandlerImpl_Factory implements Factory<AnnouncementHandlerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> appPreferencesProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  public AnnouncementHandlerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
  }

  /**
   * Delegates to provideInstance, so every call queries the providers again.
   */
  @Override
  public AnnouncementHandlerImpl get() {
    return provideInstance(contextProvider, appPreferencesProvider, appMetadataHelperProvider, notificationsReactiveDatasetProvider);
  }

  /**
   * Only stores the providers; none of them is resolved until get().
   */
  public static AnnouncementHandlerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    return new AnnouncementHandlerImpl_Factory(contextProvider, appPreferencesProvider, appMetadataHelperProvider, notificationsReactiveDatasetProvider);
  }

  /**
   * Builds the handler straight from ready instances, bypassing the providers.
   */
  public static AnnouncementHandlerImpl newAnnouncementHandlerImpl(Context context, SharedPreferences sharedPreferences, AppMetadataHelper appMetadataHelper, NotificationsReactiveDataset notificationsReactiveDataset) {
    return new AnnouncementHandlerImpl(context, sharedPreferences, appMetadataHelper, notificationsReactiveDataset);
  }

  /**
   * Resolves each provider once, in argument order, and passes the values to the constructor; a
   * provider that throws stops construction.
   */
  public static AnnouncementHandlerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    return new AnnouncementHandlerImpl(contextProvider.get(), appPreferencesProvider.get(), appMetadataHelperProvider.get(), notificationsReactiveDatasetProvider.get());
  }
}
