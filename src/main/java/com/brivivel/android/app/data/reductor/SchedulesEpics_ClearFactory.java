package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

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
public final class SchedulesEpics_ClearFactory implements Factory<AppStageEpic> {
  public final SchedulesEpics module;

  public final Provider<Persister> persisterProvider;

  public SchedulesEpics_ClearFactory(
      SchedulesEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static SchedulesEpics_ClearFactory create(
      SchedulesEpics module, Provider<Persister> persisterProvider) {
    return new SchedulesEpics_ClearFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      SchedulesEpics module, Provider<Persister> persisterProvider) {
    return proxyClear(module, persisterProvider.get());
  }

  /** Proxies {@link SchedulesEpics#clear(Persister)}. */
  public static AppStageEpic proxyClear(SchedulesEpics instance, Persister persister) {
    AppStageEpic epic = instance.clear(persister);
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
