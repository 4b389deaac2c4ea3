/*
 * Fills the injected members of a SingleActivity from nine Dagger providers. The providers are
 * captured once, through the constructor or the static create factory. injectMembers then pulls
 * one value from each and passes it to static setters on the base activity injectors, so every
 * value is routed through BaseActivity or BaseAppActivity setters. The two BaseActivity values go
 * in first, then the seven BaseAppActivity values. Each get() happens at injection time, so
 * whatever the binding yields at that moment is what lands on the instance.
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

public final class SingleActivity_MembersInjector implements MembersInjector<SingleActivity> {
  /**
   * Two providers share the type Provider<String>. The event id and the app id are told apart only
   * by position, so swapping the first and third constructor arguments would silently swap the two
   * values.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<String> appIdProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  /**
   * Supplies a reductor Cursor over the colour part of the appearance settings, not a one-time
   * copy of the colours.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<ContentDispatcher> contentDispatcherProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  /**
   * Only stores each provider as given; nothing is resolved here, so a binding that throws
   * surfaces only when injectMembers runs.
   */
  public SingleActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, with the same parameter order; it returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<SingleActivity> create(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> appIdProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<ContentDispatcher> contentDispatcherProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    return new SingleActivity_MembersInjector(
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

  @Override
  public void injectMembers(SingleActivity instance) {
    com.brivivel.android.app.activities.base.BaseActivity_MembersInjector.injectEventId(
        instance, eventIdProvider.get());
    com.brivivel.android.app.activities.base.BaseActivity_MembersInjector
        .injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    // From here on, every value goes through BaseAppActivity's setters.
    BaseAppActivity_MembersInjector.injectAppId(
        instance, appIdProvider.get());
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(
        instance, appConfigsProvider.get());
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(
        instance, mBriefcaseHelperProvider.get());
    BaseAppActivity_MembersInjector.injectAppColorsCursor(
        instance, appColorsCursorProvider.get());
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(
        instance, mAppSharedPreferencesProvider.get());
    BaseAppActivity_MembersInjector.injectContentDispatcher(
        instance, contentDispatcherProvider.get());
    BaseAppActivity_MembersInjector.injectMKeenHelper(
        instance, mKeenHelperProvider.get());
  }

}
