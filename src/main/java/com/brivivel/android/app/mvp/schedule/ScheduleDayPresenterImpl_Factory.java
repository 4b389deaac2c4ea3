/*
 * Builds ScheduleDayPresenterImpl for Dagger. It keeps one Provider per constructor argument and,
 * on each get(), pulls a value from every provider and calls the constructor with them. create
 * wraps providers into a factory, provideInstance performs the pull-and-construct step without a
 * factory instance, and newScheduleDayPresenterImpl takes ready values instead of providers.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleDayPresenterImpl_Factory implements Factory<ScheduleDayPresenterImpl> {
  /**
   * Each provider is held for the factory's lifetime and asked again on every get().
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;
  public final Provider<ScheduleProvider> scheduleProvider;
  public final Provider<UserProfileProvider> userProfileProvider;
  public final Provider<RpcApi> rpcApiProvider;

  public ScheduleDayPresenterImpl_Factory(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<ScheduleProvider> scheduleProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {  
    this.appConfigsProvider = appConfigsProvider;
    this.scheduleProvider = scheduleProvider;
    this.userProfileProvider = userProfileProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public ScheduleDayPresenterImpl get() {  
    // Nothing is cached here, so each get() returns a separate presenter.
    return provideInstance(appConfigsProvider, scheduleProvider, userProfileProvider, rpcApiProvider);
  }

  public static ScheduleDayPresenterImpl provideInstance(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<ScheduleProvider> scheduleProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {  
    // Providers are asked in constructor-argument order, once each per presenter. If any of them
    // throws, no presenter is built.
    return new ScheduleDayPresenterImpl(appConfigsProvider.get(), scheduleProvider.get(), userProfileProvider.get(), rpcApiProvider.get());
  }

  public static ScheduleDayPresenterImpl_Factory create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<ScheduleProvider> scheduleProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<RpcApi> rpcApiProvider) {  
    // create only stores the providers; nothing is pulled from them until get().
    return new ScheduleDayPresenterImpl_Factory(appConfigsProvider, scheduleProvider, userProfileProvider, rpcApiProvider);
  }

  /** Proxies {@link ScheduleDayPresenterImpl#ScheduleDayPresenterImpl(AppConfigsProvider, ScheduleProvider, UserProfileProvider, RpcApi)}. */
  public static ScheduleDayPresenterImpl newScheduleDayPresenterImpl(
      AppConfigsProvider appConfigsProvider, ScheduleProvider scheduleProvider, UserProfileProvider userProfileProvider, RpcApi rpcApi) {  
    return new ScheduleDayPresenterImpl(appConfigsProvider, scheduleProvider, userProfileProvider, rpcApi);
  }
}
