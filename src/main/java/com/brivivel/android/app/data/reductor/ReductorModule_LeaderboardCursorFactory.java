/*
 * Supplies the Leaderboard.State cursor derived from the AppStageState cursor by
 * ReductorModule.leaderboardCursor. The factory holds only the module and the provider; get(),
 * provideInstance and proxyLeaderboardCursor form a straight call chain with no caching.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_LeaderboardCursorFactory implements Factory<Cursor<Leaderboard.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_LeaderboardCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Leaderboard.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_LeaderboardCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // Static alternative to the constructor with the same arguments; no argument is validated.
    return new ReductorModule_LeaderboardCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Leaderboard.State> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // Each call asks the provider again, so any caching is left to the provider.
    return proxyLeaderboardCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#leaderboardCursor(Cursor)}. */
  public static Cursor<Leaderboard.State> proxyLeaderboardCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.leaderboardCursor(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
