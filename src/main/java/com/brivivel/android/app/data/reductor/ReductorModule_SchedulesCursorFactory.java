/*
 * Produces the SchedulesState cursor by applying ReductorModule.schedulesCursor to the
 * AppStageState cursor taken from its provider. The constructor only stores its arguments, and
 * each get() runs the full chain of provider lookup, module call and null check.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_SchedulesCursorFactory implements Factory<Cursor<SchedulesState>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_SchedulesCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<SchedulesState> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_SchedulesCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // Returns a new factory on every call; nothing is shared between instances.
    return new ReductorModule_SchedulesCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<SchedulesState> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // The app-state cursor is resolved here and not cached.
    return proxySchedulesCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#schedulesCursor(Cursor)}. */
  public static Cursor<SchedulesState> proxySchedulesCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // A null from schedulesCursor is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.schedulesCursor(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
