/*
 * Provides the AppNavigation.State cursor by resolving the AppStageState cursor and passing it to
 * ReductorModule.navigationCursor. Instances carry no state beyond the module and the provider, so
 * calling the static provideInstance or proxyNavigationCursor directly gives the same result as
 * get().
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_NavigationCursorFactory implements Factory<Cursor<AppNavigation.State>> {
  public final ReductorModule module;

  /**
   * Resolved only inside get(), never in the constructor, so the order of construction relative to
   * the app-state factory does not matter.
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_NavigationCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppNavigation.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_NavigationCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_NavigationCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppNavigation.State> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return proxyNavigationCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#navigationCursor(Cursor)}. */
  public static Cursor<AppNavigation.State> proxyNavigationCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // NullPointerException with this message replaces any null result from navigationCursor.
    return Preconditions.checkNotNull(
        instance.navigationCursor(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
