/*
 * Builds a GlobalAppEpic for Dagger by calling the Epics module's edit method with an RpcApi taken
 * from the provider. Nothing is cached here, so every get fetches a fresh RpcApi and calls edit
 * again.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageManagement_Epics_EditFactory implements Factory<GlobalAppEpic> {
  public final MessageManagement.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public MessageManagement_Epics_EditFactory(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static MessageManagement_Epics_EditFactory create(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    return new MessageManagement_Epics_EditFactory(module, rpcApiProvider);
  }

  /**
   * Static path that bypasses the provider; checkNotNull throws a NullPointerException if edit
   * returns null, rather than passing null on.
   */
  public static GlobalAppEpic proxyEdit(MessageManagement.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic result = instance.edit(rpcApi);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static GlobalAppEpic provideInstance(MessageManagement.Epics module,
      Provider<RpcApi> rpcApiProvider) {
    // The RpcApi is resolved only here, not when the factory is created.
    return proxyEdit(module, rpcApiProvider.get());
  }
}
