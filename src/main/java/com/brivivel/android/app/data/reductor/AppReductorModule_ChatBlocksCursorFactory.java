/*
 * Supplies Dagger with a cursor over the chat-blocks slice of the global state. get goes through
 * provideInstance, which obtains the global-state cursor from the stored provider.
 * proxyChatBlocksCursor then calls the module's chatBlocksCursor and throws a NullPointerException
 * with the given message if that call returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_ChatBlocksCursorFactory implements Factory<Cursor<ChatBlocks.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ChatBlocksCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ChatBlocks.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<ChatBlocks.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // Each get asks the provider afresh and builds the slice cursor again, so the factory itself
    // holds no cursor between calls.
    return proxyChatBlocksCursor(module, metaCursorProvider.get());
  }

  public static AppReductorModule_ChatBlocksCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ChatBlocksCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<ChatBlocks.State> proxyChatBlocksCursor(AppReductorModule instance, Cursor<GlobalAppState> metaCursor) {
    return Preconditions.checkNotNull(instance.chatBlocksCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
