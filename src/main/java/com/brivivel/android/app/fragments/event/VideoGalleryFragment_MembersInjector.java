package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;

/**
 * Writes the injected fields of VideoGalleryFragment, one static method per field.
 */
public final class VideoGalleryFragment_MembersInjector {
  /**
   * Assigns the field directly, so the field must stay visible in this package.
   */
  public static void injectKeenHelper(VideoGalleryFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
