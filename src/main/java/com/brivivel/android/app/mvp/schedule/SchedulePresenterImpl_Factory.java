/*
 * Builds SchedulePresenterImpl for Dagger from five providers, one per constructor argument. get()
 * delegates to provideInstance, which calls get() on each provider in constructor order and passes
 * the results to the constructor, so every call yields a new presenter. create wraps the providers
 * into a factory, and newSchedulePresenterImpl skips the providers and takes ready values.
 */
package com.brivivel.android.app.mvp.schedule;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulePresenterImpl_Factory implements Factory<SchedulePresenterImpl> {
  /**
   * Each provider is held for the factory's lifetime and asked again on every get(), so any
   * sharing of these dependencies is decided by the providers themselves.
   */
  public final Provider<SharedPreferences> sharedPrefsProvider;
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<ScheduleConfigsProvider> scheduleConfigsProvider;
  public final Provider<ScheduleProvider> scheduleProvider;
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public SchedulePresenterImpl_Factory(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider,
      Provider<ScheduleProvider> scheduleProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.scheduleConfigsProvider = scheduleConfigsProvider;
    this.scheduleProvider = scheduleProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public SchedulePresenterImpl get() {  
    // Nothing is cached on the factory; every call builds a fresh presenter whose firstOpen and
    // other state start over.
    return provideInstance(sharedPrefsProvider, appConfigsProvider, scheduleConfigsProvider, scheduleProvider, appMetadataHelperProvider);
  }

  public static SchedulePresenterImpl provideInstance(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider,
      Provider<ScheduleProvider> scheduleProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    // If any provider's get() throws, no presenter is built and the exception reaches the caller.
    return new SchedulePresenterImpl(sharedPrefsProvider.get(), appConfigsProvider.get(), scheduleConfigsProvider.get(), scheduleProvider.get(), appMetadataHelperProvider.get());
  }

  public static SchedulePresenterImpl_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<ScheduleConfigsProvider> scheduleConfigsProvider,
      Provider<ScheduleProvider> scheduleProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    // create only stores the providers; nothing is pulled from them until get() is called.
    return new SchedulePresenterImpl_Factory(sharedPrefsProvider, appConfigsProvider, scheduleConfigsProvider, scheduleProvider, appMetadataHelperProvider);
  }

  /** Proxies {@link SchedulePresenterImpl#SchedulePresenterImpl(SharedPreferences, AppConfigsProvider, ScheduleConfigsProvider, ScheduleProvider, AppMetadataHelper)}. */
  public static SchedulePresenterImpl newSchedulePresenterImpl(
      SharedPreferences sharedPrefs, AppConfigsProvider appConfigsProvider, ScheduleConfigsProvider scheduleConfigsProvider, ScheduleProvider scheduleProvider, AppMetadataHelper appMetadataHelper) {  
    // Constructs the presenter directly from values, for callers that already hold the
    // dependencies and need no providers.
    return new SchedulePresenterImpl(sharedPrefs, appConfigsProvider, scheduleConfigsProvider, scheduleProvider, appMetadataHelper);
  }
}
