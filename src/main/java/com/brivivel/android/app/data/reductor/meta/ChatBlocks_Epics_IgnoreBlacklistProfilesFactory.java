/*
 * Dagger factory for the epic that copies a server blacklist to the other block keys. get calls
 * ignoreBlacklistProfiles on the held ChatBlocks.Epics module and rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the ignoreBlacklistProfiles epic from ChatBlocks.Epics.
 */
public final class ChatBlocks_Epics_IgnoreBlacklistProfilesFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // The module is the only dependency, so create, get and provideInstance all end in the same
    // single call, each producing a new epic.
    return provideInstance(module);
  }

  public static ChatBlocks_Epics_IgnoreBlacklistProfilesFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    return proxyIgnoreBlacklistProfiles(module);
  }

  /** Proxies {@link ChatBlocks.Epics#ignoreBlacklistProfiles()}. */
  public static GlobalAppEpic proxyIgnoreBlacklistProfiles(ChatBlocks.Epics instance) {
    // Throws a NullPointerException with this message if the epic is null.
    return Preconditions.checkNotNull(instance.ignoreBlacklistProfiles(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
