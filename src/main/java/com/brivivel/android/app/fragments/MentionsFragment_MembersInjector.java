package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;

/**
 * Writes the injected fields of MentionsFragment, one static method per field.
 */
public final class MentionsFragment_MembersInjector {
  /**
   * Plain field write with no checks, so presenter must be visible to this package in
   * MentionsFragment.
   */
  public static void injectPresenter(MentionsFragment instance, MentionAttendeesPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
