package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Changes the sign-in credentials of the current profile: connects an e-mail and password, changes
 * the e-mail or changes the password. Input is checked by CredentialsValidator first; a failed
 * check reaches the view as onCredentialsValidationFailed and nothing is sent.
 */
public interface CredentialsModificationPresenter extends Presenter<CredentialsModificationPresenter.View> {

    /**
     * The screens react by ordinal: 0 asks for the access code again, 1 marks the current
     * password, 2 marks the e-mail, 3 shows the generic error.
     */
    enum CredentialError {
        SECURITY_ERROR,
        PERMISSION_ERROR,
        EMAIL_ALREADY_USED_ERROR,
        UNKNOWN_ERROR
    }

    /**
     * Hands the current profile to the view through setProfile.
     */
    void loadProfile();

    /**
     * The e-mail and the new password are checked, and the repeat must match the password.
     */
    void connectEmail(String email, String password, String repeatPassword);

    /**
     * Only the e-mail format and the password's emptiness and length are checked; there is no
     * repeat.
     */
    void changeEmail(String newEmail, String password);

    /**
     * The current password must pass the same length check as a new one before the new pair is
     * checked.
     */
    void changePassword(String currentPassword, String newPassword, String repeatPassword);

    interface View {

        void setAppColors(AppearanceSettings.Colors colors);

        void setProfile(Profile profile);

        void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result);

        void onCredentialsModificationFailed(CredentialError error, Throwable e);

        void onCredentialsModified();
    }
}
