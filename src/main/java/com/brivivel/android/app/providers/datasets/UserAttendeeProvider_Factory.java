/*
 * Delays building a UserAttendeeProvider until get(): the constructor and create() only keep the
 * dispatcher and cursor providers, and provideInstance resolves both and hands them to the
 * UserAttendeeProvider constructor. Because provideInstance is static and takes the providers as
 * arguments, it can build an instance without a factory object.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserAttendeeProvider on the stage dispatcher and the user attendee cursor.
 */
public final class UserAttendeeProvider_Factory implements Factory<UserAttendeeProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider;

  public UserAttendeeProvider_Factory(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userAttendeeCursorProvider = userAttendeeCursorProvider;
  }

  @Override
  public UserAttendeeProvider get() {
    return provideInstance(dispatcherProvider, userAttendeeCursorProvider);
  }

  public static UserAttendeeProvider_Factory create(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    return new UserAttendeeProvider_Factory(dispatcherProvider, userAttendeeCursorProvider);
  }

  /**
   * The dispatcher is resolved before the cursor; the built provider sends reload actions through
   * that dispatcher and reads the attendee from that cursor, so these two values decide which
   * state it sees and changes.
   */
  public static UserAttendeeProvider provideInstance(Provider<Dispatcher> dispatcherProvider, Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider) {
    return new UserAttendeeProvider(dispatcherProvider.get(), userAttendeeCursorProvider.get());
  }
}
