/*
 * Supplies the saveAttendee epic. get() takes a Persister from its provider and passes it to the
 * module's saveAttendee method, which is the only input this epic receives. create builds the
 * factory and provideInstance runs the chain without one. A null epic ends in a
 * NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the saveAttendee epic from UserAttendee.EpicsModule with a Persister.
 */
public final class UserAttendee_EpicsModule_SaveAttendeeFactory implements Factory<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserAttendee_EpicsModule_SaveAttendeeFactory(UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static UserAttendee_EpicsModule_SaveAttendeeFactory create(UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {
    return new UserAttendee_EpicsModule_SaveAttendeeFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {
    // persisterProvider.get() runs once per call, so whether every epic shares one Persister
    // depends on how that provider was bound.
    return proxySaveAttendee(module, persisterProvider.get());
  }

  /** Proxies {@link UserAttendee.EpicsModule#saveAttendee(Persister)}. */
  public static AppStageEpic proxySaveAttendee(UserAttendee.EpicsModule instance, Persister persister) {
    return Preconditions.checkNotNull(instance.saveAttendee(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
