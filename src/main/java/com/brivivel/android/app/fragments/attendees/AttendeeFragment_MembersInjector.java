/*
 * Sets AttendeeFragment's mBookmarkController and presenter fields by direct assignment, so those
 * fields must be reachable from this class. The presenter is passed as AttendeesPresenterImpl and
 * stored under the AttendeesPresenter interface type.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Writes the injected fields of AttendeeFragment, one static method per field.
 */
public final class AttendeeFragment_MembersInjector {
  public static void injectMBookmarkController(AttendeeFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectPresenter(AttendeeFragment instance, AttendeesPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
