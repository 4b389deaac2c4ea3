/*
 * Fills an AttendeeSocialController's dependency fields from five providers. The constructor,
 * usually reached through the static create factory, only stores the providers. Nothing is fetched
 * until injectMembers runs, and it then writes one value into each of the controller's fields. The
 * five static inject methods each set a single field from a value the caller supplies, without
 * going through any provider. All of these assign straight to the controller's fields, so those
 * fields must stay visible to this package.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeSocialController_MembersInjector implements MembersInjector<AttendeeSocialController> {
  public final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> mMapperProvider;

  public AttendeeSocialController_MembersInjector(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {  
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mMapperProvider = mMapperProvider;
  }

  public static MembersInjector<AttendeeSocialController> create(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {  
    return new AttendeeSocialController_MembersInjector(
        mProfileReactiveDatasetProvider,
        appSettingsProvider,
        mFlowUtilsProvider,
        rpcApiProvider,
        mMapperProvider);
  }

  /**
   * Calls get() once on each provider for each call. Whether repeated calls hand back the same
   * object depends on how each Provider is scoped, not on this class. Values are written in
   * declaration order with no null checks, so a provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(AttendeeSocialController instance) {  
    instance.mProfileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.mMapper = mMapperProvider.get();
  }

  /**
   * Each static setter writes its argument as given, null included, and never touches the stored
   * providers. A caller can use them to replace one dependency without injecting all five.
   */
  public static void injectMProfileReactiveDataset(
      AttendeeSocialController instance,
      ProfileReactiveDataset mProfileReactiveDataset) {  
    instance.mProfileReactiveDataset = mProfileReactiveDataset;
  }

  public static void injectAppSettingsProvider(
      AttendeeSocialController instance,
      AppSettingsProvider appSettingsProvider) {  
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectMFlowUtils(
      AttendeeSocialController instance,
      FlowUtils mFlowUtils) {  
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectRpcApi(
      AttendeeSocialController instance, RpcApi rpcApi) {  
    instance.rpcApi = rpcApi;
  }

  public static void injectMMapper(
      AttendeeSocialController instance, ObjectMapper mMapper) {  
    instance.mMapper = mMapper;
  }
}
