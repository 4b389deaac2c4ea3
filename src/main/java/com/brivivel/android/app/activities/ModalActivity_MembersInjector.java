/*
 * Fills the injectable fields of a ModalActivity for Dagger. A component passes one provider per
 * dependency into create, and injectMembers later reads a value from each provider and writes it
 * into the activity. The values go through static setters on the two base-activity injectors,
 * because the fields are declared on BaseActivity and BaseAppActivity and not on ModalActivity.
 * This class only supplies the values; the component decides what each provider returns, whether
 * that is a shared instance or a fresh one.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the activity's nine dependencies as providers and calls none of them until injectMembers
 * runs, so building this object creates no dependencies.
 */
public final class ModalActivity_MembersInjector implements MembersInjector<ModalActivity> {
  /**
   * Two dependencies are plain Strings, this one and appIdProvider, so only their position in the
   * argument list tells them apart; swapping the two would put the app id in the event id field
   * without any compile error.
   */
  public final Provider<String> eventIdProvider;
  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  public final Provider<String> appIdProvider;
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  /**
   * Source of the cursor that appColorsObservable in the base class is presumably built from;
   * ModalActivity restyles its toolbar from that stream.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  public final Provider<SharedPreferences> mAppSharedPreferencesProvider;
  public final Provider<ContentDispatcher> contentDispatcherProvider;
  public final Provider<KeenHelper> mKeenHelperProvider;

  /**
   * Stores the providers without checking them; a null provider only fails when injectMembers
   * calls get on it.
   */
  public ModalActivity_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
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
   * Static factory with the same argument order as the constructor; callers must keep that order,
   * since the two String providers share a type.
   */
  public static MembersInjector<ModalActivity> create(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    return new ModalActivity_MembersInjector(
        eventIdProvider,
        mAppMetadataHelperProvider,
        appIdProvider,
        appConfigsProvider,
        mBriefcaseHelperProvider,
        appColorsCursorProvider,
        mAppSharedPreferencesProvider,
        contentDispatcherProvider,
        mKeenHelperProvider);
  }

  /**
   * Calls get on every provider once per injected activity, so a provider without a scope hands
   * each activity its own instance.
   */
  @Override
  public void injectMembers(ModalActivity instance) {
    // The BaseActivity fields are filled first, then the BaseAppActivity fields, from the top of
    // the class hierarchy down.
    BaseActivity_MembersInjector.injectEventId(instance, eventIdProvider.get());
    BaseActivity_MembersInjector.injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    // From here on the values go to fields declared in BaseAppActivity.
    BaseAppActivity_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider.get());
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider.get());
    // The base class builds its colors stream from this cursor, so it has to be set before
    // onCreate subscribes to that stream.
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider.get());
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider.get());
    BaseAppActivity_MembersInjector.injectContentDispatcher(instance, contentDispatcherProvider.get());
    BaseAppActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
  }
}
