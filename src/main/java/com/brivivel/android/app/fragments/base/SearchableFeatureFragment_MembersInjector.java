/*
 * Copies five dependencies into a SearchableFeatureFragment. The static create factory wraps five
 * providers in an injector. Each injectMembers call then takes one value from every provider and
 * hands it to the matching static inject method of AbstractFeatureFragment_MembersInjector. No
 * field declared by the searchable subclass itself is written here, so everything it receives
 * arrives through those base-class setters.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The two type bounds repeat those of SearchableFeatureFragment, so one injector class fits any
 * item and feature pairing. Z and T are not otherwise used in the body.
 */
public final class SearchableFeatureFragment_MembersInjector<Z extends SearchableItem & HasPriority, T extends Feature & HasItems<Z>>
    implements MembersInjector<SearchableFeatureFragment<Z, T>> {
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  /**
   * Only stores the providers; no dependency value is created until injectMembers runs.
   */
  public SearchableFeatureFragment_MembersInjector(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
  }

  /**
   * Static factory whose type parameters are inferred at the call site; it forwards the five
   * providers unchanged to the constructor.
   */
  public static <Z extends SearchableItem & HasPriority, T extends Feature & HasItems<Z>>
      MembersInjector<SearchableFeatureFragment<Z, T>> create(
          Provider<AppConfigsProvider> appConfigsProvider,
          Provider<AppSettingsProvider> appSettingsProvider,
          Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
          Provider<NotificationsPresenter> notificationsPresenterProvider,
          Provider<AppMetadataHelper> metadataHelperProvider) {
    return new SearchableFeatureFragment_MembersInjector<Z, T>(
        appConfigsProvider,
        appSettingsProvider,
        appColorsCursorProvider,
        notificationsPresenterProvider,
        metadataHelperProvider);
  }

  /**
   * Calls get() on every provider on each invocation, so whether two fragments share a value
   * depends on how each provider is bound. The order is configs, settings, colors cursor,
   * notifications presenter, then metadata helper. If a get() throws, the setters before it have
   * already run and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(SearchableFeatureFragment<Z, T> instance) {
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(
        instance, appConfigsProvider.get());
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(
        instance, appSettingsProvider.get());
    AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(
        instance, appColorsCursorProvider.get());
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(
        instance, notificationsPresenterProvider.get());
    AbstractFeatureFragment_MembersInjector.injectMetadataHelper(
        instance, metadataHelperProvider.get());
  }
}
