/*
 * Supplies the RemindersState cursor, derived from the AppStageState cursor by
 * ReductorModule.remindersStateCursor. get() forwards to provideInstance, which resolves the
 * app-state cursor and calls the null-checked proxy; the factory itself holds no mutable state.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_RemindersStateCursorFactory implements Factory<Cursor<RemindersState>> {
  public final ReductorModule module;

  /**
   * Final and set once in the constructor; the provider is only dereferenced when get() runs.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_RemindersStateCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<RemindersState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_RemindersStateCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_RemindersStateCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<RemindersState> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // One provider lookup per call; the resulting cursor is handed over without being stored.
    return proxyRemindersStateCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#remindersStateCursor(Cursor)}. */
  public static Cursor<RemindersState> proxyRemindersStateCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Throws NullPointerException with this message on a null cursor.
    return Preconditions.checkNotNull(
        instance.remindersStateCursor(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
