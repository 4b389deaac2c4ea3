/*
 * Supplies the accessGranted epic to the object graph. On every get(), it takes a Persister from
 * the stored provider and calls the module's accessGranted method with it. Nothing is cached, so
 * each call returns whatever new epic the module builds for that Persister.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the accessGranted epic from AccessSettings.EpicsModule with a Persister.
 */
public final class AccessSettings_EpicsModule_AccessGrantedFactory implements Factory<GlobalAppEpic> {
  public final AccessSettings.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AccessSettings_EpicsModule_AccessGrantedFactory(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Passes the provider itself rather than a Persister, so the lookup happens again on every
    // get().
    return provideInstance(module, persisterProvider);
  }

  public static AccessSettings_EpicsModule_AccessGrantedFactory create(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AccessSettings_EpicsModule_AccessGrantedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return proxyAccessGranted(module, persisterProvider.get());
  }

  /** Proxies {@link AccessSettings.EpicsModule#accessGranted(Persister)}. */
  public static GlobalAppEpic proxyAccessGranted(AccessSettings.EpicsModule instance, Persister persister) {
    // A null result from the module stops here with a NullPointerException carrying this message,
    // so callers never receive a null epic.
    return Preconditions.checkNotNull(instance.accessGranted(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
