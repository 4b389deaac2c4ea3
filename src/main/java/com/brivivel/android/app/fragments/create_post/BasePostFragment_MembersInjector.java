/*
 * Two static setters write the appearance-colors cursor and the profile dataset into a
 * BasePostFragment. Each sets one field of the given instance and nothing else, so their order
 * does not matter.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of BasePostFragment, one static method per field.
 */
public final class BasePostFragment_MembersInjector {
  public static void injectColorsCursor(BasePostFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectMProfileReactiveDataset(BasePostFragment instance, ProfileReactiveDataset mProfileReactiveDataset) {
    instance.mProfileReactiveDataset = mProfileReactiveDataset;
  }
}
