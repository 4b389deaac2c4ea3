/*
 * Supplies the UserAttendee.State cursor built by ReductorModule.userAttendeeCursor from the
 * AppStageState cursor. get() calls provideInstance, which fetches the app-state cursor from the
 * provider and passes it to the null-checked proxy.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_UserAttendeeCursorFactory implements Factory<Cursor<UserAttendee.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_UserAttendeeCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<UserAttendee.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_UserAttendeeCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // Creates a fresh factory on each call; the module and provider are stored as given, including
    // null.
    return new ReductorModule_UserAttendeeCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<UserAttendee.State> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // One provider lookup per call; nothing is cached between calls.
    return proxyUserAttendeeCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#userAttendeeCursor(Cursor)}. */
  public static Cursor<UserAttendee.State> proxyUserAttendeeCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // NullPointerException with this message is thrown if the module yields null.
    return Preconditions.checkNotNull(
        instance.userAttendeeCursor(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
