/*
 * Prefills sign-up with an email, a verified flag and optional names. Each shorter create overload
 * forwards to the next one and fills in defaults.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.support.annotation.Nullable;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class SignUpParams implements ContentParams {

    public abstract String email();
    public abstract boolean verified();
    @Nullable
    public abstract String firstName();
    @Nullable
    public abstract String lastName();

    public static SignUpParams create() {
        // Chain of defaults: create() passes a null email, create(email) adds verified false, and
        // create(email, verified) adds null first and last names.
        return create(null);
    }

    public static SignUpParams create(String email) {
        return create(email, false);
    }

    public static SignUpParams create(String email, boolean verified) {
        return create(email, verified, null, null);
    }

    public static SignUpParams create(String email, boolean verified, String firstName, String lastName) {
        return new AutoValue_SignUpParams(email, verified, firstName, lastName);
    }

}
