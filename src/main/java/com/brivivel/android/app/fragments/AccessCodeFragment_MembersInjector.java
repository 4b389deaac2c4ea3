/*
 * Fills AccessCodeFragment's appSettingsProvider and accessCursror fields from two Dagger
 * providers. injectMembers takes one value from each provider per call and assigns it through the
 * static inject methods. Those methods can also be called directly with ready instances.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessCodeFragment_MembersInjector implements MembersInjector<AccessCodeFragment> {
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursrorProvider;

  public AccessCodeFragment_MembersInjector(
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursrorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.accessCursrorProvider = accessCursrorProvider;
  }

  public static MembersInjector<AccessCodeFragment> create(
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursrorProvider) {
    return new AccessCodeFragment_MembersInjector(appSettingsProvider, accessCursrorProvider);
  }

  @Override
  public void injectMembers(AccessCodeFragment instance) {
    // The order is appSettingsProvider, then accessCursror. Each provider's get() runs on every
    // injection, so whether instances are shared depends on the providers.
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectAccessCursror(instance, accessCursrorProvider.get());
  }

  public static void injectAppSettingsProvider(
      AccessCodeFragment instance, AppSettingsProvider appSettingsProvider) {
    // A direct field assignment with no null check, so a null from the provider is stored as is.
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectAccessCursror(
      AccessCodeFragment instance, Cursor<AccessSettings.State> accessCursror) {
    instance.accessCursror = accessCursror;
  }
}
