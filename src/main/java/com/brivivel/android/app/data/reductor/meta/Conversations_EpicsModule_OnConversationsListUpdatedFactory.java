/*
 * Supplies the GlobalAppEpic built by
 * Conversations.EpicsModule.onConversationsListUpdated(Persister) through Dagger's Factory
 * contract. Unlike the RpcApi-based factories beside it, this one depends on a Persister: get()
 * draws a Persister from its provider and hands it, with the module, to
 * proxyOnConversationsListUpdated, which rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Conversations_EpicsModule_OnConversationsListUpdatedFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  /**
   * The Persister is resolved from this provider on each get(), not when the factory is
   * constructed.
   */
  public final Provider<Persister> persisterProvider;

  public Conversations_EpicsModule_OnConversationsListUpdatedFactory(
      Conversations.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static Conversations_EpicsModule_OnConversationsListUpdatedFactory create(Conversations.EpicsModule module,
      Provider<Persister> persisterProvider) {
    return new Conversations_EpicsModule_OnConversationsListUpdatedFactory(module, persisterProvider);
  }

  /** Proxies {@link Conversations.EpicsModule#onConversationsListUpdated(Persister)}. */
  public static GlobalAppEpic proxyOnConversationsListUpdated(Conversations.EpicsModule instance,
      Persister persister) {
    GlobalAppEpic epic = instance.onConversationsListUpdated(persister);
    // If the module returns null, the call stops here with a NullPointerException carrying this
    // message.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module,
      Provider<Persister> persisterProvider) {
    // The provider is queried first, so any failure in resolving the Persister happens before the
    // module method runs.
    return proxyOnConversationsListUpdated(module, persisterProvider.get());
  }
}
