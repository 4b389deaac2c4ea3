/*
 * Supplies the GlobalAppEpic that UserProfile.EpicsModule.saveProfile builds from a Persister, so
 * Dagger can inject it. get() delegates to provideInstance, which pulls a Persister from
 * persisterProvider and passes it through proxySaveProfile.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_SaveProfileFactory implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public UserProfile_EpicsModule_SaveProfileFactory(
      UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static UserProfile_EpicsModule_SaveProfileFactory create(
      UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
    return new UserProfile_EpicsModule_SaveProfileFactory(module, persisterProvider);
  }

  /** Proxies {@link UserProfile.EpicsModule#saveProfile(Persister)}. */
  public static GlobalAppEpic proxySaveProfile(UserProfile.EpicsModule instance, Persister persister) {
    GlobalAppEpic result = instance.saveProfile(persister);
    // A null from saveProfile throws a NullPointerException here with this message, instead of
    // entering the object graph.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static GlobalAppEpic provideInstance(
      UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
    // The Persister is fetched only at this point, and nothing is cached. Each get() asks the
    // provider again and calls saveProfile again.
    return proxySaveProfile(module, persisterProvider.get());
  }
}
