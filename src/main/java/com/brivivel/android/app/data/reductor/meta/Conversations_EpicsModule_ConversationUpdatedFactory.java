/*
 * Supplies the GlobalAppEpic built by Conversations.EpicsModule.conversationUpdated() through
 * Dagger's Factory contract. get() and the static provideInstance() both end in
 * proxyConversationUpdated, which needs no dependency other than the module.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_ConversationUpdatedFactory implements Factory<GlobalAppEpic> {
  /**
   * get() keeps no result of its own, so every call invokes the module method again on this
   * instance.
   */
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_ConversationUpdatedFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static Conversations_EpicsModule_ConversationUpdatedFactory create(Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_ConversationUpdatedFactory(module);
  }

  /** Proxies {@link Conversations.EpicsModule#conversationUpdated()}. */
  public static GlobalAppEpic proxyConversationUpdated(Conversations.EpicsModule instance) {
    GlobalAppEpic epic = instance.conversationUpdated();
    // If the module returns null, the call stops here with a NullPointerException carrying this
    // message, so null never reaches the caller.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module) {
    return proxyConversationUpdated(module);
  }
}
