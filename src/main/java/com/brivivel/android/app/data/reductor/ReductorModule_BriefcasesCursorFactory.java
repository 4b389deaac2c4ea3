/*
 * Derives the Briefcases.State cursor from the GlobalAppState cursor, not the AppStageState
 * cursor, through ReductorModule.briefcasesCursor. get() delegates to the static provideInstance,
 * which resolves the provider and calls the null-checked proxy.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_BriefcasesCursorFactory implements Factory<Cursor<Briefcases.State>> {
  public final ReductorModule module;

  /**
   * Despite its name, this supplies the GlobalAppState cursor, the same type
   * ReductorModule_ProvideAppStateCursorFactory takes as its meta-state input.
   */
  public final Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public ReductorModule_BriefcasesCursorFactory(
      ReductorModule module, 
      Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Briefcases.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_BriefcasesCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return new ReductorModule_BriefcasesCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Briefcases.State> provideInstance(
      ReductorModule module, 
      Provider<Cursor<GlobalAppState>> appStateCursorProvider) {
    return proxyBriefcasesCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#briefcasesCursor(Cursor)}. */
  public static Cursor<Briefcases.State> proxyBriefcasesCursor(
      ReductorModule instance, Cursor<GlobalAppState> appStateCursor) {
    // A null from briefcasesCursor becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.briefcasesCursor(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
