/*
 * Static helper that calls FlavorAppReductorModule.flavorAppStateCursor with the global cursor and
 * rejects a null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;

/**
 * Proxy for FlavorAppReductorModule.flavorAppStateCursor, which reads the flavour slice of the
 * global state.
 */
public final class FlavorAppReductorModule_FlavorAppStateCursorFactory {

  /** Proxies {@link FlavorAppReductorModule#flavorAppStateCursor(Cursor)}. */
  public static Cursor<FlavorAppState> proxyFlavorAppStateCursor(
      FlavorAppReductorModule instance, Cursor<GlobalAppState> metaStoreCursor) {
    // The module returns Cursors.map over the global cursor with GlobalAppState::flavorAppState; a
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.flavorAppStateCursor(metaStoreCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
