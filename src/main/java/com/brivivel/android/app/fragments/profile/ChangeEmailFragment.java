/*
 * Screen that changes the account's e-mail: it shows the current address, takes a new address and
 * the current password, and sends those last two to changeEmail. The current address arrives
 * through setProfile after onStart asks the presenter to load the profile. Errors are mapped to
 * the new-address or password field before the base class restores the form. On success it opens
 * ProfileVerificationFragment for the new address, and then the base class closes this screen.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChangeEmailFragment extends AbstractCredentialsModifyFragment implements ParametrizedFragment<Empty> {

    @Override public void submit() {
        // The first field is for display only and is not sent; the new e-mail and the current
        // password are passed in that order.
        modificationPresenter.changeEmail(
                getFieldText(secondEditText),
                getFieldText(thirdEditText));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstEditText.setHint(getString(R.string.current_email));
        setSingleLineInput(firstEditText);
        firstEditText.getEditText().setBackground(null);

        secondEditText.setHint(getString(R.string.new_email));
        setSingleLineInput(secondEditText);

        thirdEditText.setHint(getString(R.string.current_password));

        // Focus goes to the new e-mail field at once and again after 500 ms, on the main thread
        // because the timer emits on a background scheduler.
        Utils.requestFocusAndKeyboard(secondEditText.getEditText());

        addOnDestroyView(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> Utils.requestFocusAndKeyboard(secondEditText.getEditText())));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart, so the presenter is already attached when the profile comes
        // back through setProfile.
        modificationPresenter.loadProfile();
    }

    @Override
    public void setProfile(Profile profile) {
        // The current email is taken from the "brivivel" social entry. The field stays editable
        // only when that entry is missing or empty.
        firstEditText.setText(profile.social().get("brivivel"));
        // Checked on the field's text after setText, so a missing or empty entry leaves the field
        // enabled for typing.
        final boolean isEmpty = TextUtils.isEmpty(firstEditText.getText());
        firstEditText.setEnabled(isEmpty);
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError error, Throwable e) {
        // Ordinal 2 marks the new-address field and 1 the password field. Every other ordinal,
        // including 0 and 3 that super handles, only moves focus to the new-address field, without
        // the keyboard.
        switch (error.ordinal()) {
            case 2:
                // e-mail is already in use
                secondEditText.setError(getString(R.string.email_is_already_used));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText());

                break;
            case 1:
                // current password is wrong
                thirdEditText.setError(getString(R.string.password_is_invalid));
                Utils.requestFocusAndKeyboard(thirdEditText.getEditText());
                break;

            default:
                secondEditText.requestFocus();
                break;
        }

        super.onCredentialsModificationFailed(error, e);
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // show the error on the field the result belongs to
        switch (result.ordinal()) {
            case 1:
            case 2:
                secondEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText());
                break;

            case 3:
            case 5:
                thirdEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(thirdEditText.getEditText());
                break;
        }

        super.onCredentialsValidationFailed(result);
    }

    @Override
    public void onCredentialsModified() {
        // open verification step whith new email
        String newEmail = secondEditText.getText().toString();

        // The verification screen is opened first, and this screen is closed afterwards by super.
        getBaseActivity().switchContent(ContentSwitcherCompat.asFragment(
                SignUpParams.create(newEmail),
                ProfileVerificationFragment.class));

        super.onCredentialsModified();
    }
}
