package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of BaseAboutSectionFragment, one static method per field.
 */
public final class BaseAboutSectionFragment_MembersInjector {
  /**
   * Sets the cursor that onViewCreated subscribes to, so it must be written before then.
   */
  public static void injectAppConfigsCursor(BaseAboutSectionFragment instance, Cursor<AppConfigs.State> appConfigsCursor) {
    instance.appConfigsCursor = appConfigsCursor;
  }
}
