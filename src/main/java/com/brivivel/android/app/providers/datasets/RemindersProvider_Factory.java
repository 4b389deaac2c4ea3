/*
 * Dagger factory that builds RemindersProvider from the Dispatcher and two reductor cursors, one
 * over the reminders state and one over the briefcases state. get() goes through provideInstance,
 * which resolves the three providers at call time and constructs a new RemindersProvider on every
 * call. create wraps providers into a factory, while newRemindersProvider takes ready dependencies
 * and skips the providers.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.RemindersState;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersProvider_Factory implements Factory<RemindersProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Resolved only when an instance is built, not when the factory is created.
   */
  public final Provider<Cursor<RemindersState>> remindersStateCursorProvider;

  public final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

  public RemindersProvider_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<RemindersState>> remindersStateCursorProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remindersStateCursorProvider = remindersStateCursorProvider;
    this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
  }

  @Override
  public RemindersProvider get() {
    // This factory caches nothing, so repeated calls yield separate instances.
    return provideInstance(dispatcherProvider, remindersStateCursorProvider, briefcasesStateCursorProvider);
  }

  public static RemindersProvider_Factory create(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<RemindersState>> remindersStateCursorProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    return new RemindersProvider_Factory(dispatcherProvider, remindersStateCursorProvider, briefcasesStateCursorProvider);
  }

  public static RemindersProvider newRemindersProvider(Dispatcher dispatcher,
      Cursor<RemindersState> remindersStateCursor,
      Cursor<Briefcases.State> briefcasesStateCursor) {
    return new RemindersProvider(dispatcher, remindersStateCursor, briefcasesStateCursor);
  }

  public static RemindersProvider provideInstance(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<RemindersState>> remindersStateCursorProvider,
      Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    // Arguments are resolved in constructor order, once per built instance.
    return new RemindersProvider(dispatcherProvider.get(), remindersStateCursorProvider.get(), briefcasesStateCursorProvider.get());
  }
}
