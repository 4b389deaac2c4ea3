/*
 * Supplies the GlobalAppEpic built by Conversations.EpicsModule.leave(RpcApi) through Dagger's
 * Factory contract. get() draws an RpcApi from its provider and passes it, with the module, to
 * proxyLeave, which rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_LeaveFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  /**
   * The RpcApi is resolved from this provider on each get(), not when the factory is constructed.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_LeaveFactory(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static Conversations_EpicsModule_LeaveFactory create(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    return new Conversations_EpicsModule_LeaveFactory(module, rpcApiProvider);
  }

  /** Proxies {@link Conversations.EpicsModule#leave(RpcApi)}. */
  public static GlobalAppEpic proxyLeave(Conversations.EpicsModule instance, RpcApi rpcApi) {
    GlobalAppEpic epic = instance.leave(rpcApi);
    // If the module returns null, the call stops here with a NullPointerException carrying this
    // message.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module,
      Provider<RpcApi> rpcApiProvider) {
    // The provider is queried first, so any failure in resolving RpcApi happens before
    // leave(RpcApi) runs.
    return proxyLeave(module, rpcApiProvider.get());
  }
}
