package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of EventCodeFragment, one static method per field.
 */
public final class EventCodeFragment_MembersInjector {
  /**
   * Assigns the cursor as given. onViewCreated subscribes to it, so it must be set before then.
   */
  public static void injectAppColorsCursor(EventCodeFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
