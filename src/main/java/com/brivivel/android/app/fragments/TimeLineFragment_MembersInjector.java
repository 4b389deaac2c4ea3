/*
 * Thirteen static setters, each storing one dependency straight into a public field of the
 * timeline fragment. None checks its argument or the order of the calls, so a field stays unset
 * until its setter runs, and a null argument is stored as it is.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of TimeLineFragment, one static method per field.
 */
public final class TimeLineFragment_MembersInjector {
  /**
   * Each setter only assigns the reference; it does not inject the dependency's own members or
   * start it.
   */
  public static void injectMAgregator(TimeLineFragment instance, TimeLineAgregator mAgregator) {
    instance.mAgregator = mAgregator;
  }

  /**
   * configsProvider and configProvider are two separate fields of the same type, each with its own
   * setter; filling one leaves the other unset.
   */
  public static void injectConfigsProvider(TimeLineFragment instance, AppConfigsProvider configsProvider) {
    instance.configsProvider = configsProvider;
  }

  public static void injectAppSettingsProvider(TimeLineFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectUserAttendeeProvider(TimeLineFragment instance, UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectUserProfileProvider(TimeLineFragment instance, UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectMKeenHelper(TimeLineFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMFlowUtils(TimeLineFragment instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectMLocalTimelineManager(TimeLineFragment instance, LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }

  /**
   * appearanceCursor carries the whole appearance state, while appColorsCursor below carries only
   * the colors. They are separate fields with separate setters, and both must be called.
   */
  public static void injectAppearanceCursor(TimeLineFragment instance, Cursor<AppearanceSettings.State> appearanceCursor) {
    instance.appearanceCursor = appearanceCursor;
  }

  public static void injectMPollsReactiveDataset(TimeLineFragment instance, TimelinePollsReactiveDataset mPollsReactiveDataset) {
    instance.mPollsReactiveDataset = mPollsReactiveDataset;
  }

  public static void injectRpcApi(TimeLineFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectConfigProvider(TimeLineFragment instance, AppConfigsProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectAppColorsCursor(TimeLineFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
