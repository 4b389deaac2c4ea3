package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;
import com.brivivel.android.app.utils.Utils;

import rx.functions.Action1;

/**
 * Lets a screen resend the verification e-mail or follow a verification link without being an
 * EmailVerificationPresenter view itself: while attached it stands in as the view, reports the
 * progress to the screen and tells the user the outcome.
 */
public class EmailVerificationHelper implements EmailVerificationPresenter.View {

    public final EmailVerificationPresenter presenter;
    public Context context;
    public Action1<Boolean> progressListener;

    public EmailVerificationHelper(EmailVerificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public void attach(Context context, Action1<Boolean> progressListener) {
        this.context = context;
        this.progressListener = progressListener;
        // The view is attached last, so a callback the presenter makes at once already finds the
        // context and listener set.
        presenter.attachView(this);
    }

    public void detach() {
        // The presenter is detached first, so it stops calling back before the context and
        // listener are dropped.
        presenter.detachView();
        context = null;
        progressListener = null;
    }

    public void resendVerificationTo(String email) {
        presenter.resendVerificationTo(email);
    }

    public void verifyEmail(String verificationLink) {
        presenter.verifyEmail(verificationLink);
    }

    @Override
    public void showProgress(boolean showProgress) {
        // The listener is null before attach and after detach; the progress report is then
        // ignored.
        if (progressListener != null) {
            progressListener.call(showProgress);
        }
    }

    @Override
    public void onVerificationEmailSent(String email) {
        // The context is null when not attached; the toast is then skipped.
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.email_verification_message, email),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEmailVerified() {
        // the profile reload that follows shows the new state
    }

    @Override
    public void onVerificationError(Throwable error) {
        // The context may be null here, and the fallback message is then null too.
        Utils.userError(context, error,
                context != null ? context.getString(R.string.unknown_error) : null,
                "E-mail verification failed");
    }
}
