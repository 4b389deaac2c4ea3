package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@javax.annotation.Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersEpics_OnConfigUpdatedFactory implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public final Provider<Persister> persisterProvider;

  public RemindersEpics_OnConfigUpdatedFactory(
      RemindersEpics module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(
        module, dispatcherProvider, appIdProvider, eventIdProvider, persisterProvider);
  }

  public static RemindersEpics_OnConfigUpdatedFactory create(
      RemindersEpics module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {
    return new RemindersEpics_OnConfigUpdatedFactory(
        module, dispatcherProvider, appIdProvider, eventIdProvider, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      RemindersEpics module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Persister> persisterProvider) {
    return proxyOnConfigUpdated(
        module,
        dispatcherProvider.get(),
        appIdProvider.get(),
        eventIdProvider.get(),
        persisterProvider.get());
  }

  /** Proxies {@link RemindersEpics#onConfigUpdated(Dispatcher, String, String, Persister)}. */
  public static AppStageEpic proxyOnConfigUpdated(
      RemindersEpics instance,
      Dispatcher dispatcher,
      String appId,
      String eventId,
      Persister persister) {
    AppStageEpic epic = instance.onConfigUpdated(dispatcher, appId, eventId, persister);
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
