/*
 * Wraps Attendees.EpicsModule.reload as a Dagger Factory of AppStageEpic. get() delegates to
 * provideInstance, which takes an RpcApi from the stored provider and passes it to the module
 * method; proxyReload then refuses a null epic.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the reload epic from Attendees.EpicsModule with an RpcApi.
 */
public final class Attendees_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  public final Attendees.EpicsModule module;

  public final Provider<RpcApi> apiProvider;

  public Attendees_EpicsModule_ReloadFactory(Attendees.EpicsModule module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, apiProvider);
  }

  public static Attendees_EpicsModule_ReloadFactory create(Attendees.EpicsModule module, Provider<RpcApi> apiProvider) {
    return new Attendees_EpicsModule_ReloadFactory(module, apiProvider);
  }

  public static AppStageEpic provideInstance(Attendees.EpicsModule module, Provider<RpcApi> apiProvider) {
    // The RpcApi is fetched from its provider on each call, not once when the factory is made.
    return proxyReload(module, apiProvider.get());
  }

  /** Proxies {@link Attendees.EpicsModule#reload(RpcApi)}. */
  public static AppStageEpic proxyReload(Attendees.EpicsModule instance, RpcApi api) {
    // A null result from the module method fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.reload(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
