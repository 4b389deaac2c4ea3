package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Writes the injected fields of SponsorsFragment, one static method per field.
 */
public final class SponsorsFragment_MembersInjector {
  /**
   * Sets the controller that onCreate passes to the adapter and onResume updates.
   */
  public static void injectMBookmarkController(SponsorsFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }
}
