/*
 * Produces the Attendees.State cursor by taking the AppStageState cursor from the injected
 * provider and deriving it through ReductorModule.attendeesCursor. Callers use get() or
 * create(...).get(); both end in the same null-checked proxy call.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_AttendeesCursorFactory implements Factory<Cursor<Attendees.State>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_AttendeesCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<Attendees.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_AttendeesCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_AttendeesCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<Attendees.State> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // The provider is queried once per provideInstance call, and the cursor it yields is passed
    // straight through without being stored in this factory.
    return proxyAttendeesCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#attendeesCursor(Cursor)}. */
  public static Cursor<Attendees.State> proxyAttendeesCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Throws NullPointerException with the message below if attendeesCursor returns null.
    return Preconditions.checkNotNull(
        instance.attendeesCursor(appStateCursor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
