/*
 * Builds RecommendedSessionListPresenterImpl for Dagger from six providers. Each get resolves
 * every provider once and constructs a new presenter, so the presenter's bookmark snapshot is
 * taken at that moment. The static helpers create the factory or build a presenter from
 * dependencies that are already resolved.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedSessionListPresenterImpl_Factory implements Factory<RecommendedSessionListPresenterImpl> {
  /**
   * Providers are stored unresolved; no dependency is fetched until get runs.
   */
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<KeenHelper> keenHelperProvider;
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<AppSettingsProvider> appSettingsProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public RecommendedSessionListPresenterImpl_Factory(Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userProfileProvider = userProfileProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  @Override
  public RecommendedSessionListPresenterImpl get() {
    return provideInstance(rpcApiProvider, keenHelperProvider, appConfigsProvider, appSettingsProvider, userProfileProvider, briefcaseHelperProvider);
  }

  /**
   * Calls each provider's get in argument order, which matches the constructor's parameter order.
   * The briefcase helper goes straight to the constructor, which reads its briefcases right away.
   */
  public static RecommendedSessionListPresenterImpl provideInstance(Provider<RpcApi> rpcApiProvider, Provider<KeenHelper> keenHelperProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new RecommendedSessionListPresenterImpl(rpcApiProvider.get(), keenHelperProvider.get(), appConfigsProvider.get(), appSettingsProvider.get(), userProfileProvider.get(), briefcaseHelperProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved here.
   */
  public static RecommendedSessionListPresenterImpl_Factory create(Provider<RpcApi> rpcApiProvider, Provider<KeenHelper> keenHelperProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new RecommendedSessionListPresenterImpl_Factory(rpcApiProvider, keenHelperProvider, appConfigsProvider, appSettingsProvider, userProfileProvider, briefcaseHelperProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all six dependencies.
   */
  public static RecommendedSessionListPresenterImpl newRecommendedSessionListPresenterImpl(RpcApi rpcApi, KeenHelper keenHelper, AppConfigsProvider appConfigsProvider, AppSettingsProvider appSettingsProvider, UserProfileProvider userProfileProvider, BriefcaseHelper briefcaseHelper) {
    return new RecommendedSessionListPresenterImpl(rpcApi, keenHelper, appConfigsProvider, appSettingsProvider, userProfileProvider, briefcaseHelper);
  }
}
