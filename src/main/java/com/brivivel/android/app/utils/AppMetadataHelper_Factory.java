/*
 * Supplies AppMetadataHelper instances to Dagger. Both get() and the static provideInstance read a
 * Context from the provider and wrap it in a new helper, so no helper is shared between calls.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppMetadataHelper around the app context on each get().
 */
public final class AppMetadataHelper_Factory implements Factory<AppMetadataHelper> {
  public final Provider<Context> contextProvider;

  public AppMetadataHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppMetadataHelper get() {
    return provideInstance(contextProvider);
  }

  public static AppMetadataHelper_Factory create(Provider<Context> contextProvider) {
    return new AppMetadataHelper_Factory(contextProvider);
  }

  /**
   * Each new helper loads the manifest bundle again on its first use.
   */
  public static AppMetadataHelper provideInstance(Provider<Context> contextProvider) {
    return new AppMetadataHelper(contextProvider.get());
  }
}
