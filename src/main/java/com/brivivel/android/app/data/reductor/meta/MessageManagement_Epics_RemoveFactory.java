/*
 * Supplies a GlobalAppEpic by passing an RpcApi from rpcApiProvider to the Epics module's remove
 * method. No instance is kept, so each get call runs remove again with whatever the provider
 * returns at that moment.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageManagement_Epics_RemoveFactory implements Factory<GlobalAppEpic> {
  public final MessageManagement.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public MessageManagement_Epics_RemoveFactory(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static MessageManagement_Epics_RemoveFactory create(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    return new MessageManagement_Epics_RemoveFactory(module, rpcApiProvider);
  }

  /**
   * Usable without a Provider; a null from remove fails fast through checkNotNull with a
   * NullPointerException.
   */
  public static GlobalAppEpic proxyRemove(MessageManagement.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic result = instance.remove(rpcApi);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static GlobalAppEpic provideInstance(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    // Provider lookup happens per call, so a scoped or unscoped RpcApi binding decides whether
    // epics share one client.
    return proxyRemove(module, rpcApiProvider.get());
  }
}
