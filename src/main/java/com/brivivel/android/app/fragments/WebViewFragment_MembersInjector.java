/*
 * Sets WebViewFragment's userProfileProvider from a Dagger provider. Subclass injectors also use
 * its static setter, so the inherited field is filled the same way everywhere.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public WebViewFragment_MembersInjector(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new WebViewFragment_MembersInjector(userProfileProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // get() is called once each time a fragment is injected.
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectUserProfileProvider(WebViewFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
