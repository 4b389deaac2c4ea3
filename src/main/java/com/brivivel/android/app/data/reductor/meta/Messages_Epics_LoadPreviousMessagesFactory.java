/*
 * Dagger factory for the GlobalAppEpic returned by Messages.Epics.loadPreviousMessages, with an
 * RpcApi drawn from the injected Provider. Both get() and provideInstance go through
 * proxyLoadPreviousMessages, so the null check applies on every path. No result is cached, so each
 * call builds the epic again.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Messages_Epics_LoadPreviousMessagesFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  /**
   * Not read until get() or provideInstance runs.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Messages_Epics_LoadPreviousMessagesFactory(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return proxyLoadPreviousMessages(module, rpcApiProvider.get());
  }

  /**
   * Only stores the two arguments; the provider is not touched here.
   */
  public static Messages_Epics_LoadPreviousMessagesFactory create(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return new Messages_Epics_LoadPreviousMessagesFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Messages.Epics module, 
      Provider<RpcApi> rpcApiProvider) {  
    return proxyLoadPreviousMessages(module, rpcApiProvider.get());
  }

  /**
   * Proxies {@link Messages.Epics#loadPreviousMessages(RpcApi)}.
   */
  public static GlobalAppEpic proxyLoadPreviousMessages(Messages.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.loadPreviousMessages(rpcApi);
    // A null result fails fast here with NullPointerException rather than reaching the consumer.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
