/*
 * Dagger factory for NavigationProvider that holds five unresolved providers: Context, Dispatcher,
 * the navigation state cursor, AppConfigsProvider and AppSettingsProvider. get() goes through
 * provideInstance, which resolves each provider at call time and constructs a new
 * NavigationProvider. That constructor immediately asks the config and settings providers for
 * their update streams, so both must be usable when get() runs. create builds the factory from
 * providers, and newNavigationProvider builds the target from ready dependencies.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationProvider_Factory implements Factory<NavigationProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;

  /**
   * Resolved only inside provideInstance; the built NavigationProvider keeps this provider's stage
   * config stream, not the provider itself.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public NavigationProvider_Factory(Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appNavigationCursorProvider = appNavigationCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public NavigationProvider get() {
    // Nothing is cached here, so each call constructs a new instance.
    return provideInstance(contextProvider, dispatcherProvider, appNavigationCursorProvider, appConfigsProvider, appSettingsProvider);
  }

  public static NavigationProvider_Factory create(Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new NavigationProvider_Factory(contextProvider, dispatcherProvider, appNavigationCursorProvider, appConfigsProvider, appSettingsProvider);
  }

  public static NavigationProvider newNavigationProvider(Context context, Dispatcher dispatcher,
      Cursor<AppNavigation.State> appNavigationCursor, AppConfigsProvider appConfigsProvider,
      AppSettingsProvider appSettingsProvider) {
    return new NavigationProvider(context, dispatcher, appNavigationCursor, appConfigsProvider, appSettingsProvider);
  }

  public static NavigationProvider provideInstance(Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // The config and settings providers are used only inside the NavigationProvider constructor,
    // to obtain their streams, and are not stored as fields.
    return new NavigationProvider(contextProvider.get(), dispatcherProvider.get(), appNavigationCursorProvider.get(), appConfigsProvider.get(), appSettingsProvider.get());
  }
}
