/*
 * Fills ViewNoteFragment's injected fields. The constructor, or create, stores three providers.
 * injectMembers asks each provider for a value and assigns it: the app id first, then the attendee
 * cursor, then the KeenHelper. The static inject methods each write one field, so a field can also
 * be set directly without a provider. No value is checked, so a null from a provider is stored as
 * it is.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.Attendees;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewNoteFragment_MembersInjector implements MembersInjector<ViewNoteFragment> {
  public final Provider<String> mAppIdProvider;

  public final Provider<Cursor<Attendees.State>> attendeesCursorProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  public ViewNoteFragment_MembersInjector(
      Provider<String> mAppIdProvider,
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    this.mAppIdProvider = mAppIdProvider;
    this.attendeesCursorProvider = attendeesCursorProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  public static MembersInjector<ViewNoteFragment> create(
      Provider<String> mAppIdProvider,
      Provider<Cursor<Attendees.State>> attendeesCursorProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    return new ViewNoteFragment_MembersInjector(
        mAppIdProvider, attendeesCursorProvider, mKeenHelperProvider);
  }

  @Override
  public void injectMembers(ViewNoteFragment instance) {
    // Each provider's get is called once per injectMembers call, so whether instances are shared
    // between fragments depends on the provider.
    injectMAppId(instance, mAppIdProvider.get());
    injectAttendeesCursor(instance, attendeesCursorProvider.get());
    injectMKeenHelper(instance, mKeenHelperProvider.get());
  }

  public static void injectMAppId(ViewNoteFragment instance, String mAppId) {
    instance.mAppId = mAppId;
  }

  public static void injectAttendeesCursor(
      ViewNoteFragment instance, Cursor<Attendees.State> attendeesCursor) {
    instance.attendeesCursor = attendeesCursor;
  }

  public static void injectMKeenHelper(
      ViewNoteFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }
}
