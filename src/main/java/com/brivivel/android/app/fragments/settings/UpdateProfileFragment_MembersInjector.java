/*
 * Static setters that the injection component uses to fill UpdateProfileFragment's presenter and
 * colour cursor. They write the public fields directly and do no checks, so each field holds
 * exactly what was passed.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of UpdateProfileFragment, one static method per field.
 */
public final class UpdateProfileFragment_MembersInjector {
  public static void injectProfileEditingPresenter(UpdateProfileFragment instance, ProfileEditingPresenterImpl profileEditingPresenter) {
    instance.profileEditingPresenter = profileEditingPresenter;
  }

  public static void injectColorsCursor(UpdateProfileFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
