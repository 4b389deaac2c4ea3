/*
 * Dagger factory for the epic that merges CREATED conversations into the list; it needs only the
 * module, and each get() asks the module for a new epic.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

public final class Conversations_EpicsModule_ConversationCreatedFactory implements Factory<GlobalAppEpic> {
  public final Conversations.EpicsModule module;

  public Conversations_EpicsModule_ConversationCreatedFactory(Conversations.EpicsModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(Conversations.EpicsModule module) {
    return proxyConversationCreated(module);
  }

  public static Conversations_EpicsModule_ConversationCreatedFactory create(
      Conversations.EpicsModule module) {
    return new Conversations_EpicsModule_ConversationCreatedFactory(module);
  }

  /**
   * The module method is called directly, and a null result is rejected before it is returned.
   */
  public static GlobalAppEpic proxyConversationCreated(Conversations.EpicsModule instance) {
    GlobalAppEpic epic = instance.conversationCreated();
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
