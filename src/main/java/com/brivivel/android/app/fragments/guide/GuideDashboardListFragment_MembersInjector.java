/*
 * Sets GuideDashboardListFragment's appearance cursor and config provider by plain assignment.
 * Both are read in that fragment's onViewCreated, so these methods must run before it.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of GuideDashboardListFragment, one static method per field.
 */
public final class GuideDashboardListFragment_MembersInjector {
  public static void injectAppearanceCursor(GuideDashboardListFragment instance, Cursor<AppearanceSettings.State> appearanceCursor) {
    instance.appearanceCursor = appearanceCursor;
  }

  public static void injectConfigProvider(GuideDashboardListFragment instance, AppConfigsProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
