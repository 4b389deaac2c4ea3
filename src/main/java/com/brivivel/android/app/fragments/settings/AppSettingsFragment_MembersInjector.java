/*
 * Fills an AppSettingsFragment's injected fields through Dagger's MembersInjector. injectMembers
 * first sets the three fields the fragment inherits from BaseLogoutFragment, using that class's
 * static injectors. It then sets the fragment's own userProfileProvider field. The base-class
 * field and the subclass field of that name are both filled, each from its own get() call.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsFragment_MembersInjector
    implements MembersInjector<AppSettingsFragment> {
  public final Provider<String> appIdProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public AppSettingsFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.appIdProvider = appIdProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<String> appIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new AppSettingsFragment_MembersInjector(
        appIdProvider, rpcApiProvider, userProfileProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // The app id arrives as a plain Provider<String>; which String it carries is decided by the
    // Dagger binding, not by this class.
    BaseLogoutFragment_MembersInjector.injectAppId(instance, appIdProvider.get());
    BaseLogoutFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    BaseLogoutFragment_MembersInjector.injectUserProfileProvider(
        instance, userProfileProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
  }

  /**
   * Static so the subclass field can be set directly, the same way the BaseLogoutFragment
   * injectors are used above.
   */
  public static void injectUserProfileProvider(
      AppSettingsFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }
}
