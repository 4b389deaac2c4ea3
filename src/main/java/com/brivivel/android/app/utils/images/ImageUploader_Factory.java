/*
 * Dagger factory for ImageUploader that holds one provider for each of its four constructor
 * arguments. Each call to get() asks every provider for a value and builds a new ImageUploader
 * from them, so this factory does no caching of its own. The static create method wraps the
 * providers in a factory, and newImageUploader builds an instance directly from values that are
 * already resolved.
 */
package com.brivivel.android.app.utils.images;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageUploader_Factory implements Factory<ImageUploader> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccessManager> accessManagerProvider;

  public final Provider<RpcHeaders> headersProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public ImageUploader_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> headersProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.headersProvider = headersProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ImageUploader get() {
    // Whether the arguments are shared or fresh depends on each provider's own scoping, because
    // get() is called on every provider each time.
    return provideInstance(okHttpClientProvider, accessManagerProvider, headersProvider, mapperProvider);
  }

  public static ImageUploader_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> headersProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new ImageUploader_Factory(okHttpClientProvider, accessManagerProvider, headersProvider, mapperProvider);
  }

  /**
   * Skips the providers altogether, so the caller supplies the four values in the same order as
   * the ImageUploader constructor.
   */
  public static ImageUploader newImageUploader(OkHttpClient okHttpClient,
      AccessManager accessManager, RpcHeaders headers, ObjectMapper mapper) {
    return new ImageUploader(okHttpClient, accessManager, headers, mapper);
  }

  public static ImageUploader provideInstance(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> headersProvider,
      Provider<ObjectMapper> mapperProvider) {
    // Providers are resolved in constructor order: client, access manager, headers, then mapper.
    return new ImageUploader(okHttpClientProvider.get(), accessManagerProvider.get(), headersProvider.get(), mapperProvider.get());
  }
}
