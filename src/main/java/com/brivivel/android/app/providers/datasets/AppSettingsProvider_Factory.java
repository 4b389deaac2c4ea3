/*
 * Dagger factory that builds AppSettingsProvider from a Dispatcher, a cursor on AppSettings.State
 * and an AppConfigsProvider, each reached through a Provider. create wraps the Providers, get
 * builds through provideInstance, and newAppSettingsProvider takes values already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsProvider_Factory implements Factory<AppSettingsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  /**
   * Held as a Provider, so the AppConfigsProvider is only obtained when an instance is built, not
   * when the factory is created.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public AppSettingsProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
  }

  @Override
  public AppSettingsProvider get() {
    return provideInstance(dispatcherProvider, appSettingsCursorProvider, appConfigsProvider);
  }

  public static AppSettingsProvider_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    return new AppSettingsProvider_Factory(
        dispatcherProvider, appSettingsCursorProvider, appConfigsProvider);
  }

  public static AppSettingsProvider newAppSettingsProvider(
      Dispatcher dispatcher,
      Cursor<AppSettings.State> appSettingsCursor,
      AppConfigsProvider appConfigsProvider) {
    return new AppSettingsProvider(dispatcher, appSettingsCursor, appConfigsProvider);
  }

  /**
   * Calls get on all three Providers on every call, so whether the same AppConfigsProvider comes
   * back each time depends on the Provider passed in.
   */
  public static AppSettingsProvider provideInstance(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    return new AppSettingsProvider(
        dispatcherProvider.get(), appSettingsCursorProvider.get(), appConfigsProvider.get());
  }
}
