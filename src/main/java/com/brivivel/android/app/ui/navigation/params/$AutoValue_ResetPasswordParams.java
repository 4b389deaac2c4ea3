/*
 * Holds the email for a password reset and a first-step flag in final fields, with both fields
 * feeding equals, hashCode and toString.
 */
package com.brivivel.android.app.ui.navigation.params;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_ResetPasswordParams extends ResetPasswordParams {

    public final String emailAddress;
    public final boolean firstStepFlag;

    public $AutoValue_ResetPasswordParams(
        String email,
        boolean firstStep) {
        // Only the email is checked for null; the flag is a primitive and needs no check.
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.emailAddress = email;
        this.firstStepFlag = firstStep;
    }

    @Override
    public String email() {
        return emailAddress;
    }

    @Override
    public boolean firstStep() {
        return firstStepFlag;
    }

    @Override
    public String toString() {
        return "ResetPasswordParams{"
            + "email=" + emailAddress + ", "
            + "firstStep=" + firstStepFlag
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ResetPasswordParams) {
            ResetPasswordParams that = (ResetPasswordParams) o;
            // The email is compared with String.equals and the flag with ==, against any
            // ResetPasswordParams.
            return (this.emailAddress.equals(that.email()))
                && (this.firstStepFlag == that.firstStep());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= emailAddress.hashCode();
        h *= 1000003;
        // Booleans hash as 1231 for true and 1237 for false, so with firstStep true h = ((1000003
        // ^ email.hashCode()) * 1000003) ^ 1231.
        h ^= firstStepFlag ? 1231 : 1237;
        return h;
    }

}
