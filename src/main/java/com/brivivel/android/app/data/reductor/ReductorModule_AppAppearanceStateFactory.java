package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

/**
 * Proxy for ReductorModule.appAppearanceState. Like the briefcases cursor it reads the
 * GlobalAppState cursor, not the per-app AppStageState one.
 */
public final class ReductorModule_AppAppearanceStateFactory {

  /** Proxies {@link ReductorModule#appAppearanceState(Cursor)}. */
  public static Cursor<AppearanceSettings.State> proxyAppAppearanceState(
      ReductorModule instance, Cursor<GlobalAppState> appStateCursor) {
    // If the module returns null, this throws a NullPointerException with this message rather than
    // handing the null on.
    return Preconditions.checkNotNull(
        instance.appAppearanceState(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
