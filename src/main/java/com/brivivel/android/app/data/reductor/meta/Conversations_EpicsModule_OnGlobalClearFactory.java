/*
 * Supplies the GlobalAppEpic built by Conversations.EpicsModule.onGlobalClear() through Dagger's
 * Factory contract. get() and provideInstance() both end in proxyOnGlobalClear, which needs only
 * the module.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  /**
   * get() keeps no result of its own, so every call invokes onGlobalClear() on this instance
   * again.
   */
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_OnGlobalClearFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static Conversations_EpicsModule_OnGlobalClearFactory create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_OnGlobalClearFactory(module);
  }

  /** Proxies {@link Conversations.EpicsModule#onGlobalClear()}. */
  public static GlobalAppEpic proxyOnGlobalClear(Conversations.EpicsModule instance) {
    GlobalAppEpic epic = instance.onGlobalClear();
    // If the module returns null, the call stops here with a NullPointerException carrying this
    // message.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module) {
    return proxyOnGlobalClear(module);
  }
}
