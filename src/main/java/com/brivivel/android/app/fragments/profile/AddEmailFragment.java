/*
 * Screen that adds an e-mail login to an account, taking an e-mail, a password and a repeated
 * password and passing all three to the presenter's connectEmail. After the base view setup it
 * sets the hints and input type, and 500 ms later it puts focus and the keyboard on the e-mail
 * field. Its error callbacks mark the matching field and then defer to the base class, which hides
 * the progress view and handles the shared error cases.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AddEmailFragment extends AbstractCredentialsModifyFragment implements ParametrizedFragment<Empty> {

    @Override public void submit() {
        // Passes the raw text of all three fields in order; any checking is left to the presenter.
        modificationPresenter.connectEmail(
                getFieldText(firstEditText),
                getFieldText(secondEditText),
                getFieldText(thirdEditText));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstEditText.setHint(getString(R.string.email));
        // Only the e-mail field gets the single-line e-mail input type; the two password fields
        // keep the layout's settings.
        setSingleLineInput(firstEditText);

        secondEditText.setHint(getString(R.string.password));

        thirdEditText.setHint(getString(R.string.repeat_password));

        // The focus request runs once, 500 ms after view setup. It is moved to the main thread
        // because RxJava's timer emits on a background scheduler and the callback touches views.
        addOnDestroyView(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> Utils.requestFocusAndKeyboard(firstEditText.getEditText())));
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError error, Throwable e) {
        // e-mail is already in use
        if (error.ordinal() == 2) {
            secondEditText.setError(getString(R.string.email_is_already_used));
            Utils.requestFocusAndKeyboard(secondEditText.getEditText());
        }

        // super runs after the field error is set, so the form becomes visible again and ordinals
        // 0 and 3 still get the shared handling.
        super.onCredentialsModificationFailed(error, e);
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // show the error on the field the result belongs to
        switch (result.ordinal()) {
            case 1:
            case 2:
                firstEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(firstEditText.getEditText());
                break;

            case 3:
                secondEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText());
                break;

            case 5:
                secondEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText());
                break;

            case 4:
                thirdEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(thirdEditText.getEditText());
                break;
        }

        // Called last so the progress view is hidden after the field error and focus are already
        // in place.
        super.onCredentialsValidationFailed(result);
    }
}
