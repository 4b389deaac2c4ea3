/*
 * Dagger members injector for SessionPollsFragment: it keeps one Provider per dependency and, when
 * injectMembers runs, asks each provider for a value and writes it into the fragment's public
 * field. It sets the fields in a fixed order: rpcApi, then mKeenHelper, then
 * mPollsReactiveDataset. The static inject methods set a single field without needing an injector
 * instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionPollsFragment_MembersInjector
    implements MembersInjector<SessionPollsFragment> {
  /**
   * Each provider is called once per injectMembers call; whether it returns a shared or a new
   * instance depends on how it is bound.
   */
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<KeenHelper> mKeenHelperProvider;
  public final Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider;

  public SessionPollsFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mPollsReactiveDatasetProvider = mPollsReactiveDatasetProvider;
  }

  public static MembersInjector<SessionPollsFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider) {
    return new SessionPollsFragment_MembersInjector(
        rpcApiProvider, mKeenHelperProvider, mPollsReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {
    // Overwrites any value already in these fields, so calling it twice replaces them with
    // whatever the providers return next.
    injectRpcApi(instance, rpcApiProvider.get());
    injectMKeenHelper(instance, mKeenHelperProvider.get());
    injectMPollsReactiveDataset(instance, mPollsReactiveDatasetProvider.get());
  }

  public static void injectRpcApi(SessionPollsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectMKeenHelper(SessionPollsFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMPollsReactiveDataset(
      SessionPollsFragment instance, TimelinePollsReactiveDataset mPollsReactiveDataset) {
    instance.mPollsReactiveDataset = mPollsReactiveDataset;
  }
}
