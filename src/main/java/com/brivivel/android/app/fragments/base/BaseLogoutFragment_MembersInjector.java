/*
 * Implements Dagger's MembersInjector for BaseLogoutFragment, holding one Provider each for the
 * @AppId string, the RPC API and the user profile provider. It writes their values into the
 * fragment's public fields.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLogoutFragment_MembersInjector implements MembersInjector<BaseLogoutFragment> {
  public final Provider<String> appIdProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public BaseLogoutFragment_MembersInjector(Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    this.appIdProvider = appIdProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<BaseLogoutFragment> create(Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    return new BaseLogoutFragment_MembersInjector(appIdProvider, rpcApiProvider, userProfileProvider);
  }

  @Override
  public void injectMembers(BaseLogoutFragment instance) {
    // Each call asks all three providers for a value and writes the fields in declaration order.
    injectAppId(instance, appIdProvider.get());
    injectRpcApi(instance, rpcApiProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
  }

  public static void injectAppId(BaseLogoutFragment instance, String appId) {
    instance.appId = appId;
  }

  public static void injectRpcApi(BaseLogoutFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectUserProfileProvider(BaseLogoutFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
