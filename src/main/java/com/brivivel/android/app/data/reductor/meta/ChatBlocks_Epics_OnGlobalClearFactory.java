/*
 * Dagger factory for the epic that turns a global clear into a chat blocks cleared action. get
 * calls onGlobalClear on the held module and rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the onGlobalClear epic from ChatBlocks.Epics.
 */
public final class ChatBlocks_Epics_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_OnGlobalClearFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // With no other dependencies, get simply goes through provideInstance and proxyOnGlobalClear,
    // producing a new epic on each call.
    return provideInstance(module);
  }

  public static ChatBlocks_Epics_OnGlobalClearFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_OnGlobalClearFactory(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    return proxyOnGlobalClear(module);
  }

  /** Proxies {@link ChatBlocks.Epics#onGlobalClear()}. */
  public static GlobalAppEpic proxyOnGlobalClear(ChatBlocks.Epics instance) {
    // Throws a NullPointerException with this message if the epic is null.
    return Preconditions.checkNotNull(instance.onGlobalClear(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
