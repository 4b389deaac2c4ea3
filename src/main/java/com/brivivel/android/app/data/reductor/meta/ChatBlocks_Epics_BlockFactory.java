/*
 * Dagger factory that produces the block epic. get asks the api provider for an RpcApi and passes
 * it, with the held ChatBlocks.Epics module, to block. A null result is rejected.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the block epic from ChatBlocks.Epics with an RpcApi.
 */
public final class ChatBlocks_Epics_BlockFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<RpcApi> apiProvider;

  public ChatBlocks_Epics_BlockFactory(ChatBlocks.Epics module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Nothing is cached here. Each get calls the provider and block again, and block returns a new
    // lambda each time.
    return provideInstance(module, apiProvider);
  }

  public static ChatBlocks_Epics_BlockFactory create(ChatBlocks.Epics module, Provider<RpcApi> apiProvider) {
    return new ChatBlocks_Epics_BlockFactory(module, apiProvider);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module, Provider<RpcApi> apiProvider) {
    return proxyBlock(module, apiProvider.get());
  }

  /** Proxies {@link ChatBlocks.Epics#block(RpcApi)}. */
  public static GlobalAppEpic proxyBlock(ChatBlocks.Epics instance, RpcApi api) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if block
    // returns null.
    return Preconditions.checkNotNull(instance.block(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
