package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;

/**
 * Writes the injected fields of FullscreenPhotoGalleryFragment, one static method per field.
 */
public final class FullscreenPhotoGalleryFragment_MembersInjector {
  /**
   * This is a plain field write. keenHelper is used each time a new page is selected.
   */
  public static void injectKeenHelper(FullscreenPhotoGalleryFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
