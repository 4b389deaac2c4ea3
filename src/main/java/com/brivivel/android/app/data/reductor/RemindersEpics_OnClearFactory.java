package com.brivivel.android.app.data.reductor;

import android.content.Context;

import g.a.c_2;

import javax.inject.Provider;

@javax.annotation.Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersEpics_OnClearFactory implements c_2<AppStageEpic> {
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
    f.i.a.b.w.c_2.b(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
