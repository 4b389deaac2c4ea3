/*
 * Fills the attendee list fragment's five @Inject fields from Dagger providers. Each call to
 * injectMembers calls get() on every provider once, in field order, and assigns the values
 * directly to the public fields. Whether two injections share an instance depends on how each
 * provider is scoped. The static inject methods each set a single field from a value the caller
 * already has, without going through a provider.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFilteredListFragment_MembersInjector implements MembersInjector<AttendeeFilteredListFragment> {
  /**
   * Fields hold providers rather than values. Nothing is fetched until injectMembers runs.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<AttendeeSearchPresenter> attendeeSearchPresenterProvider;

  public AttendeeFilteredListFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<AttendeeSearchPresenter> attendeeSearchPresenterProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.attendeeSearchPresenterProvider = attendeeSearchPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the five providers in the same
   * order.
   */
  public static MembersInjector<AttendeeFilteredListFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<AttendeeSearchPresenter> attendeeSearchPresenterProvider) {  
      return new AttendeeFilteredListFragment_MembersInjector(mKeenHelperProvider, mBookmarkControllerProvider, hubSettingsCursorProvider, appColorsCursorProvider, attendeeSearchPresenterProvider);
  }

  @Override
  public void injectMembers(AttendeeFilteredListFragment instance) {
    // All five fields are overwritten on every call, so injecting twice replaces any earlier
    // values.
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.attendeeSearchPresenter = attendeeSearchPresenterProvider.get();
  }

  /**
   * Sets only the analytics helper and leaves the other four fields untouched.
   */
  public static void injectMKeenHelper(AttendeeFilteredListFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMBookmarkController(AttendeeFilteredListFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectHubSettingsCursor(AttendeeFilteredListFragment instance, Cursor<HubSettings> hubSettingsCursor) {
    instance.hubSettingsCursor = hubSettingsCursor;
  }

  public static void injectAppColorsCursor(AttendeeFilteredListFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }

  public static void injectAttendeeSearchPresenter(AttendeeFilteredListFragment instance, AttendeeSearchPresenter attendeeSearchPresenter) {
    instance.attendeeSearchPresenter = attendeeSearchPresenter;
  }
}
