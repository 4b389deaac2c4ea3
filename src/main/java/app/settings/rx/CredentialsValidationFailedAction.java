package app.settings.rx;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;

import rx.functions.Action1;

/**
 * Holds a validator result and, when applied to a credentials view, forwards it to
 * onCredentialsValidationFailed as given, so the view receives exactly the result object passed to
 * the constructor.
 */
public final class CredentialsValidationFailedAction implements Action1<CredentialsModificationPresenter.View> {

    private final CredentialsValidator.ValidationResult result;

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.onCredentialsValidationFailed(result);
    }

    public CredentialsValidationFailedAction(CredentialsValidator.ValidationResult result) {
        this.result = result;
    }
}
