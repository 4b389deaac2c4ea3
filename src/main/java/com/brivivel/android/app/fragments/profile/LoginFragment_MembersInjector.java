package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of LoginFragment, one static method per field.
 */
public final class LoginFragment_MembersInjector {
  /**
   * Sets the colours cursor that onViewCreated reads, so it must run before the view is created.
   */
  public static void injectAppColorsCursor(LoginFragment instance, Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
