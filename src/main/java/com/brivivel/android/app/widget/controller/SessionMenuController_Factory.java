package com.brivivel.android.app.widget.controller;

/**
 * Builds a new SessionMenuController on each call, from the values the component passes in.
 */
public final class SessionMenuController_Factory {
  /**
   * Keeps nothing; each call wraps the given reminder controller in a new menu controller.
   */
  public static SessionMenuController newSessionMenuController(SessionReminderController sessionReminderController) {
    return new SessionMenuController(sessionReminderController);
  }
}
