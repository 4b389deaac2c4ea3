/*
 * Supplies Dagger with a cursor over the access-settings part of the global state. get hands the
 * stored module and provider to provideInstance, which takes the current global-state cursor from
 * the provider. That cursor goes to proxyAccessCursor, which calls the module's accessCursor and
 * throws a NullPointerException with the given message if the result is null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_AccessCursorFactory implements Factory<Cursor<AccessSettings.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_AccessCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AccessSettings.State> get() {
    return provideInstance(module, metaStateCursorProvider);
  }

  public static Cursor<AccessSettings.State> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    // The global-state cursor is requested again on every get, and accessCursor is called again
    // each time.
    return proxyAccessCursor(module, metaStateCursorProvider.get());
  }

  public static AppReductorModule_AccessCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new AppReductorModule_AccessCursorFactory(module, metaStateCursorProvider);
  }

  public static Cursor<AccessSettings.State> proxyAccessCursor(AppReductorModule instance, Cursor<GlobalAppState> metaStoreCursor) {
    return Preconditions.checkNotNull(instance.accessCursor(metaStoreCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
