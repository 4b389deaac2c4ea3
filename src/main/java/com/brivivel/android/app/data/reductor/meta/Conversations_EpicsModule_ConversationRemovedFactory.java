/*
 * Supplies the GlobalAppEpic built by Conversations.EpicsModule.conversationRemoved() through
 * Dagger's Factory contract. get() and the static provideInstance() both end in
 * proxyConversationRemoved, which needs no dependency other than the module.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_ConversationRemovedFactory implements Factory<GlobalAppEpic> {
  /**
   * get() keeps no result of its own, so every call invokes the module method again on this
   * instance.
   */
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_ConversationRemovedFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static Conversations_EpicsModule_ConversationRemovedFactory create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_ConversationRemovedFactory(module);
  }

  /** Proxies {@link Conversations.EpicsModule#conversationRemoved()}. */
  public static GlobalAppEpic proxyConversationRemoved(Conversations.EpicsModule instance) {
    GlobalAppEpic epic = instance.conversationRemoved();
    // If the module returns null, the call stops here with a NullPointerException carrying this
    // message, so null never reaches the caller.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module) {
    return proxyConversationRemoved(module);
  }
}
