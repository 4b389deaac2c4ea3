/*
 * Sets the six injected fields on a controller that already exists: injectMembers reads one value
 * from each stored Provider and writes it through a static setter. The same setters are reused by
 * AttendeeInfoController_Factory, so both injection paths assign the fields in the same way. View
 * fields and resource values are left alone; the view binding handles them.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeInfoController_MembersInjector
    implements MembersInjector<AttendeeInfoController> {
  /**
   * One Provider per injected field of AttendeeInfoController, each read anew on every
   * injectMembers call.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public AttendeeInfoController_MembersInjector(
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
   * Static creation path equivalent to the constructor, typed as the generic MembersInjector
   * interface.
   */
  public static MembersInjector<AttendeeInfoController> create(
      Provider<String> eventIdProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new AttendeeInfoController_MembersInjector(
        eventIdProvider,
        mFlowUtilsProvider,
        conversationsProvider,
        mBadgeTagsReactiveDatasetProvider,
        settingsProvider,
        rpcApiProvider);
  }

  /**
   * Overwrites any values already present, including on a controller whose views are bound; the
   * view fields are untouched. Run it before bindView, because bindView reads these fields while
   * building its pipelines.
   */
  @Override
  public void injectMembers(AttendeeInfoController instance) {
    injectEventId(instance, eventIdProvider.get());
    injectMFlowUtils(instance, mFlowUtilsProvider.get());
    injectConversationsProvider(instance, conversationsProvider.get());
    injectMBadgeTagsReactiveDataset(instance, mBadgeTagsReactiveDatasetProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectRpcApi(instance, rpcApiProvider.get());
  }

  /**
   * Each setter assigns the public field directly with no checks, so a null from a Provider is
   * stored as is and surfaces only when bindView dereferences that field.
   */
  public static void injectEventId(AttendeeInfoController instance, String eventId) {
    instance.eventId = eventId;
  }

  public static void injectMFlowUtils(AttendeeInfoController instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectConversationsProvider(
      AttendeeInfoController instance, ConversationsProvider conversationsProvider) {
    instance.conversationsProvider = conversationsProvider;
  }

  public static void injectMBadgeTagsReactiveDataset(
      AttendeeInfoController instance, BadgeTagsReactiveDataset mBadgeTagsReactiveDataset) {
    instance.mBadgeTagsReactiveDataset = mBadgeTagsReactiveDataset;
  }

  public static void injectSettingsProvider(
      AttendeeInfoController instance, AppSettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectRpcApi(AttendeeInfoController instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }
}
