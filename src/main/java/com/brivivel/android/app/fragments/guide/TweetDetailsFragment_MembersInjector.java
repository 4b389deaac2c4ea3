package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;

/**
 * Writes the injected fields of TweetDetailsFragment, one static method per field.
 */
public final class TweetDetailsFragment_MembersInjector {
  /**
   * Sets the provider whose hub settings decide whether a long tap shares.
   */
  public static void injectAppSettingsProvider(TweetDetailsFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }
}
