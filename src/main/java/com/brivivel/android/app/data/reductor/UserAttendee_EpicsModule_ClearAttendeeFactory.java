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
public final class UserAttendee_EpicsModule_ClearAttendeeFactory
    implements Factory<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserAttendee_EpicsModule_ClearAttendeeFactory(
      UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static UserAttendee_EpicsModule_ClearAttendeeFactory create(
      UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {
    return new UserAttendee_EpicsModule_ClearAttendeeFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(
      UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {
    return proxyClearAttendee(module, persisterProvider.get());
  }

  /** Proxies {@link UserAttendee.EpicsModule#clearAttendee(Persister)}. */
  public static AppStageEpic proxyClearAttendee(
      UserAttendee.EpicsModule instance, Persister persister) {
    AppStageEpic epic = instance.clearAttendee(persister);
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
