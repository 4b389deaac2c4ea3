/*
 * Wraps Attendees.EpicsModule.reloadAvailableFilters as a Dagger Factory of AppStageEpic. The
 * module and an RpcApi provider are stored at construction; each get() runs provideInstance, which
 * resolves the RpcApi and calls the module method, and proxyReloadAvailableFilters rejects a null
 * result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the reloadAvailableFilters epic from Attendees.EpicsModule with an RpcApi.
 */
public final class Attendees_EpicsModule_ReloadAvailableFiltersFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<RpcApi> apiProvider;

  public Attendees_EpicsModule_ReloadAvailableFiltersFactory(Attendees.EpicsModule module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppStageEpic get() {
    // Builds a new epic on every call; this class keeps no instance.
    return provideInstance(module, apiProvider);
  }

  public static Attendees_EpicsModule_ReloadAvailableFiltersFactory create(Attendees.EpicsModule module, Provider<RpcApi> apiProvider) {
    return new Attendees_EpicsModule_ReloadAvailableFiltersFactory(module, apiProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module, Provider<RpcApi> apiProvider) {
    return proxyReloadAvailableFilters(module, apiProvider.get());
  }

  /** Proxies {@link Attendees.EpicsModule#reloadAvailableFilters(RpcApi)}. */
  public static AppStageEpic proxyReloadAvailableFilters(Attendees.EpicsModule instance, RpcApi api) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.reloadAvailableFilters(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
