/*
 * Fills the five injected fields of PhotoDetailsFragment from Dagger providers. injectMembers
 * calls get() on every provider each time it runs, so an instance receives whatever each provider
 * supplies at that moment. Each static inject method sets a single field directly, without a
 * provider.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsFragment_MembersInjector implements MembersInjector<PhotoDetailsFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<UserAttendeeProvider> userAttendeeProvider;
  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;
  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public PhotoDetailsFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  public static MembersInjector<PhotoDetailsFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new PhotoDetailsFragment_MembersInjector(mKeenHelperProvider, rpcApiProvider, userAttendeeProvider, appSettingsCursorProvider, mLocalTimelineManagerProvider);
  }

  /**
   * Must have run before PhotoDetailsFragment.onCreate, which reads rpcApi, userAttendeeProvider
   * and mKeenHelper; a provider that fails in get() stops the remaining assignments.
   */
  @Override
  public void injectMembers(PhotoDetailsFragment instance) {
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.rpcApi = rpcApiProvider.get();
    instance.userAttendeeProvider = userAttendeeProvider.get();
    instance.appSettingsCursor = appSettingsCursorProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }

  /**
   * Each of these setters assigns one field, leaving the others unchanged.
   */
  public static void injectMKeenHelper(PhotoDetailsFragment instance,
      KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectRpcApi(PhotoDetailsFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectUserAttendeeProvider(PhotoDetailsFragment instance,
      UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectAppSettingsCursor(PhotoDetailsFragment instance,
      Cursor<AppSettings.State> appSettingsCursor) {
    instance.appSettingsCursor = appSettingsCursor;
  }

  public static void injectMLocalTimelineManager(PhotoDetailsFragment instance,
      LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }
}
