/*
 * Fills the seven injected fields of PostDetailsFragment from Dagger providers. injectMembers
 * resolves every provider with get() on each call and assigns the results in the order the fields
 * are declared. Each static inject method sets one field directly and can be used on its own.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider field feeds the fragment field of the matching name, except
 * timelineDatasetProvider, which feeds timelineDataset.
 */
public final class PostDetailsFragment_MembersInjector implements MembersInjector<PostDetailsFragment> {
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<UserAttendeeProvider> userAttendeeProvider;
  public final Provider<AppSettingsProvider> appSettingsProvider;
  public final Provider<TimelineReactiveDataset> timelineDatasetProvider;
  public final Provider<KeenHelper> mKeenHelperProvider;
  public final Provider<FlowUtils> mFlowUtilsProvider;
  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers.
   */
  public PostDetailsFragment_MembersInjector(Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider, Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.timelineDatasetProvider = timelineDatasetProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  public static MembersInjector<PostDetailsFragment> create(Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider, Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new PostDetailsFragment_MembersInjector(rpcApiProvider, userAttendeeProvider, appSettingsProvider, timelineDatasetProvider, mKeenHelperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider);
  }

  /**
   * Resolves every provider once per call, so injecting the same fragment twice calls get() again
   * for each field; a failing get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(PostDetailsFragment instance) {
    instance.rpcApi = rpcApiProvider.get();
    instance.userAttendeeProvider = userAttendeeProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    // The value goes to timelineDataset even though the provider field is named
    // timelineDatasetProvider.
    instance.timelineDataset = timelineDatasetProvider.get();
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }

  /**
   * Each static setter assigns exactly one field and touches no provider.
   */
  public static void injectRpcApi(PostDetailsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectUserAttendeeProvider(PostDetailsFragment instance,
      UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectAppSettingsProvider(PostDetailsFragment instance,
      AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectTimelineDataset(PostDetailsFragment instance,
      TimelineReactiveDataset timelineDataset) {
    instance.timelineDataset = timelineDataset;
  }

  public static void injectMKeenHelper(PostDetailsFragment instance,
      KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMFlowUtils(PostDetailsFragment instance,
      FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectMLocalTimelineManager(PostDetailsFragment instance,
      LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }
}
