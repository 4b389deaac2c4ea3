/*
 * Dagger factory for the briefcase sync epic: each get() pulls an RpcApi from its provider and
 * passes it to BriefcasesEpics.sync, building a new anonymous epic every time.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Briefcases_BriefcasesEpics_SyncFactory implements Factory<GlobalAppEpic> {
  public final Briefcases.BriefcasesEpics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Briefcases_BriefcasesEpics_SyncFactory(Briefcases.BriefcasesEpics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  /**
   * Same as the constructor; the provider is not called until get().
   */
  public static Briefcases_BriefcasesEpics_SyncFactory create(Briefcases.BriefcasesEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return new Briefcases_BriefcasesEpics_SyncFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(Briefcases.BriefcasesEpics module,
      Provider<RpcApi> rpcApiProvider) {
    return proxySync(module, rpcApiProvider.get());
  }

  public static GlobalAppEpic proxySync(Briefcases.BriefcasesEpics instance, RpcApi rpcApi) {
    // Throws with this message if sync returns null, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(instance.sync(rpcApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
