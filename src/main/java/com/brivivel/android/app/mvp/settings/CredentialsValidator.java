package com.brivivel.android.app.mvp.settings;

import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;

/**
 * Checks the fields of the credential forms before anything is sent. The checks follow the
 * sign-up form: empty e-mail, bad e-mail, empty password, password under 6 characters, repeat
 * mismatch; the first failure wins.
 */
public class CredentialsValidator {

    /**
     * Both new and current passwords need at least this many characters: 5 fails, 6 passes.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * The screens pick the field to mark by ordinal, so the order of the constants matters:
     * 1 and 2 belong to an e-mail field, 3 and 5 to a password field, 4 to the repeated password.
     */
    public enum ValidationResult {
        /**
         * 0 means no message; only failures carry a string resource.
         */
        VALID(0),
        EMAIL_IS_EMPTY(R.string.email_is_empty),
        EMAIL_IS_INVALID(R.string.email_is_invalid),
        PASSWORD_IS_EMPTY(R.string.password_is_empty),
        PASSWORD_DOES_NOT_MATCH(R.string.password_does_not_match),
        PASSWORD_IS_TOO_SHORT(R.string.password_is_too_short);

        private final int descriptionId;

        ValidationResult(int descriptionId) {
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public boolean isValid() {
            return this == VALID;
        }
    }

    public static ValidationResult validateEmail(String email) {
        // A null e-mail counts as empty.
        if (TextUtils.isEmpty(email)) {
            return ValidationResult.EMAIL_IS_EMPTY;
        } else if (!Utils.isValidEmail(email)) {
            return ValidationResult.EMAIL_IS_INVALID;
        }
        return ValidationResult.VALID;
    }

    public static ValidationResult validatePassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return ValidationResult.PASSWORD_IS_EMPTY;
        } else if (password.length() < MIN_PASSWORD_LENGTH) {
            return ValidationResult.PASSWORD_IS_TOO_SHORT;
        }
        return ValidationResult.VALID;
    }

    public static ValidationResult validateNewPassword(String password, String repeatPassword) {
        ValidationResult result = validatePassword(password);
        // Only a password that passes its own checks is compared, and a null repeat never matches.
        if (result.isValid() && !password.equals(repeatPassword)) {
            return ValidationResult.PASSWORD_DOES_NOT_MATCH;
        }
        return result;
    }

    public static ValidationResult validateCredentials(String email, String password, String repeatPassword) {
        // An e-mail failure is reported before any password failure.
        ValidationResult result = validateEmail(email);
        if (result.isValid()) {
            result = validateNewPassword(password, repeatPassword);
        }
        return result;
    }

    public static ValidationResult validateCredentials(String email, String password) {
        ValidationResult result = validateEmail(email);
        if (result.isValid()) {
            result = validatePassword(password);
        }
        return result;
    }
}
