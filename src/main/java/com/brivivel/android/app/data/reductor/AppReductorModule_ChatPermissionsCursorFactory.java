/*
 * Supplies Dagger with a cursor over the chat-permissions slice of the global state. get passes
 * the stored module and provider to provideInstance, which resolves the global-state cursor.
 * proxyChatPermissionsCursor hands that cursor to the module's chatPermissionsCursor and throws a
 * NullPointerException with the given message if the result is null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_ChatPermissionsCursorFactory implements Factory<Cursor<ChatPermissions.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_ChatPermissionsCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<ChatPermissions.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<ChatPermissions.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // The provider is consulted on every get, and chatPermissionsCursor runs again each time, so
    // the factory keeps no cursor of its own.
    return proxyChatPermissionsCursor(module, metaCursorProvider.get());
  }

  public static AppReductorModule_ChatPermissionsCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_ChatPermissionsCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<ChatPermissions.State> proxyChatPermissionsCursor(AppReductorModule instance, Cursor<GlobalAppState> metaCursor) {
    return Preconditions.checkNotNull(instance.chatPermissionsCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
