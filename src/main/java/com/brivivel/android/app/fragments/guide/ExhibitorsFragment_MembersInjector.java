/*
 * Dagger members injector for ExhibitorsFragment that keeps six providers. In injectMembers it
 * fills five fields declared on AbstractFeatureFragment through that class's static inject
 * methods. It then sets the fragment's own bookmark controller through injectMBookmarkController.
 * Each provider is called only at injection time, once per injection.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorsFragment_MembersInjector implements MembersInjector<ExhibitorsFragment> {
  /**
   * The first five providers feed fields of AbstractFeatureFragment; only
   * mBookmarkControllerProvider belongs to ExhibitorsFragment itself.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  /**
   * Only stores the providers; the parameter order matches the fields and create.
   */
  public ExhibitorsFragment_MembersInjector(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {  
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  /**
   * Static entry point for the component, taking arguments in the same order as the constructor.
   */
  public static MembersInjector<ExhibitorsFragment> create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {  
    return new ExhibitorsFragment_MembersInjector(
        appConfigsProvider, 
        appSettingsProvider, 
        appColorsCursorProvider, 
        notificationsPresenterProvider, 
        metadataHelperProvider, 
        mBookmarkControllerProvider);
  }

  /**
   * Base-class fields are set before mBookmarkController. ExhibitorsFragment.onCreate passes
   * mBookmarkController to its adapter, so this must have run by then or the adapter receives
   * null.
   */
  @Override
  public void injectMembers(ExhibitorsFragment instance) {
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider.get());
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider.get());
    AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider.get());
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
    AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, metadataHelperProvider.get());
    injectMBookmarkController(instance, mBookmarkControllerProvider.get());
  }

  /**
   * Static so that other injectors can reuse it; it is a direct field write, so the field cannot
   * be private.
   */
  public static void injectMBookmarkController(ExhibitorsFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }
}
