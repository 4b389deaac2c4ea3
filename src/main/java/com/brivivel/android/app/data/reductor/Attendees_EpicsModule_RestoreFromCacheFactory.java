/*
 * Builds the restoreFromCache epic for Dagger. get() hands the module and the persister provider
 * to provideInstance. provideInstance pulls one Persister from the provider and passes it to
 * proxyRestoreFromCache, which calls the module method and rejects a null result. create() and the
 * constructor only store their arguments, and nothing is cached between get() calls.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the restoreFromCache epic from Attendees.EpicsModule with a Persister.
 */
public final class Attendees_EpicsModule_RestoreFromCacheFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public Attendees_EpicsModule_RestoreFromCacheFactory(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static Attendees_EpicsModule_RestoreFromCacheFactory create(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    return new Attendees_EpicsModule_RestoreFromCacheFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    // The Persister is requested only here, so a failing provider shows up at the first get(), not
    // at create().
    return proxyRestoreFromCache(module, persisterProvider.get());
  }

  /** Proxies {@link Attendees.EpicsModule#restoreFromCache(Persister)}. */
  public static AppStageEpic proxyRestoreFromCache(Attendees.EpicsModule instance, Persister persister) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never receive a null epic.
    return Preconditions.checkNotNull(instance.restoreFromCache(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
