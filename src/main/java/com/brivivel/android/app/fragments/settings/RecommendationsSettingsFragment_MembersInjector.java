/*
 * Supplies a RecommendationsSettingsFragment with its API client, analytics helper and profile
 * provider through javax.inject providers. injectMembers assigns all three public fields from the
 * providers. Each static inject method sets one field from a given value, and create builds the
 * injector.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationsSettingsFragment_MembersInjector implements MembersInjector<RecommendationsSettingsFragment> {
  /**
   * Each provider is asked again on every injectMembers call; whether an instance is reused
   * depends on its scope.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public RecommendationsSettingsFragment_MembersInjector(Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<RecommendationsSettingsFragment> create(
      Provider<RpcApi> rpcApiProvider, Provider<KeenHelper> keenHelperProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new RecommendationsSettingsFragment_MembersInjector(
        rpcApiProvider, keenHelperProvider, userProfileProvider);
  }

  @Override
  public void injectMembers(RecommendationsSettingsFragment instance) {
    // All three fields must be set before onViewCreated, which reads the profile and later uses
    // the API and analytics helper in listeners.
    instance.rpcApi = rpcApiProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
  }

  public static void injectRpcApi(RecommendationsSettingsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectKeenHelper(RecommendationsSettingsFragment instance,
      KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }

  public static void injectUserProfileProvider(RecommendationsSettingsFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
