/*
 * Sets up the three fields of the shared credentials form as masked password inputs and sends them
 * to the modification presenter on submit. Presenter and validator errors are routed to the field
 * they concern and then passed on to the base class. Focus and the keyboard go to the
 * current-password field half a second after the view is made.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Changes the password: the first field takes the current password, the second the new password
 * and the third the repeated new password.
 */
public class ChangePasswordFragment extends AbstractCredentialsModifyFragment {

    @Override
    public void submit() {
        // The presenter takes its arguments in the order current, new, repeated, which matches the
        // field order described above.
        modificationPresenter.changePassword(
                getFieldText(firstEditText),
                getFieldText(secondEditText),
                getFieldText(thirdEditText));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstEditText.setHint(getString(R.string.current_password));
        setPasswordInput(firstEditText.getEditText());

        secondEditText.setHint(getString(R.string.password));
        setPasswordInput(secondEditText.getEditText());

        thirdEditText.setHint(getString(R.string.repeat_password));
        setPasswordInput(thirdEditText.getEditText());

        // The subscription is handed to addOnDestroyView, so the delayed focus does not run on a
        // view that has been destroyed.
        addOnDestroyView(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> Utils.requestFocusAndKeyboard(firstEditText.getEditText())));
    }

    private void setPasswordInput(EditText editText) {
        // The class bit is needed with the variation, which only refines TYPE_CLASS_TEXT; together
        // they mask the typed characters.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError error, Throwable e) {
        // current password is wrong
        if (error.ordinal() == 1) {
            // The error stays on the current-password field, and focus moves there so the user can
            // retype it.
            firstEditText.setError(getString(R.string.password_is_invalid));
            Utils.requestFocusAndKeyboard(firstEditText.getEditText());
        }

        // The base class still gets the error, after the field has been marked.
        super.onCredentialsModificationFailed(error, e);
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // The current password is checked first, so an error on it is shown there; the new
        // password's errors go to the new and repeated fields.
        switch (result.ordinal()) {
            case 3:
            case 5:
                // Re-validates the current password to pick the field. If it fails, as an empty
                // entry might, the error goes on the first field; otherwise it goes on the second.
                FloatLabelEditText field = CredentialsValidator.validatePassword(getFieldText(firstEditText)).isValid()
                        ? secondEditText : firstEditText;
                field.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(field.getEditText());
                break;

            case 4:
                // This case always marks the repeated-password field.
                thirdEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(thirdEditText.getEditText());
                break;
        }

        // Runs for every result, including ordinals not handled above.
        super.onCredentialsValidationFailed(result);
    }
}
