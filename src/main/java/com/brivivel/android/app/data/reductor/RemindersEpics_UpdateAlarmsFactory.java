package com.brivivel.android.app.data.reductor;

import android.content.Context;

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
public final class RemindersEpics_UpdateAlarmsFactory implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  public final Provider<Context> contextProvider;

  public RemindersEpics_UpdateAlarmsFactory(
      RemindersEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, contextProvider);
  }

  public static RemindersEpics_UpdateAlarmsFactory create(
      RemindersEpics module, Provider<Context> contextProvider) {
    return new RemindersEpics_UpdateAlarmsFactory(module, contextProvider);
  }

  public static AppStageEpic provideInstance(
      RemindersEpics module, Provider<Context> contextProvider) {
    return proxyUpdateAlarms(module, contextProvider.get());
  }

  /** Proxies {@link RemindersEpics#updateAlarms(Context)}. */
  public static AppStageEpic proxyUpdateAlarms(RemindersEpics instance, Context context) {
    AppStageEpic epic = instance.updateAlarms(context);
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
