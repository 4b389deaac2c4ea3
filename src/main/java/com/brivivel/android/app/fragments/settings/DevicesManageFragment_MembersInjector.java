/*
 * Dagger members injector for DevicesManageFragment. It holds providers for the app id, RpcApi and
 * UserProfileProvider. On injectMembers it takes one value from each provider and stores it
 * through BaseLogoutFragment_MembersInjector's static methods, because those fields belong to the
 * base class.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesManageFragment_MembersInjector implements MembersInjector<DevicesManageFragment> {
  public final Provider<String> appIdProvider;
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<UserProfileProvider> userProfileProvider;

  public DevicesManageFragment_MembersInjector(Provider<String> appIdProvider, Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    this.appIdProvider = appIdProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * Static factory that returns a new injector holding the three given providers.
   */
  public static MembersInjector<DevicesManageFragment> create(Provider<String> appIdProvider, Provider<RpcApi> rpcApiProvider, Provider<UserProfileProvider> userProfileProvider) {
    return new DevicesManageFragment_MembersInjector(appIdProvider, rpcApiProvider, userProfileProvider);
  }

  /**
   * Each call takes a value from every provider, so whether fragments share one instance or get
   * new ones depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(DevicesManageFragment instance) {
    BaseLogoutFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseLogoutFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    BaseLogoutFragment_MembersInjector.injectUserProfileProvider(instance, userProfileProvider.get());
  }
}
