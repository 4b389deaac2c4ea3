/*
 * Supplies Dagger with a cursor over the camera state within the global state. get delegates to
 * provideInstance, which reads the current global-state cursor from its provider. That cursor is
 * passed through proxyCameraStateCursor to the module's cameraStateCursor, and a null return is
 * turned into a NullPointerException with the given message.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_CameraStateCursorFactory implements Factory<Cursor<CameraState>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_CameraStateCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<CameraState> get() {
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<CameraState> provideInstance(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    // A new call to cameraStateCursor is made on every get, using whatever cursor the provider
    // returns at that moment.
    return proxyCameraStateCursor(module, metaCursorProvider.get());
  }

  public static AppReductorModule_CameraStateCursorFactory create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_CameraStateCursorFactory(module, metaCursorProvider);
  }

  public static Cursor<CameraState> proxyCameraStateCursor(AppReductorModule instance, Cursor<GlobalAppState> metaCursor) {
    return Preconditions.checkNotNull(instance.cameraStateCursor(metaCursor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
