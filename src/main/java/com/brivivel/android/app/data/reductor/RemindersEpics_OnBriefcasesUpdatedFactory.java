/*
 * Supplies an AppStageEpic produced by RemindersEpics.onBriefcasesUpdated for a given app id and
 * event id. get() reads both id providers, app id first, and passes them to the proxy, which
 * rejects a null epic with an exception. Unlike the cursor factories, the object it holds is a
 * RemindersEpics, not a ReductorModule.
 */
package com.brivivel.android.app.data.reductor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersEpics_OnBriefcasesUpdatedFactory implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  /**
   * Read on every get(); the strings are passed through unchanged and are not validated here.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public RemindersEpics_OnBriefcasesUpdatedFactory(
      RemindersEpics module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, appIdProvider, eventIdProvider);
  }

  public static RemindersEpics_OnBriefcasesUpdatedFactory create(
      RemindersEpics module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    return new RemindersEpics_OnBriefcasesUpdatedFactory(
        module, appIdProvider, eventIdProvider);
  }

  public static AppStageEpic provideInstance(
      RemindersEpics module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    return proxyOnBriefcasesUpdated(
        module, appIdProvider.get(), eventIdProvider.get());
  }

  /**
   * Proxies {@link RemindersEpics#onBriefcasesUpdated(String, String)}.
   */
  public static AppStageEpic proxyOnBriefcasesUpdated(
      RemindersEpics instance,
      String appId,
      String eventId) {
    // Throws NullPointerException with this message if onBriefcasesUpdated returns null.
    return Preconditions.checkNotNull(
        instance.onBriefcasesUpdated(appId, eventId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
