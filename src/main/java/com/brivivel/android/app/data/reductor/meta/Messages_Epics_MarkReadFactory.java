/*
 * Dagger factory that obtains the GlobalAppEpic from Messages.Epics.markRead, feeding it an RpcApi
 * from the injected Provider. No instance is kept between calls: every get() or provideInstance
 * asks the provider and the module afresh.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Messages_Epics_MarkReadFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  /**
   * Looked up only when an epic is requested, not when the factory is built.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_MarkReadFactory(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return proxyMarkRead(module, rpcApiProvider.get());
  }

  public static Messages_Epics_MarkReadFactory create(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return new Messages_Epics_MarkReadFactory(module, rpcApiProvider);
  }

  /**
   * Static variant of get() for callers that hold the module and provider but no factory.
   */
  public static GlobalAppEpic provideInstance(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return proxyMarkRead(module, rpcApiProvider.get());
  }

  /**
   * Proxies {@link Messages.Epics#markRead(RpcApi)}.
   */
  public static GlobalAppEpic proxyMarkRead(Messages.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.markRead(rpcApi);
    // The module must not return null; if it does, this throws NullPointerException with the
    // message shown.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
