/*
 * Dagger factory that builds the GlobalAppEpic returned by Messages.Epics.clearMessages, with the
 * RpcApi taken from an injected Provider. Neither get() nor provideInstance caches anything, so
 * every call queries the provider again and invokes the module method anew.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Messages_Epics_ClearMessagesFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  /**
   * Resolved lazily, at each get() call rather than when the factory is built.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_ClearMessagesFactory(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return proxyClearMessages(module, rpcApiProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is queried here.
   */
  public static Messages_Epics_ClearMessagesFactory create(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return new Messages_Epics_ClearMessagesFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return proxyClearMessages(module, rpcApiProvider.get());
  }

  /**
   * Proxies {@link Messages.Epics#clearMessages(RpcApi)}.
   */
  public static GlobalAppEpic proxyClearMessages(Messages.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.clearMessages(rpcApi);
    // A module method that returns null makes this throw a NullPointerException with the given
    // message, instead of passing null into the graph.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
