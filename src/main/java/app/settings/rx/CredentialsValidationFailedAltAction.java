package app.settings.rx;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;

import rx.functions.Action1;

/**
 * Applies the validation result captured at construction to a credentials view through
 * onCredentialsValidationFailed, the same view call CredentialsValidationFailedAction makes, and
 * leaves the result itself unchanged.
 */
public final class CredentialsValidationFailedAltAction implements Action1<CredentialsModificationPresenter.View> {

    private final CredentialsValidator.ValidationResult result;

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.onCredentialsValidationFailed(result);
    }

    public CredentialsValidationFailedAltAction(CredentialsValidator.ValidationResult result) {
        this.result = result;
    }
}
