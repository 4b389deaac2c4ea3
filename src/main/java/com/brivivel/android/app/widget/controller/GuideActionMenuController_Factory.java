package com.brivivel.android.app.widget.controller;

/**
 * Builds a new GuideActionMenuController on each call, from the values the component passes in.
 */
public final class GuideActionMenuController_Factory {
  /**
   * Keeps nothing; each call wraps the given follow controller in a new menu controller.
   */
  public static GuideActionMenuController newGuideActionMenuController(FollowBookmarkController followBookmarkController) {
    return new GuideActionMenuController(followBookmarkController);
  }
}
