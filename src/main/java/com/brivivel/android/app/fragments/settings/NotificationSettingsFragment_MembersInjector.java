/*
 * Supplies a NotificationSettingsFragment with its API client, profile provider and shared
 * preferences through javax.inject providers. injectMembers pulls one instance from each provider
 * and assigns the matching public field. Each static inject method sets a single field from a
 * given value. create is the factory that builds the injector from the three providers.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  /**
   * Providers are queried on every injectMembers call, so whether the same instance is reused
   * depends on their scope.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<SharedPreferences> mSharedPreferencesProvider;

  public NotificationSettingsFragment_MembersInjector(Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new NotificationSettingsFragment_MembersInjector(
        rpcApiProvider, userProfileProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // The three fields are independent, so their order does not matter. They must all be set
    // before onViewCreated, which uses userProfileProvider and the preferences.
    instance.rpcApi = rpcApiProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  public static void injectRpcApi(NotificationSettingsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectUserProfileProvider(NotificationSettingsFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectMSharedPreferences(NotificationSettingsFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
