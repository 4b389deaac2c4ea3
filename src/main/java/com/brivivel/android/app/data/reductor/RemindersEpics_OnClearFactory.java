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
public final class RemindersEpics_OnClearFactory implements Factory<AppStageEpic> {
  public final RemindersEpics module;

  public final Provider<Context> contextProvider;

  public RemindersEpics_OnClearFactory(
      RemindersEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, contextProvider);
  }

  public static RemindersEpics_OnClearFactory create(
      RemindersEpics module, Provider<Context> contextProvider) {
    return new RemindersEpics_OnClearFactory(module, contextProvider);
  }

  public static AppStageEpic provideInstance(
      RemindersEpics module, Provider<Context> contextProvider) {
    return proxyOnClear(module, contextProvider.get());
  }

  /** Proxies {@link RemindersEpics#onClear(Context)}. */
  public static AppStageEpic proxyOnClear(RemindersEpics instance, Context context) {
    AppStageEpic epic = instance.onClear(context);
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
