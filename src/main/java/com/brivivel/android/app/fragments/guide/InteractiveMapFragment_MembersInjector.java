/*
 * Assigns InteractiveMapFragment's mOkHttpClient and mKeenHelper from two providers.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InteractiveMapFragment_MembersInjector implements MembersInjector<InteractiveMapFragment> {
  public final Provider<OkHttpClient> mOkHttpClientProvider;
  public final Provider<KeenHelper> mKeenHelperProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public InteractiveMapFragment_MembersInjector(Provider<OkHttpClient> mOkHttpClientProvider, Provider<KeenHelper> mKeenHelperProvider) {  
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(InteractiveMapFragment instance) {  
    // Each call asks both providers again, so whether repeated injections share instances depends
    // on the providers.
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMKeenHelper(instance, mKeenHelperProvider.get());
  }

  public static MembersInjector<InteractiveMapFragment> create(Provider<OkHttpClient> mOkHttpClientProvider, Provider<KeenHelper> mKeenHelperProvider) {  
      return new InteractiveMapFragment_MembersInjector(mOkHttpClientProvider, mKeenHelperProvider);
  }

  /**
   * The static setters assign a single field directly, without going through the providers.
   */
  public static void injectMKeenHelper(InteractiveMapFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMOkHttpClient(InteractiveMapFragment instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }
}
