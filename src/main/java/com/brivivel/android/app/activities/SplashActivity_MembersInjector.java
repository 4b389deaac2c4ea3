/*
 * Copies seven dependencies from Dagger providers into SplashActivity's public @Inject fields. The
 * providers are held from construction or create. injectMembers reads each provider once and
 * passes the value to a matching public static setter, which writes straight into the field. These
 * setters can also be called on their own for a single field. No value is checked for null, so
 * whatever a provider returns is stored as is.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  /**
   * Captures the providers only; no value is fetched until injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.accessCursorProvider = accessCursorProvider;
  }

  /**
   * Same as the constructor with identical parameter order, exposed through the MembersInjector
   * interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    return new SplashActivity_MembersInjector(
        mKeenHelperProvider,
        rpcApiProvider,
        mAppMetadataHelperProvider,
        flowUtilsProvider,
        appConfigsProvider,
        appSettingsProvider,
        accessCursorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    SplashActivity_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    SplashActivity_MembersInjector.injectMAppMetadataHelper(
        instance, mAppMetadataHelperProvider.get());
    SplashActivity_MembersInjector.injectFlowUtils(instance, flowUtilsProvider.get());
    SplashActivity_MembersInjector.injectAppConfigsProvider(
        instance, appConfigsProvider.get());
    SplashActivity_MembersInjector.injectAppSettingsProvider(
        instance, appSettingsProvider.get());
    SplashActivity_MembersInjector.injectAccessCursor(instance, accessCursorProvider.get());
  }

  /**
   * Writes directly to the public field, overwriting any earlier value; every setter below follows
   * the same pattern.
   */
  public static void injectMKeenHelper(SplashActivity instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectRpcApi(SplashActivity instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectMAppMetadataHelper(
      SplashActivity instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }

  public static void injectFlowUtils(SplashActivity instance, FlowUtils flowUtils) {
    instance.flowUtils = flowUtils;
  }

  public static void injectAppSettingsProvider(
      SplashActivity instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectAppConfigsProvider(
      SplashActivity instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  /**
   * Stores the cursor object itself; SplashActivity later wraps it with RxUtils.asObservable to
   * watch access state.
   */
  public static void injectAccessCursor(
      SplashActivity instance, Cursor<AccessSettings.State> accessCursor) {
    instance.accessCursor = accessCursor;
  }
}
