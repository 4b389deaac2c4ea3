/*
 * Builds the loadEvents epic for Dagger. get() forwards to provideInstance, which takes an RpcApi
 * from the provider and calls proxyLoadEvents. That method invokes the module method and rejects a
 * null result. The constructor and create() keep only references, and the API is first requested
 * inside get().
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the loadEvents epic from BuilderEvents.EventsEpics with an RpcApi.
 */
public final class BuilderEvents_EventsEpics_LoadEventsFactory implements Factory<GlobalAppEpic> {
  public final BuilderEvents.EventsEpics module;

  public final Provider<RpcApi> apiProvider;

  public BuilderEvents_EventsEpics_LoadEventsFactory(BuilderEvents.EventsEpics module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, apiProvider);
  }

  public static BuilderEvents_EventsEpics_LoadEventsFactory create(BuilderEvents.EventsEpics module, Provider<RpcApi> apiProvider) {
    return new BuilderEvents_EventsEpics_LoadEventsFactory(module, apiProvider);
  }

  public static GlobalAppEpic provideInstance(BuilderEvents.EventsEpics module, Provider<RpcApi> apiProvider) {
    // Each call asks the provider for an RpcApi anew, so any sharing comes from the provider, not
    // from this class.
    return proxyLoadEvents(module, apiProvider.get());
  }

  /** Proxies {@link BuilderEvents.EventsEpics#loadEvents(RpcApi)}. */
  public static GlobalAppEpic proxyLoadEvents(BuilderEvents.EventsEpics instance, RpcApi api) {
    // A null epic from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.loadEvents(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
