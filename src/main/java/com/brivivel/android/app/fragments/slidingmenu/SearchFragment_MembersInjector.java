/*
 * Fills SearchFragment's four dependency fields from Provider objects. The providers are stored
 * once, by the constructor or create. Each injectMembers call then asks every provider for a value
 * again, in the fixed order presenter, keenHelper, cursor, config provider, and assigns it through
 * the static inject helpers. Those helpers write the fragment's public fields directly and can
 * also be called on their own.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Kept for the injector's lifetime; nothing is read from them until injectMembers runs.
   */
  public final Provider<GlobalSearchPresenter> globalSearchPresenterProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public SearchFragment_MembersInjector(
      Provider<GlobalSearchPresenter> globalSearchPresenterProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    this.globalSearchPresenterProvider = globalSearchPresenterProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.appConfigsProvider = appConfigsProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // get() is called on every injection, so whether two fragments share one presenter depends on
    // the provider, not on this class.
    injectGlobalSearchPresenter(instance, globalSearchPresenterProvider.get());
    injectKeenHelper(instance, keenHelperProvider.get());
    injectHubSettingsCursor(instance, hubSettingsCursorProvider.get());
    injectAppConfigsProvider(instance, appConfigsProvider.get());
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<GlobalSearchPresenter> globalSearchPresenterProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    return new SearchFragment_MembersInjector(
        globalSearchPresenterProvider,
        keenHelperProvider,
        hubSettingsCursorProvider,
        appConfigsProvider);
  }

  /**
   * Each static helper assigns one field with no null check, so a null value is stored as it is.
   */
  public static void injectGlobalSearchPresenter(
      SearchFragment instance, GlobalSearchPresenter globalSearchPresenter) {
    instance.globalSearchPresenter = globalSearchPresenter;
  }

  public static void injectKeenHelper(
      SearchFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectHubSettingsCursor(
      SearchFragment instance, Cursor<HubSettings> hubSettingsCursor) {
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectAppConfigsProvider(
      SearchFragment instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }
}
