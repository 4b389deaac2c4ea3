/*
 * Remembers the address a verification mail was sent to and reports that string to the email
 * verification view through onVerificationEmailSent when applied.
 */
package app.settings.rx;

import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;

import rx.functions.Action1;

public final class EmailVerificationSentAction implements Action1<EmailVerificationPresenter.View> {

    private final String email;

    @Override
    public void call(EmailVerificationPresenter.View v) {
        v.onVerificationEmailSent(email);
    }

    public EmailVerificationSentAction(String email) {
        this.email = email;
    }
}
