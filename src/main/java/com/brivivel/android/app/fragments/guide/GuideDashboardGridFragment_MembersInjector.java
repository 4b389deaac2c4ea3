package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

/**
 * Writes the injected fields of GuideDashboardGridFragment, one static method per field.
 */
public final class GuideDashboardGridFragment_MembersInjector {
  /**
   * onViewCreated subscribes through this provider, so it must be set before the view is created.
   */
  public static void injectConfigProvider(GuideDashboardGridFragment instance, AppConfigsProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
