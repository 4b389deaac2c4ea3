/*
 * Dagger members injector that sets the two injected fields of InsightsActivity from providers.
 * injectMembers reads each provider once per call, writing mAppId and then isSingle. The static
 * inject methods let a component set a field directly with a ready value.
 */
package com.brivivel.android.app.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsActivity_MembersInjector implements MembersInjector<InsightsActivity> {
  public final Provider<String> mAppIdProvider;

  public final Provider<Boolean> isSingleProvider;

  public InsightsActivity_MembersInjector(
      Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider) {
    this.mAppIdProvider = mAppIdProvider;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public void injectMembers(InsightsActivity instance) {
    // These are plain field writes, so both fields must remain visible to this class in the same
    // package.
    injectMAppId(instance, mAppIdProvider.get());
    injectIsSingle(instance, isSingleProvider.get());
  }

  public static MembersInjector<InsightsActivity> create(
      Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider) {
    return new InsightsActivity_MembersInjector(mAppIdProvider, isSingleProvider);
  }

  public static void injectIsSingle(InsightsActivity instance, boolean isSingle) {
    instance.isSingle = isSingle;
  }

  public static void injectMAppId(InsightsActivity instance, String mAppId) {
    instance.mAppId = mAppId;
  }
}
