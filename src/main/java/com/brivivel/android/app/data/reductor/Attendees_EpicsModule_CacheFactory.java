/*
 * Wraps Attendees.EpicsModule.cache as a Dagger Factory of AppStageEpic. The module and a
 * Persister provider are kept in public final fields; each get() runs provideInstance, which takes
 * a Persister from the provider and calls the module method, and proxyCache checks the result for
 * null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the cache epic from Attendees.EpicsModule with a Persister.
 */
public final class Attendees_EpicsModule_CacheFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public Attendees_EpicsModule_CacheFactory(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Every call yields a fresh epic from the module; reuse, if any, depends on the component that
    // holds this factory.
    return provideInstance(module, persisterProvider);
  }

  public static Attendees_EpicsModule_CacheFactory create(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    return new Attendees_EpicsModule_CacheFactory(module, persisterProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module, Provider<Persister> persisterProvider) {
    return proxyCache(module, persisterProvider.get());
  }

  /** Proxies {@link Attendees.EpicsModule#cache(Persister)}. */
  public static AppStageEpic proxyCache(Attendees.EpicsModule instance, Persister persister) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.cache(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
