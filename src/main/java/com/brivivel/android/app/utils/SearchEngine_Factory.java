/*
 * Static creation of SearchEngine from its five dependencies, with no caching or state of its own.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new SearchEngine on each call, from the values the component passes in.
 */
public final class SearchEngine_Factory {
  /**
   * The arguments go to the constructor in the same order without checks, so a null value is
   * passed on as it is.
   */
  public static SearchEngine newSearchEngine(Context context, RpcApi rpcApi, Cursor<AppConfigs.State> appConfigsCursor, Cursor<HubSettings> hubSettingsCursor, ScheduleProvider scheduleProvider) {
    return new SearchEngine(context, rpcApi, appConfigsCursor, hubSettingsCursor, scheduleProvider);
  }
}
