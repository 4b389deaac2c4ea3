/*
 * Dagger factory that supplies the GlobalAppEpic built by ChatPermissions.Epics.update. Each get()
 * call pulls a fresh RpcApi from its provider and passes it to that module method.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPermissions_Epics_UpdateFactory implements Factory<GlobalAppEpic> {
  public final ChatPermissions.Epics module;

  public final Provider<RpcApi> rpcApiProvider;

  public ChatPermissions_Epics_UpdateFactory(
      ChatPermissions.Epics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static ChatPermissions_Epics_UpdateFactory create(
      ChatPermissions.Epics module, Provider<RpcApi> rpcApiProvider) {
    return new ChatPermissions_Epics_UpdateFactory(module, rpcApiProvider);
  }

  /**
   * Static form used by get(). It resolves the provider at call time, so the RpcApi is not cached
   * by this factory.
   */
  public static GlobalAppEpic provideInstance(
      ChatPermissions.Epics module, Provider<RpcApi> rpcApiProvider) {
    return proxyUpdate(module, rpcApiProvider.get());
  }

  public static GlobalAppEpic proxyUpdate(ChatPermissions.Epics instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.update(rpcApi);
    // Throws NullPointerException with this message if update returns null, since the binding is
    // not declared nullable.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
