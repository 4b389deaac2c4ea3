/*
 * Dagger factory yielding the GlobalAppEpic from Messages.Epics.reload, with the RpcApi pulled
 * from an injected Provider on each request. Nothing is cached, so repeated get() calls rebuild
 * the epic.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Messages_Epics_ReloadFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  /**
   * Queried once per get() or provideInstance call.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_ReloadFactory(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return proxyReload(module, rpcApiProvider.get());
  }

  /**
   * Only wraps the arguments; the provider is not invoked here.
   */
  public static Messages_Epics_ReloadFactory create(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return new Messages_Epics_ReloadFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return proxyReload(module, rpcApiProvider.get());
  }

  /**
   * Proxies {@link Messages.Epics#reload(RpcApi)}.
   */
  public static GlobalAppEpic proxyReload(Messages.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.reload(rpcApi);
    // A null epic from the module throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
