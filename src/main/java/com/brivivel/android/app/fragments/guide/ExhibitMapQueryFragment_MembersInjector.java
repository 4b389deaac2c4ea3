/*
 * Dagger members injector that copies an OkHttpClient from its provider into
 * ExhibitMapQueryFragment.mOkHttpClient. injectMembers calls Provider.get() once per injection and
 * delegates to the static injectMOkHttpClient.
 */
package com.brivivel.android.app.fragments.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ExhibitMapQueryFragment_MembersInjector implements MembersInjector<ExhibitMapQueryFragment> {
  public final Provider<OkHttpClient> mOkHttpClientProvider;

  public ExhibitMapQueryFragment_MembersInjector(Provider<OkHttpClient> mOkHttpClientProvider) {
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  public static MembersInjector<ExhibitMapQueryFragment> create(Provider<OkHttpClient> mOkHttpClientProvider) {
    return new ExhibitMapQueryFragment_MembersInjector(mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(ExhibitMapQueryFragment instance) {
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
  }

  /**
   * A direct field write, so mOkHttpClient has to stay non-private.
   */
  public static void injectMOkHttpClient(ExhibitMapQueryFragment instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }
}
