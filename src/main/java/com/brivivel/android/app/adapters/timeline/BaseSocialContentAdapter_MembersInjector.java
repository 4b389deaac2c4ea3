/*
 * Dagger members injector for BaseSocialContentAdapter: it holds one provider per injected field
 * and, when asked to inject an adapter, pulls a value from each provider and writes it into the
 * matching public field. The adapter's constructor does not fill these fields, so this injection
 * has to run after construction and before any view holder reads the services. The static
 * per-field helpers let other code set a single field without building the whole injector.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSocialContentAdapter_MembersInjector
    implements MembersInjector<BaseSocialContentAdapter> {
  /**
   * Each provider is kept rather than a resolved value, so a fresh get() happens on every
   * injectMembers call.
   */
  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public BaseSocialContentAdapter_MembersInjector(
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it stores the providers and does not
   * resolve them.
   */
  public static MembersInjector<BaseSocialContentAdapter> create(
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new BaseSocialContentAdapter_MembersInjector(
        mFlowUtilsProvider,
        rpcApiProvider,
        appSettingsProvider,
        mAppMetadataHelperProvider,
        mLocalTimelineManagerProvider);
  }

  /**
   * Calls get() on every provider for each adapter injected, so whether adapters share one service
   * instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(BaseSocialContentAdapter instance) {
    // Fields are written in a fixed order, one at a time; none of the setters depends on another,
    // so the order has no effect on the result.
    injectMFlowUtils(instance, mFlowUtilsProvider.get());
    injectRpcApi(instance, rpcApiProvider.get());
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
    injectMLocalTimelineManager(instance, mLocalTimelineManagerProvider.get());
  }

  /**
   * Each static helper is a plain field assignment and does no null check, so a null argument
   * leaves the field null.
   */
  public static void injectMFlowUtils(
      BaseSocialContentAdapter instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  /**
   * Same pattern as injectMFlowUtils, for the RPC API used by ContentViewHolder to fetch thread
   * details.
   */
  public static void injectRpcApi(BaseSocialContentAdapter instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectAppSettingsProvider(
      BaseSocialContentAdapter instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectMAppMetadataHelper(
      BaseSocialContentAdapter instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectMLocalTimelineManager(
      BaseSocialContentAdapter instance, LocalTimelineManager mLocalTimelineManager) {
    // ContentViewHolder copies this manager in its constructor, so the adapter must be injected
    // before its holders are created.
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }
}
