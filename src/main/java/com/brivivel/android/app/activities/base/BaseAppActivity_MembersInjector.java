/*
 * Fills every injected field of BaseAppActivity, including the two declared in BaseActivity. The
 * constructor and create take nine providers in one fixed order and keep them. Each injectMembers
 * call asks every provider for a value, so whether instances are shared depends on how each
 * provider is scoped. Fields not listed here, such as socialNetworkManager and the subscription
 * holders, are set by the activity's own lifecycle code.
 */
package com.brivivel.android.app.activities.base;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {
  /**
   * The eventId and appId providers are both typed Provider<String>. Only their position tells
   * them apart, matching the EventId and AppId qualifiers on the fields.
   */
  public final Provider<String> eventIdProvider;
  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  public final Provider<String> appIdProvider;
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  /**
   * Supplies the field qualified with ForApplication, which getAppSharedPreferences returns.
   */
  public final Provider<SharedPreferences> mAppSharedPreferencesProvider;
  public final Provider<ContentDispatcher> contentDispatcherProvider;
  public final Provider<KeenHelper> mKeenHelperProvider;

  /**
   * Arguments are stored as given, with no null checks. A null provider fails only when
   * injectMembers calls it.
   */
  public BaseAppActivity_MembersInjector(Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider, Provider<KeenHelper> mKeenHelperProvider) {
    this.eventIdProvider = eventIdProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.appIdProvider = appIdProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    this.contentDispatcherProvider = contentDispatcherProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor. Swapping the two String
   * providers would quietly exchange eventId and appId.
   */
  public static MembersInjector<BaseAppActivity> create(Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider, Provider<KeenHelper> mKeenHelperProvider) {
    return new BaseAppActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, appIdProvider, appConfigsProvider, mBriefcaseHelperProvider, appColorsCursorProvider, mAppSharedPreferencesProvider, contentDispatcherProvider, mKeenHelperProvider);
  }

  @Override
  public void injectMembers(BaseAppActivity instance) {
    // The base-class fields are set first through BaseActivity_MembersInjector's setters, so those
    // two fields are filled in the same way for both activity types.
    BaseActivity_MembersInjector.injectEventId(instance, eventIdProvider.get());
    BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    // Each remaining field gets one provider value per call. Calling injectMembers again replaces
    // all nine fields with fresh provider values.
    injectAppId(instance, appIdProvider.get());
    injectAppConfigsProvider(instance, appConfigsProvider.get());
    injectMBriefcaseHelper(instance, mBriefcaseHelperProvider.get());
    // The cursor must be set before onCreate goes on past onAppStageComponentReady, because
    // onCreate turns it into appColorsObservable right after that call.
    injectAppColorsCursor(instance, appColorsCursorProvider.get());
    injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider.get());
    injectContentDispatcher(instance, contentDispatcherProvider.get());
    injectMKeenHelper(instance, mKeenHelperProvider.get());
  }

  /**
   * Like the other setters, this writes the public field directly and does nothing else, so it can
   * also be called outside injectMembers.
   */
  public static void injectAppId(BaseAppActivity instance, String appId) {
    instance.appId = appId;
  }

  public static void injectAppConfigsProvider(BaseAppActivity instance,
      AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  public static void injectMBriefcaseHelper(BaseAppActivity instance,
      BriefcaseHelper mBriefcaseHelper) {
    instance.mBriefcaseHelper = mBriefcaseHelper;
  }

  public static void injectAppColorsCursor(BaseAppActivity instance,
      Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }

  public static void injectMAppSharedPreferences(BaseAppActivity instance,
      SharedPreferences mAppSharedPreferences) {
    instance.mAppSharedPreferences = mAppSharedPreferences;
  }

  public static void injectContentDispatcher(BaseAppActivity instance,
      ContentDispatcher contentDispatcher) {
    instance.contentDispatcher = contentDispatcher;
  }

  /**
   * Sets the helper that getKeenHelper returns, which BaseActivity uses to report event and app
   * sessions.
   */
  public static void injectMKeenHelper(BaseAppActivity instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }
}
