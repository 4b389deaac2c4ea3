package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of AboutSectionCollapsingToolbarFragment, one static method per field.
 */
public final class AboutSectionCollapsingToolbarFragment_MembersInjector {
  /**
   * Sets the cursor that onViewCreated subscribes to, so it must be written before the view is
   * created.
   */
  public static void injectColorsCursor(AboutSectionCollapsingToolbarFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
