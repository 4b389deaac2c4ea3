/*
 * Dagger factory that builds the clear-conversation epic from a module instance and a provider for
 * RpcApi. Each get() reads the provider and calls the module again, so it builds a new epic each
 * time rather than caching one.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_ClearConversationFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public final Provider<RpcApi> rpcApiProvider;

  public Conversations_EpicsModule_ClearConversationFactory(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, rpcApiProvider);
  }

  public static GlobalAppEpic provideInstance(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    // The RpcApi is read from the provider here, at call time, rather than when the factory is
    // created.
    return proxyClearConversation(module, rpcApiProvider.get());
  }

  public static Conversations_EpicsModule_ClearConversationFactory create(
      Conversations.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new Conversations_EpicsModule_ClearConversationFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic proxyClearConversation(Conversations.EpicsModule instance,
      RpcApi rpcApi) {
    GlobalAppEpic epic = instance.clearConversation(rpcApi);
    // Fails with a NullPointerException carrying this message if the module method returns null.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
