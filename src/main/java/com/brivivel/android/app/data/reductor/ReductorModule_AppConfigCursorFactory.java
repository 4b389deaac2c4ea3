/*
 * Builds the AppConfigs.State cursor from the AppStageState cursor: get() resolves the app-state
 * cursor through its provider and passes it to ReductorModule.appConfigCursor. The static
 * provideInstance and proxy methods run the same wiring without needing a factory instance.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_AppConfigCursorFactory implements Factory<Cursor<AppConfigs.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_AppConfigCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppConfigs.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_AppConfigCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // Equivalent to the constructor; neither checks its arguments for null, so a null provider
    // only fails later when get() dereferences it.
    return new ReductorModule_AppConfigCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppConfigs.State> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyAppConfigCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#appConfigCursor(Cursor)}. */
  public static Cursor<AppConfigs.State> proxyAppConfigCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Rejects a null cursor from the module with NullPointerException.
    return Preconditions.checkNotNull(
        instance.appConfigCursor(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
