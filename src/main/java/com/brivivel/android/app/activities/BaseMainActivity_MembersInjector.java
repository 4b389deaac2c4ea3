/*
 * Fills a BaseMainActivity's dependencies through Dagger's MembersInjector contract, keeping one
 * Provider per dependency and only storing them at construction. Nothing is resolved until
 * injectMembers runs, when it calls get on each provider and writes the value into the instance.
 * Base-class fields are written first through the BaseActivity and BaseAppActivity injectors, and
 * then the fields declared on BaseMainActivity through the static methods here. Two providers feed
 * two fields each, the metadata helper and the keen helper, and get is called again for each use.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  /**
   * Each field holds a Provider rather than a value, get is called at injection time, and an
   * unscoped binding may return a new object on each call.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<String> appIdProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<ContentDispatcher> contentDispatcherProvider;

  /**
   * This one provider feeds both the base-class mKeenHelper and this class's keenHelper.
   */
  public final Provider<KeenHelper> keenHelperAndMKeenHelperProvider;

  public final Provider<RequestManager> requestManagerProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<Cursor<AppSettings.State>> settingStateCursorProvider;

  public final Provider<Cursor<AccessSettings.State>> accessStateCursorProvider;

  public final Provider<NavigationProvider> appNavigationProvider;

  /**
   * Arguments are matched by position, so the order must agree with create and its caller, and the
   * two String providers for event id and app id would compile even if swapped.
   */
  public BaseMainActivity_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> keenHelperAndMKeenHelperProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider,
      Provider<NavigationProvider> appNavigationProvider) {
    this.eventIdProvider = eventIdProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.appIdProvider = appIdProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    this.contentDispatcherProvider = contentDispatcherProvider;
    this.keenHelperAndMKeenHelperProvider = keenHelperAndMKeenHelperProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.userProfileProvider = userProfileProvider;
    this.settingStateCursorProvider = settingStateCursorProvider;
    this.accessStateCursorProvider = accessStateCursorProvider;
    this.appNavigationProvider = appNavigationProvider;
  }

  /**
   * This static factory is equivalent to the constructor and forwards the arguments in the same
   * order.
   */
  public static MembersInjector<BaseMainActivity> create(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> keenHelperAndMKeenHelperProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider,
      Provider<NavigationProvider> appNavigationProvider) {
    return new BaseMainActivity_MembersInjector(
        eventIdProvider,
        mAppMetadataHelperProvider,
        appIdProvider,
        appConfigsProvider,
        mBriefcaseHelperProvider,
        appColorsCursorProvider,
        mAppSharedPreferencesProvider,
        contentDispatcherProvider,
        keenHelperAndMKeenHelperProvider,
        requestManagerProvider,
        userProfileProvider,
        settingStateCursorProvider,
        accessStateCursorProvider,
        appNavigationProvider);
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // BaseMainActivity treats a null eventId as app mode, so a null from this provider changes
    // which branches run in handleIntent and onResume.
    BaseActivity_MembersInjector.injectEventId(instance, eventIdProvider.get());
    BaseActivity_MembersInjector.injectMAppMetadataHelper(
        instance, mAppMetadataHelperProvider.get());
    BaseAppActivity_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider.get());
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider.get());
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider.get());
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(
        instance, mAppSharedPreferencesProvider.get());
    BaseAppActivity_MembersInjector.injectContentDispatcher(instance, contentDispatcherProvider.get());
    BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperAndMKeenHelperProvider.get());
    // BaseMainActivity declares its own mAppMetadataHelper, which is set here apart from the
    // base-class call above, and because get runs twice both fields hold one object only if the
    // binding returns a single instance.
    injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectSettingStateCursor(instance, settingStateCursorProvider.get());
    injectAccessStateCursor(instance, accessStateCursorProvider.get());
    injectAppNavigationProvider(instance, appNavigationProvider.get());
    // This reuses the provider that filled the base-class mKeenHelper, with a second get call.
    injectKeenHelper(instance, keenHelperAndMKeenHelperProvider.get());
  }

  /**
   * Each static injector only assigns the public field, so it can also be called on its own for
   * one dependency.
   */
  public static void injectMAppMetadataHelper(
      BaseMainActivity instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectRequestManager(BaseMainActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectUserProfileProvider(
      BaseMainActivity instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectSettingStateCursor(
      BaseMainActivity instance, Cursor<AppSettings.State> settingStateCursor) {
    // The cursor is read through RxUtils.asObservable in onResume, so it must be set before the
    // first resume.
    instance.settingStateCursor = settingStateCursor;
  }

  public static void injectAccessStateCursor(
      BaseMainActivity instance, Cursor<AccessSettings.State> accessStateCursor) {
    instance.accessStateCursor = accessStateCursor;
  }

  public static void injectAppNavigationProvider(
      BaseMainActivity instance, NavigationProvider appNavigationProvider) {
    instance.appNavigationProvider = appNavigationProvider;
  }

  /**
   * keenHelper receives its value from the same provider as the base-class mKeenHelper.
   */
  public static void injectKeenHelper(BaseMainActivity instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
