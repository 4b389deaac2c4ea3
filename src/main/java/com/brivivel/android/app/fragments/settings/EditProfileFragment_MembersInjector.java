/*
 * Static setters, one per injected field of EditProfileFragment, each storing the given object in
 * the fragment's public field as it is.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of EditProfileFragment, one static method per field.
 */
public final class EditProfileFragment_MembersInjector {
  /**
   * Nothing here checks for null or for a value already set; each call simply overwrites the
   * field.
   */
  public static void injectProfileEditingPresenter(EditProfileFragment instance, ProfileEditingPresenterImpl profileEditingPresenter) {
    instance.profileEditingPresenter = profileEditingPresenter;
  }

  public static void injectSocialNetworksPresenter(EditProfileFragment instance, ProfileSocialNetworksPresenterImpl socialNetworksPresenter) {
    instance.socialNetworksPresenter = socialNetworksPresenter;
  }

  public static void injectColorsCursor(EditProfileFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
