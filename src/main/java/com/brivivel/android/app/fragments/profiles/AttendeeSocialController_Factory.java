/*
 * Builds AttendeeSocialController instances. get creates a new controller on every call through
 * provideInstance, which uses the no-argument constructor and then sets the five injected fields
 * from the stored providers. create wraps the providers in a factory, and
 * newAttendeeSocialController returns a bare controller with every injected field still null.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeSocialController_Factory implements Factory<AttendeeSocialController> {
  public final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> mMapperProvider;

  /**
   * Only stores the providers; no dependency is fetched until get is called.
   */
  public AttendeeSocialController_Factory(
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

  /**
   * There is no caching: two get calls give two controllers, each with freshly fetched
   * dependencies, unless the providers themselves return shared objects.
   */
  @Override
  public AttendeeSocialController get() {
    return provideInstance(
        mProfileReactiveDatasetProvider,
        appSettingsProvider,
        mFlowUtilsProvider,
        rpcApiProvider,
        mMapperProvider);
  }

  public static AttendeeSocialController provideInstance(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {
    // Construction comes first and the fields are filled afterwards, so the object is incomplete
    // until this method returns; if a provider throws, no controller is returned.
    AttendeeSocialController instance = new AttendeeSocialController();
    AttendeeSocialController_MembersInjector.injectMProfileReactiveDataset(
        instance, mProfileReactiveDatasetProvider.get());
    AttendeeSocialController_MembersInjector.injectAppSettingsProvider(
        instance, appSettingsProvider.get());
    AttendeeSocialController_MembersInjector.injectMFlowUtils(instance, mFlowUtilsProvider.get());
    AttendeeSocialController_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    AttendeeSocialController_MembersInjector.injectMMapper(instance, mMapperProvider.get());
    return instance;
  }

  public static AttendeeSocialController_Factory create(
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mMapperProvider) {
    return new AttendeeSocialController_Factory(
        mProfileReactiveDatasetProvider,
        appSettingsProvider,
        mFlowUtilsProvider,
        rpcApiProvider,
        mMapperProvider);
  }

  /**
   * Returns a controller with no fields set; its five dependencies must be assigned before
   * bindView is called.
   */
  public static AttendeeSocialController newAttendeeSocialController() {
    return new AttendeeSocialController();
  }
}
