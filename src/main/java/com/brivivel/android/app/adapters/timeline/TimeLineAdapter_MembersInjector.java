/*
 * Fills the injected fields of a TimeLineAdapter from five providers. The constructor, or create,
 * stores the providers. injectMembers then asks each provider for a value and writes it through
 * the base adapter's static inject methods. Each call to injectMembers fetches new values from the
 * providers, so whether instances are shared depends on how each provider is scoped.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineAdapter_MembersInjector implements MembersInjector<TimeLineAdapter> {
  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public TimeLineAdapter_MembersInjector(Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TimeLineAdapter> create(Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new TimeLineAdapter_MembersInjector(mFlowUtilsProvider, rpcApiProvider,
        appSettingsProvider, mAppMetadataHelperProvider, mLocalTimelineManagerProvider);
  }

  /**
   * Calls get on each provider in declaration order. If one provider throws, the fields after it
   * stay unset. All five targets are fields of BaseSocialContentAdapter.
   */
  @Override
  public void injectMembers(TimeLineAdapter instance) {
    BaseSocialContentAdapter_MembersInjector.injectMFlowUtils(instance, mFlowUtilsProvider.get());
    BaseSocialContentAdapter_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    BaseSocialContentAdapter_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider.get());
    BaseSocialContentAdapter_MembersInjector.injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    BaseSocialContentAdapter_MembersInjector.injectMLocalTimelineManager(instance, mLocalTimelineManagerProvider.get());
  }
}
