/*
 * Dagger factory that builds AttendeeInfoController from six Providers, one per injected field.
 * get creates a controller with the no-argument constructor and fills each field through the
 * static setters of AttendeeInfoController_MembersInjector. View fields and resource values are
 * not set here; they are filled later, when bindView binds a view.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeInfoController_Factory implements Factory<AttendeeInfoController> {
  /**
   * The Providers are stored unchanged, and get is called on each of them once per built
   * controller, so whether instances are shared depends on the Providers themselves.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public AttendeeInfoController_Factory(
      Provider<String> eventIdProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.eventIdProvider = eventIdProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.conversationsProvider = conversationsProvider;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    this.settingsProvider = settingsProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * Builds a new controller on every call by delegating to provideInstance with the stored
   * Providers.
   */
  @Override
  public AttendeeInfoController get() {
    return provideInstance(
        eventIdProvider,
        mFlowUtilsProvider,
        conversationsProvider,
        mBadgeTagsReactiveDatasetProvider,
        settingsProvider,
        rpcApiProvider);
  }

  /**
   * Static creation path equivalent to the constructor.
   */
  public static AttendeeInfoController_Factory create(
      Provider<String> eventIdProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new AttendeeInfoController_Factory(
        eventIdProvider,
        mFlowUtilsProvider,
        conversationsProvider,
        mBadgeTagsReactiveDatasetProvider,
        settingsProvider,
        rpcApiProvider);
  }

  /**
   * Returns a controller with no dependencies set; the caller must inject them before bindView,
   * which dereferences them.
   */
  public static AttendeeInfoController newAttendeeInfoController() {
    return new AttendeeInfoController();
  }

  /**
   * Reads each Provider exactly once, in the same order injectMembers uses, then writes the values
   * straight into the controller's public fields.
   */
  public static AttendeeInfoController provideInstance(
      Provider<String> eventIdProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    AttendeeInfoController instance = new AttendeeInfoController();
    AttendeeInfoController_MembersInjector.injectEventId(instance, eventIdProvider.get());
    AttendeeInfoController_MembersInjector.injectMFlowUtils(instance, mFlowUtilsProvider.get());
    AttendeeInfoController_MembersInjector.injectConversationsProvider(
        instance, conversationsProvider.get());
    AttendeeInfoController_MembersInjector.injectMBadgeTagsReactiveDataset(
        instance, mBadgeTagsReactiveDatasetProvider.get());
    AttendeeInfoController_MembersInjector.injectSettingsProvider(
        instance, settingsProvider.get());
    AttendeeInfoController_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    return instance;
  }
}
