/*
 * Fills the five dependency fields of an AbstractFeatureFragment from Dagger providers. The
 * constructor or create stores one Provider per dependency without resolving it. injectMembers
 * then calls get() on each provider and passes the result to a matching static setter, which
 * writes the fragment field directly. The static setters can also be called alone to set a single
 * field. Providers are queried again on every injectMembers call, so whether a fragment gets a new
 * or shared object depends on how each provider is bound.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T is only carried through so one injector type serves fragments of any Feature subtype; the
 * injected fields do not depend on it.
 */
public final class AbstractFeatureFragment_MembersInjector<T extends Feature> implements MembersInjector<AbstractFeatureFragment<T>> {
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<AppSettingsProvider> appSettingsProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  public final Provider<NotificationsPresenter> notificationsPresenterProvider;
  public final Provider<AppMetadataHelper> metadataHelperProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public AbstractFeatureFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
  }

  /**
   * Same as the constructor, but lets callers have T inferred from the target type.
   */
  public static <T extends Feature> MembersInjector<AbstractFeatureFragment<T>> create(Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider) {
    return new AbstractFeatureFragment_MembersInjector<T>(appConfigsProvider, appSettingsProvider, appColorsCursorProvider, notificationsPresenterProvider, metadataHelperProvider);
  }

  @Override
  public void injectMembers(AbstractFeatureFragment<T> instance) {
    // Fields are set in this order: configs, settings, colours cursor, notifications presenter,
    // metadata helper. Each get() runs just before its field is written, so if a provider throws,
    // the earlier fields stay set and the later ones are left untouched.
    injectAppConfigsProvider(instance, appConfigsProvider.get());
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectAppColorsCursor(instance, appColorsCursorProvider.get());
    injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
    injectMetadataHelper(instance, metadataHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument simply clears the field.
   */
  public static <T extends Feature> void injectAppConfigsProvider(AbstractFeatureFragment<T> instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  public static <T extends Feature> void injectAppSettingsProvider(AbstractFeatureFragment<T> instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static <T extends Feature> void injectAppColorsCursor(AbstractFeatureFragment<T> instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }

  public static <T extends Feature> void injectNotificationsPresenter(AbstractFeatureFragment<T> instance, NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  public static <T extends Feature> void injectMetadataHelper(AbstractFeatureFragment<T> instance, AppMetadataHelper metadataHelper) {
    instance.metadataHelper = metadataHelper;
  }
}
