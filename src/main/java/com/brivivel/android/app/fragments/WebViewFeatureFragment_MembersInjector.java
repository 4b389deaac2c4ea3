/*
 * Fills WebViewFeatureFragment's injected fields from Dagger providers. It sets the inherited
 * userProfileProvider through the base class's static setter, then sets appColorsCursor directly.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFeatureFragment_MembersInjector
    implements MembersInjector<WebViewFeatureFragment> {
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public WebViewFeatureFragment_MembersInjector(Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.userProfileProvider = userProfileProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<WebViewFeatureFragment> create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new WebViewFeatureFragment_MembersInjector(userProfileProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(WebViewFeatureFragment instance) {
    // The inherited field goes through WebViewFragment_MembersInjector's static setter, the same
    // path the base injector uses. Each provider's get() is called once per injection.
    WebViewFragment_MembersInjector.injectUserProfileProvider(instance, userProfileProvider.get());
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Sets only the cursor field and needs no injector instance.
   */
  public static void injectAppColorsCursor(WebViewFeatureFragment instance,
      Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
