/*
 * Dagger factory for the epic that turns a server blacklist into an UPDATED action for the same
 * key. get calls updated on the held module and rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the updated epic from ChatBlocks.Epics.
 */
public final class ChatBlocks_Epics_UpdatedFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_UpdatedFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static ChatBlocks_Epics_UpdatedFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_UpdatedFactory(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    return proxyUpdated(module);
  }

  /** Proxies {@link ChatBlocks.Epics#updated()}. */
  public static GlobalAppEpic proxyUpdated(ChatBlocks.Epics instance) {
    // Throws a NullPointerException with this message if updated returns null.
    return Preconditions.checkNotNull(instance.updated(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
