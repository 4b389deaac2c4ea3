package com.brivivel.android.app.data.reductor;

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
public final class RemindersEpics_SetRegisteredSessionsRemindersFactory
    implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<String> appIdProvider;

  public final Provider<String> briefcaseEventIdProvider;

  public RemindersEpics_SetRegisteredSessionsRemindersFactory(
      RemindersEpics module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> briefcaseEventIdProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.appIdProvider = appIdProvider;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, dispatcherProvider, appIdProvider, briefcaseEventIdProvider);
  }

  public static RemindersEpics_SetRegisteredSessionsRemindersFactory create(
      RemindersEpics module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> briefcaseEventIdProvider) {
    return new RemindersEpics_SetRegisteredSessionsRemindersFactory(
        module, dispatcherProvider, appIdProvider, briefcaseEventIdProvider);
  }

  public static AppStageEpic provideInstance(
      RemindersEpics module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<String> appIdProvider,
      Provider<String> briefcaseEventIdProvider) {
    return proxySetRegisteredSessionsReminders(
        module, dispatcherProvider.get(), appIdProvider.get(), briefcaseEventIdProvider.get());
  }

  /**
   * Proxies {@link RemindersEpics#setRegisteredSessionsReminders(Dispatcher, String, String)}.
   */
  public static AppStageEpic proxySetRegisteredSessionsReminders(
      RemindersEpics instance,
      Dispatcher dispatcher,
      String appId,
      String briefcaseEventId) {
    AppStageEpic epic = instance.setRegisteredSessionsReminders(dispatcher, appId, briefcaseEventId);
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
