/*
 * Builds the saveEvents epic for Dagger. get() forwards to provideInstance, which takes a
 * Persister from the provider and calls proxySaveEvents. That method invokes the module method and
 * rejects a null result. create() only stores the module and the provider, and nothing is cached
 * between get() calls.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the saveEvents epic from BuilderEvents.EventsEpics with a Persister.
 */
public final class BuilderEvents_EventsEpics_SaveEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;

  public final Provider<Persister> persisterProvider;

  public BuilderEvents_EventsEpics_SaveEventsFactory(BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static BuilderEvents_EventsEpics_SaveEventsFactory create(BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    return new BuilderEvents_EventsEpics_SaveEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(BuilderEvents.EventsEpics module, Provider<Persister> persisterProvider) {
    // The Persister is fetched per call, so a failing provider surfaces at get() and not at
    // construction.
    return proxySaveEvents(module, persisterProvider.get());
  }

  /** Proxies {@link BuilderEvents.EventsEpics#saveEvents(Persister)}. */
  public static GlobalAppEpic proxySaveEvents(BuilderEvents.EventsEpics instance, Persister persister) {
    // If saveEvents returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.saveEvents(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
