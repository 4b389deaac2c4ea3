/*
 * Dagger factory for the epic that merges new ignored profiles into those already stored under a
 * key. get calls updateIgnoredProfiles on the held module and rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the updateIgnoredProfiles epic from ChatBlocks.Epics.
 */
public final class ChatBlocks_Epics_UpdateIgnoredProfilesFactory implements Factory<GlobalAppEpic> {
  public final ChatBlocks.Epics module;

  public ChatBlocks_Epics_UpdateIgnoredProfilesFactory(ChatBlocks.Epics module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // The module is the only dependency, so each get just makes one new call to
    // updateIgnoredProfiles.
    return provideInstance(module);
  }

  public static ChatBlocks_Epics_UpdateIgnoredProfilesFactory create(ChatBlocks.Epics module) {
    return new ChatBlocks_Epics_UpdateIgnoredProfilesFactory(module);
  }

  public static GlobalAppEpic provideInstance(ChatBlocks.Epics module) {
    return proxyUpdateIgnoredProfiles(module);
  }

  /** Proxies {@link ChatBlocks.Epics#updateIgnoredProfiles()}. */
  public static GlobalAppEpic proxyUpdateIgnoredProfiles(ChatBlocks.Epics instance) {
    // Throws a NullPointerException with this message if the epic is null.
    return Preconditions.checkNotNull(instance.updateIgnoredProfiles(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
