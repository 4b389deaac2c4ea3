package com.brivivel.android.app.utils.helpers;

import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;

/**
 * Builds a new EmailVerificationHelper on each call, from the values the component passes in.
 */
public final class EmailVerificationHelper_Factory {
  /**
   * Nothing is cached: each call returns a helper with its own attachment state.
   */
  public static EmailVerificationHelper newEmailVerificationHelper(EmailVerificationPresenterImpl emailVerificationPresenterImpl) {
    return new EmailVerificationHelper(emailVerificationPresenterImpl);
  }
}
