/*
 * Dagger factory producing the GlobalAppEpic from Messages.Epics.loadNewMessages, with the RpcApi
 * supplied by an injected Provider. Each get() pulls a fresh value from the provider and calls the
 * module method again; nothing is memoized in this class.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Messages_Epics_LoadNewMessagesFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_LoadNewMessagesFactory(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The provider is consulted only here, not at construction.
    return proxyLoadNewMessages(module, rpcApiProvider.get());
  }

  public static Messages_Epics_LoadNewMessagesFactory create(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return new Messages_Epics_LoadNewMessagesFactory(module, rpcApiProvider);
  }

  /**
   * Static path that yields the epic without a factory instance and behaves the same as get().
   */
  public static GlobalAppEpic provideInstance(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return proxyLoadNewMessages(module, rpcApiProvider.get());
  }

  /**
   * Proxies {@link Messages.Epics#loadNewMessages(RpcApi)}.
   */
  public static GlobalAppEpic proxyLoadNewMessages(Messages.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.loadNewMessages(rpcApi);
    // A null epic from the module is rejected here with a NullPointerException carrying the
    // message below.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
