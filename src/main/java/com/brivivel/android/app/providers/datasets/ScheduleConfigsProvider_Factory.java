/*
 * Builds ScheduleConfigsProvider instances for Dagger from a Dispatcher and a Cursor over
 * SchedulesState. Both get() and provideInstance read one value from each Provider on every call
 * and pass them to the constructor, so each get() yields a new instance.
 * newScheduleConfigsProvider takes values that are already resolved.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.SchedulesState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleConfigsProvider_Factory implements Factory<ScheduleConfigsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<SchedulesState>> schedulesStateCursorProvider;

  /**
   * Only the Provider objects are stored; nothing is read from them until get() is called.
   */
  public ScheduleConfigsProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<SchedulesState>> schedulesStateCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.schedulesStateCursorProvider = schedulesStateCursorProvider;
  }

  @Override
  public ScheduleConfigsProvider get() {
    return provideInstance(dispatcherProvider, schedulesStateCursorProvider);
  }

  public static ScheduleConfigsProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<SchedulesState>> schedulesStateCursorProvider) {
    return new ScheduleConfigsProvider_Factory(dispatcherProvider, schedulesStateCursorProvider);
  }

  public static ScheduleConfigsProvider newScheduleConfigsProvider(Dispatcher dispatcher, Cursor<SchedulesState> schedulesStateCursor) {
    return new ScheduleConfigsProvider(dispatcher, schedulesStateCursor);
  }

  public static ScheduleConfigsProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<SchedulesState>> schedulesStateCursorProvider) {
    // The dispatcher provider is read before the cursor provider, matching the constructor's
    // argument order.
    return new ScheduleConfigsProvider(dispatcherProvider.get(), schedulesStateCursorProvider.get());
  }
}
