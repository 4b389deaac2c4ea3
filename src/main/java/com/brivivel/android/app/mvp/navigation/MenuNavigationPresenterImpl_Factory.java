/*
 * Dagger Factory that builds a MenuNavigationPresenterImpl from six Providers: the event id String
 * plus five helpers. get() hands the stored providers to provideInstance, which resolves each one
 * and constructs the presenter. create only wraps providers in a factory, and
 * newMenuNavigationPresenterImpl builds from values the caller has already resolved.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuNavigationPresenterImpl_Factory implements Factory<MenuNavigationPresenterImpl> {
  /**
   * Read only when get() runs, so each presenter receives whatever id the provider returns at that
   * moment, not a value fixed when the factory was created.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<NavigationProvider> navigationProvider;

  public MenuNavigationPresenterImpl_Factory(Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider, Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<NavigationProvider> navigationProvider) {
    this.eventIdProvider = eventIdProvider;
    this.eventsProvider = eventsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.userProfileProvider = userProfileProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public MenuNavigationPresenterImpl get() {
    // Nothing is cached here, so every call yields a separate presenter with its own resolved
    // dependencies.
    return provideInstance(eventIdProvider, eventsProvider, appSettingsProvider,
        appMetadataHelperProvider, userProfileProvider, navigationProvider);
  }

  /**
   * Static entry point that only stores the providers; none of them is resolved until get() is
   * called.
   */
  public static MenuNavigationPresenterImpl_Factory create(Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider, Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<NavigationProvider> navigationProvider) {
    return new MenuNavigationPresenterImpl_Factory(eventIdProvider, eventsProvider,
        appSettingsProvider, appMetadataHelperProvider, userProfileProvider, navigationProvider);
  }

  /**
   * For callers that already hold resolved values; the providers are bypassed entirely.
   */
  public static MenuNavigationPresenterImpl newMenuNavigationPresenterImpl(String eventId,
      EventsProvider eventsProvider, AppSettingsProvider appSettingsProvider,
      AppMetadataHelper appMetadataHelper, UserProfileProvider userProfileProvider,
      NavigationProvider navigationProvider) {
    return new MenuNavigationPresenterImpl(eventId, eventsProvider, appSettingsProvider,
        appMetadataHelper, userProfileProvider, navigationProvider);
  }

  public static MenuNavigationPresenterImpl provideInstance(Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider, Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<NavigationProvider> navigationProvider) {
    // Each Provider.get() is called once per presenter, in constructor order, since Java evaluates
    // arguments left to right.
    return new MenuNavigationPresenterImpl(eventIdProvider.get(), eventsProvider.get(),
        appSettingsProvider.get(), appMetadataHelperProvider.get(), userProfileProvider.get(),
        navigationProvider.get());
  }
}
