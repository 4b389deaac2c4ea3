/*
 * Dagger factory for LocalTimelineManager: it holds one provider per constructor argument and, on
 * each get(), resolves all five and builds a new manager. The factory itself keeps no instance, so
 * any sharing of a single manager has to come from whatever holds this factory rather than from
 * the factory.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalTimelineManager_Factory implements Factory<LocalTimelineManager> {
  /**
   * Providers are stored unresolved; none is called until get() or provideInstance() runs.
   */
  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<TimelineReactiveDataset> timelineDatasetProvider;

  public final Provider<ImageUploader> imageUploaderProvider;

  public final Provider<Context> ctxProvider;

  public LocalTimelineManager_Factory(
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<Context> ctxProvider) {
    this.userAttendeeProvider = userAttendeeProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.timelineDatasetProvider = timelineDatasetProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.ctxProvider = ctxProvider;
  }

  /**
   * Delegates to provideInstance, so each call yields a new manager built from fresh provider
   * results.
   */
  @Override
  public LocalTimelineManager get() {
    return provideInstance(
        userAttendeeProvider,
        rpcApiProvider,
        timelineDatasetProvider,
        imageUploaderProvider,
        ctxProvider);
  }

  /**
   * Static entry point that only wraps the five providers; nothing is resolved or constructed
   * here.
   */
  public static LocalTimelineManager_Factory create(
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<Context> ctxProvider) {
    return new LocalTimelineManager_Factory(
        userAttendeeProvider,
        rpcApiProvider,
        timelineDatasetProvider,
        imageUploaderProvider,
        ctxProvider);
  }

  /** Proxies {@link LocalTimelineManager#LocalTimelineManager(UserAttendeeProvider, RpcApi, TimelineReactiveDataset, ImageUploader, Context)}. */
  public static LocalTimelineManager newLocalTimelineManager(
      UserAttendeeProvider userAttendeeProvider,
      RpcApi rpcApi,
      TimelineReactiveDataset timelineDataset,
      ImageUploader imageUploader,
      Context ctx) {
    // Builds from already resolved dependencies, bypassing the providers entirely.
    return new LocalTimelineManager(
        userAttendeeProvider, rpcApi, timelineDataset, imageUploader, ctx);
  }

  /**
   * Calls each provider once, in constructor order: user attendee, RPC API, timeline dataset,
   * image uploader and context. The results go straight to the constructor, so a provider that
   * throws stops construction.
   */
  public static LocalTimelineManager provideInstance(
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<TimelineReactiveDataset> timelineDatasetProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<Context> ctxProvider) {
    return new LocalTimelineManager(
        userAttendeeProvider.get(),
        rpcApiProvider.get(),
        timelineDatasetProvider.get(),
        imageUploaderProvider.get(),
        ctxProvider.get());
  }
}
