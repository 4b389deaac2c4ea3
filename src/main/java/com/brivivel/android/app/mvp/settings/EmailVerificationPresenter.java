package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.mvp.Presenter;

/**
 * Verification of the profile's e-mail: sends the verification message again, and follows a
 * verification link opened from that message.
 */
public interface EmailVerificationPresenter extends Presenter<EmailVerificationPresenter.View> {

    /**
     * Asks the server to send the message again to this address. Progress is shown while the
     * request runs.
     */
    void resendVerificationTo(String email);

    /**
     * Opens the link from the verification message, then reloads the profile.
     */
    void verifyEmail(String verificationLink);

    interface View {

        void showProgress(boolean showProgress);

        void onVerificationEmailSent(String email);

        void onEmailVerified();

        void onVerificationError(Throwable error);
    }
}
