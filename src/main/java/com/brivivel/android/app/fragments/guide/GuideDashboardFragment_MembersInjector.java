/*
 * Sets GuideDashboardFragment's config provider and appearance cursor by plain assignment. Both
 * must be in place before that fragment's onViewCreated, which subscribes to each of them.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of GuideDashboardFragment, one static method per field.
 */
public final class GuideDashboardFragment_MembersInjector {
  public static void injectAppConfigsProvider(GuideDashboardFragment instance, AppConfigsProvider appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider;
  }

  public static void injectAppearanceCursor(GuideDashboardFragment instance, Cursor<AppearanceSettings.State> appearanceCursor) {
    instance.appearanceCursor = appearanceCursor;
  }
}
