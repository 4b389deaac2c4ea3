/*
 * Plain setters that the dependency injector calls on a NewNoteFragment. Each stores its argument
 * as given, without checks, so a null argument leaves the field null.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of NewNoteFragment, one static method per field.
 */
public final class NewNoteFragment_MembersInjector {
  /**
   * The event id is injected as a plain String rather than being read from the fragment's
   * arguments.
   */
  public static void injectMBriefcaseEventId(NewNoteFragment instance, String mBriefcaseEventId) {
    instance.mBriefcaseEventId = mBriefcaseEventId;
  }

  public static void injectMBriefcaseHelper(NewNoteFragment instance, BriefcaseHelper mBriefcaseHelper) {
    instance.mBriefcaseHelper = mBriefcaseHelper;
  }

  public static void injectAppColorsCursor(NewNoteFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
