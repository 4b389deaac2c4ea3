/*
 * Dagger factory that produces the unblock epic. get asks the api provider for an RpcApi and
 * passes it, with the held ChatBlocks.Epics module, to unblock. A null result is rejected.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the unblock epic from ChatBlocks.Epics with an RpcApi.
 */
public final class ChatBlocks_Epics_UnblockFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<RpcApi> apiProvider;

  public ChatBlocks_Epics_UnblockFactory(ChatBlocks.Epics module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Nothing is cached. Each get asks the provider again and builds a new epic around whatever
    // RpcApi it returns.
    return provideInstance(module, apiProvider);
  }

  public static ChatBlocks_Epics_UnblockFactory create(ChatBlocks.Epics module, Provider<RpcApi> apiProvider) {
    return new ChatBlocks_Epics_UnblockFactory(module, apiProvider);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module, Provider<RpcApi> apiProvider) {
    return proxyUnblock(module, apiProvider.get());
  }

  /** Proxies {@link ChatBlocks.Epics#unblock(RpcApi)}. */
  public static GlobalAppEpic proxyUnblock(ChatBlocks.Epics instance, RpcApi api) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if unblock
    // returns null.
    return Preconditions.checkNotNull(instance.unblock(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
