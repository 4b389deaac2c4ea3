/*
 * Injects the two fields BaseActivity declares: eventId and mAppMetadataHelper. injectMembers
 * draws a fresh value from each provider on every call, and the static setters let injectors of
 * subclasses fill the same fields.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<String> eventIdProvider;
  public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public BaseActivity_MembersInjector(Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    this.eventIdProvider = eventIdProvider;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    return new BaseActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // eventId is assigned first and mAppMetadataHelper second. Either may come out null if its
    // provider yields null.
    injectEventId(instance, eventIdProvider.get());
    injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
  }

  /**
   * Plain field assignment with no checks. BaseAppActivity_MembersInjector calls it too.
   */
  public static void injectEventId(BaseActivity instance, String eventId) {
    instance.eventId = eventId;
  }

  public static void injectMAppMetadataHelper(BaseActivity instance, AppMetadataHelper mAppMetadataHelper) {
    instance.mAppMetadataHelper = mAppMetadataHelper;
  }
}
