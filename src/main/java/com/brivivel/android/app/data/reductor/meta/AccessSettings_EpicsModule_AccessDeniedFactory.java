/*
 * Supplies the accessDenied epic to the object graph. get() asks the provider for a Persister and
 * passes it to the module's accessDenied method. This class keeps no cached result, so each get()
 * call builds a new epic from a freshly provided Persister.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the accessDenied epic from AccessSettings.EpicsModule with a Persister.
 */
public final class AccessSettings_EpicsModule_AccessDeniedFactory implements Factory<GlobalAppEpic> {
  public final AccessSettings.EpicsModule module;

  public final Provider<Persister> persisterProvider;

  public AccessSettings_EpicsModule_AccessDeniedFactory(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static AccessSettings_EpicsModule_AccessDeniedFactory create(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AccessSettings_EpicsModule_AccessDeniedFactory(module, persisterProvider);
  }

  /**
   * The provider is resolved here rather than in the constructor, so a Persister is looked up only
   * when an epic is actually requested.
   */
  public static GlobalAppEpic provideInstance(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return proxyAccessDenied(module, persisterProvider.get());
  }

  /** Proxies {@link AccessSettings.EpicsModule#accessDenied(Persister)}. */
  public static GlobalAppEpic proxyAccessDenied(AccessSettings.EpicsModule instance, Persister persister) {
    // If the module returns a null epic, this throws a NullPointerException with this message
    // instead of returning the null.
    return Preconditions.checkNotNull(instance.accessDenied(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
