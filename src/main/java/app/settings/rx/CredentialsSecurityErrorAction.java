/*
 * Reports a credentials change failure to the view as SECURITY_ERROR along with the captured
 * throwable; the error kind is fixed by this class and is never read from the throwable.
 */
package app.settings.rx;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import rx.functions.Action1;

public final class CredentialsSecurityErrorAction implements Action1<CredentialsModificationPresenter.View> {

    private final Throwable error;

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError.SECURITY_ERROR, error);
    }

    public CredentialsSecurityErrorAction(Throwable error) {
        this.error = error;
    }
}
