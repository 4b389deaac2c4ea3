/*
 * First step of password reset: it takes an email, rejects one that is empty or has no "@", and
 * asks rpcApi to send a reset email. On success it logs the event, records the address in
 * emailForPasswordReset and switches to the RESET_PASSWORD second step. The recorded address is
 * saved in instance state. Whenever onResume finds it set, the hosting activity finishes with
 * RESULT_OK and the address under RESET_EMAIL. A SecurityApiException opens the access code
 * screen, and any other failure is reported as a user error.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ResetPasswordStep1Fragment extends BaseAppFragment
    implements ParametrizedFragment<ResetPasswordParams>, AppStageInjectable {

    /**
     * Used both as the saved-state key and as the result extra key.
     */
    public static final String RESET_EMAIL = "reset_email";

    public RpcApi rpcApi;

    public FloatLabelEditText mEmailEditText;
    public ProgressLayout mProgressLayout;

    /**
     * Stays null until a reset request succeeds or a saved value is restored; onResume treats a
     * non-empty value as the signal to finish.
     */
    public String emailForPasswordReset;

    public ResetPasswordStep1Fragment() {}

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reset_password_step_1;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.forgot_password_title);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public void onRequestResetCodeClick() {
        String email = mEmailEditText.getText().toString();
        // Validation is minimal: "a@" passes, while "name.example" fails with the invalid-email
        // error, and both failures refocus the field with the keyboard.
        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return;
        } else if (!email.contains("@")) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return;
        }
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        final String userEmail = email;
        // explainRpcErrors is given the server text "Document not found" and the localized
        // not-found message for that case. The progress spinner is cleared on both success and
        // error.
        addOnDestroyView(rpcApi
            .profileResetPasswordEmail(email)
            .lift(RxUtils.explainRpcErrors("Document not found",
                getString(R.string.reset_password_email_not_found)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                    Logbook.logResetPasswordSent();
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    // Recorded before switching content, so the next onResume of this fragment
                    // finishes the activity with this address as its result.
                    emailForPasswordReset = userEmail;
                    contentSwitcher().switchContent(ContentTypes.RESET_PASSWORD,
                        ResetPasswordParams.secondStep(userEmail));
                },
                error -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    // A security failure sends the user to enter an access code instead of showing
                    // an error.
                    if (error instanceof SecurityApiException) {
                        startActivity(AccessCodeActivity.intent(getBaseActivity()));
                    } else {
                        Utils.userError(getBaseActivity(),
                            error,
                            getString(R.string.error_please_check_your_email),
                            "reset pass step 1 error");
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls getActivity() without a null check, so this path expects the fragment to be
        // attached.
        if (!TextUtils.isEmpty(emailForPasswordReset)) {
            Intent intent = new Intent();
            intent.putExtra(RESET_EMAIL, emailForPasswordReset);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the address so a recreated fragment still knows the request was sent; a null value
        // is stored as null.
        outState.putString(RESET_EMAIL, emailForPasswordReset);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setupTitle(this);
        // The params prefill the field only on first creation; on restore they are not reapplied,
        // and only the recorded address is read back.
        if (savedInstanceState == null) {
            ResetPasswordParams params = getContentParams(this);
            mEmailEditText.setText(params.email());
        } else {
            if (savedInstanceState.containsKey(RESET_EMAIL)) {
                emailForPasswordReset = savedInstanceState.getString(RESET_EMAIL);
            }
        }
        // Places the cursor after any prefilled text.
        mEmailEditText.getEditText().setSelection(mEmailEditText.getEditText().length());
        mEmailEditText.getEditText().setOnEditorActionListener(
            new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard's Done action takes the same path as the button; other actions
                    // are left to default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onRequestResetCodeClick();
                        return true;
                    }
                    return false;
                }
            });
        // request email focus after a 500ms delay
        addOnDestroyView(Observable
            .timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> {
                Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            }));
    }
}
