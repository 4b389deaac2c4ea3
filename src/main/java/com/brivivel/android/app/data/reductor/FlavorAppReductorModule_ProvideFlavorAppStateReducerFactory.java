/*
 * get() goes through provideInstance to proxyProvideFlavorAppStateReducer, which calls the module
 * and rejects null. The module builds a FlavorAppStateReducer around a new
 * BuilderEvents.LocalEventsReducer for the yourEvents slice, so every get() returns a new reducer
 * instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the flavour reducer from FlavorAppReductorModule, which takes no inputs of its own. Each
 * get() asks the module again.
 */
public final class FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory
    implements Factory<FlavorAppStateReducer> {
  /**
   * This is the only dependency; because the module method takes no inputs, no Provider fields are
   * needed.
   */
  public final FlavorAppReductorModule module;

  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(FlavorAppReductorModule module) {
    this.module = module;
  }

  @Override
  public FlavorAppStateReducer get() {
    return provideInstance(module);
  }

  public static FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory create(
      FlavorAppReductorModule module) {
    return new FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(module);
  }

  public static FlavorAppStateReducer provideInstance(FlavorAppReductorModule module) {
    return proxyProvideFlavorAppStateReducer(module);
  }

  public static FlavorAppStateReducer proxyProvideFlavorAppStateReducer(
      FlavorAppReductorModule instance) {
    // A null reducer from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFlavorAppStateReducer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
