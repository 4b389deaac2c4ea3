/*
 * Supplies Dagger with a cursor over the messages slice of the global state. get calls
 * provideInstance, which pulls the global-state cursor from its provider. proxyMessagesCursor
 * passes that cursor to the module's messagesCursor and throws a NullPointerException with the
 * given message if the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_MessagesCursorFactory implements Factory<Cursor<Messages.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_MessagesCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<Messages.State> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<Messages.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // The provider is queried on every get, and messagesCursor is called again each time, so no
    // cursor is held here between calls.
    return proxyMessagesCursor(module, metaCursorProvider.get());
  }

  public static AppReductorModule_MessagesCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_MessagesCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<Messages.State> proxyMessagesCursor(AppReductorModule instance, Cursor<GlobalAppState> metaCursor) {
    return Preconditions.checkNotNull(instance.messagesCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
