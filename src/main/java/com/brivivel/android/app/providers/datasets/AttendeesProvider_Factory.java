/*
 * Dagger factory that builds AttendeesProvider from a cursor on Attendees.State and a Dispatcher,
 * both reached through Providers.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Attendees;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesProvider_Factory implements Factory<AttendeesProvider> {
  public final Provider<Cursor<Attendees.State>> attendeesCursorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public AttendeesProvider_Factory(
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.attendeesCursorProvider = attendeesCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves both Providers and constructs a new AttendeesProvider on every call; no instance is
   * kept here.
   */
  @Override
  public AttendeesProvider get() {
    return provideInstance(attendeesCursorProvider, dispatcherProvider);
  }

  public static AttendeesProvider_Factory create(
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new AttendeesProvider_Factory(attendeesCursorProvider, dispatcherProvider);
  }

  /**
   * Takes values already resolved, in the constructor's order: cursor first, then dispatcher.
   */
  public static AttendeesProvider newAttendeesProvider(
      Cursor<Attendees.State> attendeesCursor, Dispatcher dispatcher) {
    return new AttendeesProvider(attendeesCursor, dispatcher);
  }

  /**
   * The two Providers have different types, so swapping them would not compile; the cursor is
   * resolved before the dispatcher.
   */
  public static AttendeesProvider provideInstance(
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new AttendeesProvider(attendeesCursorProvider.get(), dispatcherProvider.get());
  }
}
