/*
 * Carries the email for a password reset and which of two steps to show. firstStep and secondStep
 * differ only in the flag.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class ResetPasswordParams implements ContentParams {

    public abstract boolean firstStep();
    public abstract String email();

    public static ResetPasswordParams create(String email, boolean firstStep) {
        return new AutoValue_ResetPasswordParams(email, firstStep);
    }

    /**
     * This overload with a String parameter is a factory, while firstStep() with no arguments is
     * the boolean accessor.
     */
    public static ResetPasswordParams firstStep(String email) {
        return create(email, true);
    }

    public static ResetPasswordParams secondStep(String email) {
        return create(email, false);
    }

}
