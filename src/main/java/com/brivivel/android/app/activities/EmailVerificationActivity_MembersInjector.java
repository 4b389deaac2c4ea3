package com.brivivel.android.app.activities;

import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;

/**
 * Writes the injected fields of EmailVerificationActivity, one static method per field.
 */
public final class EmailVerificationActivity_MembersInjector {
  /**
   * This is a direct field write, so the field must stay visible to this package.
   */
  public static void injectEmailVerificationHelper(EmailVerificationActivity instance, EmailVerificationHelper emailVerificationHelper) {
    instance.emailVerificationHelper = emailVerificationHelper;
  }
}
