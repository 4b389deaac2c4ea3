/*
 * Supplies Dagger with a cursor over the conversations slice of the global state. get forwards to
 * provideInstance, which takes the current global-state cursor from the stored provider.
 * proxyConversationsCursor calls the module's conversationsCursor with it and throws a
 * NullPointerException with the given message when the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_ConversationsCursorFactory implements Factory<Cursor<Conversations.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ConversationsCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<Conversations.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<Conversations.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // Every get resolves the provider again and calls conversationsCursor anew; nothing is cached
    // in this factory.
    return proxyConversationsCursor(module, metaCursorProvider.get());
  }

  public static AppReductorModule_ConversationsCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ConversationsCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<Conversations.State> proxyConversationsCursor(AppReductorModule instance, Cursor<GlobalAppState> metaCursor) {
    return Preconditions.checkNotNull(instance.conversationsCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
