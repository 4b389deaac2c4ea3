/*
 * Dagger factory that builds AppConfigsProvider from a Dispatcher and a cursor on
 * AppConfigs.State, both reached through Providers.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigsProvider_Factory implements Factory<AppConfigsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public AppConfigsProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appConfigsCursorProvider = appConfigsCursorProvider;
  }

  /**
   * Each get resolves both Providers again and builds a new AppConfigsProvider; the factory keeps
   * no instance.
   */
  @Override
  public AppConfigsProvider get() {
    return provideInstance(dispatcherProvider, appConfigsCursorProvider);
  }

  public static AppConfigsProvider_Factory create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new AppConfigsProvider_Factory(dispatcherProvider, appConfigsCursorProvider);
  }

  /**
   * Builds from values already resolved, for callers holding the dependencies themselves rather
   * than Providers.
   */
  public static AppConfigsProvider newAppConfigsProvider(
      Dispatcher dispatcher, Cursor<AppConfigs.State> appConfigsCursor) {
    return new AppConfigsProvider(dispatcher, appConfigsCursor);
  }

  /**
   * Arguments follow the constructor order: dispatcher first, then cursor.
   */
  public static AppConfigsProvider provideInstance(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new AppConfigsProvider(dispatcherProvider.get(), appConfigsCursorProvider.get());
  }
}
