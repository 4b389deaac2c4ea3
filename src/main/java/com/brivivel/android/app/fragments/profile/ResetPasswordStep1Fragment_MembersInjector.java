/*
 * Dagger members injector for ResetPasswordStep1Fragment with a single RpcApi provider.
 * injectMembers calls get on each injection and assigns the result through injectRpcApi, which
 * writes the public field directly.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordStep1Fragment_MembersInjector implements MembersInjector<ResetPasswordStep1Fragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public ResetPasswordStep1Fragment_MembersInjector(Provider<RpcApi> rpcApiProvider) {  
    this.rpcApiProvider = rpcApiProvider;
  }

  public static MembersInjector<ResetPasswordStep1Fragment> create(Provider<RpcApi> rpcApiProvider) {  
      return new ResetPasswordStep1Fragment_MembersInjector(rpcApiProvider);
  }

  @Override
  public void injectMembers(ResetPasswordStep1Fragment instance) {
    injectRpcApi(instance, rpcApiProvider.get());
  }

  public static void injectRpcApi(ResetPasswordStep1Fragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }
}
