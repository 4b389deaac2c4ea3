/*
 * Exposes SystemModule.provideOkHttpClient as a Dagger Factory. get passes through provideInstance
 * to proxyProvideOkHttpClient.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class SystemModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final SystemModule module;

  public SystemModule_ProvideOkHttpClientFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static SystemModule_ProvideOkHttpClientFactory create(SystemModule module) {
    return new SystemModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideInstance(SystemModule module) {
    return proxyProvideOkHttpClient(module);
  }

  /** Proxies {@link SystemModule#provideOkHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(SystemModule instance) {
    // Each get reaches Utils.buildOkHttpClient through the module, because this factory keeps no
    // instance of its own.
    OkHttpClient client = instance.provideOkHttpClient();
    // A null client fails here with the message rather than being returned.
    dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
