/*
 * Dagger factory for the epic that saves the chat blocks after they change or are cleared. get
 * takes a Persister from the provider and hands it to onBlacklistUpdated on the held module. A
 * null epic is rejected.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the onBlacklistUpdated epic from ChatBlocks.Epics with a Persister.
 */
public final class ChatBlocks_Epics_OnBlacklistUpdatedFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public final Provider<Persister> persisterProvider;

  public ChatBlocks_Epics_OnBlacklistUpdatedFactory(ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The persister is fetched when get runs, not at construction, so the provider is asked once
    // for each epic built.
    return provideInstance(module, persisterProvider);
  }

  public static ChatBlocks_Epics_OnBlacklistUpdatedFactory create(ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    return new ChatBlocks_Epics_OnBlacklistUpdatedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module, Provider<Persister> persisterProvider) {
    // The built epic keeps this persister and writes to it on the computation scheduler once the
    // one-second debounce has passed.
    return proxyOnBlacklistUpdated(module, persisterProvider.get());
  }

  /** Proxies {@link ChatBlocks.Epics#onBlacklistUpdated(Persister)}. */
  public static GlobalAppEpic proxyOnBlacklistUpdated(ChatBlocks.Epics instance, Persister persister) {
    // Throws a NullPointerException with this message if onBlacklistUpdated returns null.
    return Preconditions.checkNotNull(instance.onBlacklistUpdated(persister),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
