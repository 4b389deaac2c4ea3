/*
 * Supplies the GlobalAppEpic built by Conversations.EpicsModule.onError() through Dagger's Factory
 * contract. get() and provideInstance() both end in proxyOnError, which needs only the module.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_OnErrorFactory implements Factory<GlobalAppEpic> {
  /**
   * get() keeps no result of its own, so every call invokes onError() on this instance again.
   */
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_OnErrorFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static Conversations_EpicsModule_OnErrorFactory create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_OnErrorFactory(module);
  }

  /** Proxies {@link Conversations.EpicsModule#onError()}. */
  public static GlobalAppEpic proxyOnError(Conversations.EpicsModule instance) {
    GlobalAppEpic epic = instance.onError();
    // If the module returns null, the call stops here with a NullPointerException carrying this
    // message.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module) {
    return proxyOnError(module);
  }
}
