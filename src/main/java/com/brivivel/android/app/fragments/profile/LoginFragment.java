/*
 * Runs the log-in form. onCreate takes the starting e-mail from the sign-up params. onViewCreated
 * binds the views, colours the toolbar and wires the buttons. The login button and the keyboard's
 * Done action both go through updateAccessCodeIfNeedAndLogin, then validateCredentials, then
 * login, which hands the base class's subscribeLogin a Single that says whether the reply was a
 * registration. The e-mail field is the state most paths share: it survives recreation under
 * EMAIL_KEY, takes the e-mail sent back by the reset-password screen, and returnEmail copies it
 * into the cancelled result on the close, sign-up and back exits.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import rx.Single;

/**
 * Log-in form: e-mail and password, and the access code while the hub asks for one. Opened from
 * the sign-up screen with the e-mail typed there; leaving it without logging in hands the e-mail
 * typed here back to the sign-up screen (extra "params", RESULT_CANCELED).
 */
public class LoginFragment extends BaseLoginFragment implements ParametrizedFragment<SignUpParams> {

    /**
     * Request code of the reset-password screen, which answers with the e-mail it sent to.
     */
    private static final int REQUEST_CODE_RESET_PASSWORD = 28;
    /**
     * Status of a reply that rejects the e-mail and password.
     */
    private static final int RPC_CODE_UNAUTHORIZED = 401;
    /**
     * Not a server message: login builds an error with this text itself so handleRpcError can
     * tell it apart.
     */
    private static final String RPC_ERROR_EMAIL_VERIFICATION = "email_verification";
    /**
     * Bundle key for the e-mail field's text in the saved state; onViewCreated reads it after
     * setting the params e-mail, so after recreation the saved text wins.
     */
    private static final String EMAIL_KEY = "email";

    // set by LoginFragment_MembersInjector
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    // looked up in onViewCreated
    public Toolbar toolbar;
    public ProgressLayout progressLayout;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText passwordEditText;
    public FloatLabelEditText accessCode;
    public View accessCodeLayout;
    public BrivivelButton loginButton;
    public View forgotPassword;
    public View switchActionContainer;
    public TextView switchActionText;
    public TextView switchAction;

    /**
     * E-mail handed over in SignUpParams; it only prefills the field, and the login itself reads
     * the field, not this value.
     */
    public String email;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContentParams yields this fragment's SignUpParams; only the e-mail is kept, as the
        // field's first value.
        email = getContentParams(this).email();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // The views are looked up first: the base's onViewCreated already shows or hides the
        // access code field.
        toolbar = rootView.findViewById(R.id.toolbar);
        progressLayout = rootView.findViewById(R.id.progress_layout);
        emailEditText = rootView.findViewById(R.id.email_edit_text);
        passwordEditText = rootView.findViewById(R.id.password_edit_text);
        accessCode = rootView.findViewById(R.id.access_code);
        accessCodeLayout = rootView.findViewById(R.id.access_code_layout);
        loginButton = rootView.findViewById(R.id.login_button);
        forgotPassword = rootView.findViewById(R.id.forgot_password);
        switchActionContainer = rootView.findViewById(R.id.switch_action_container);
        switchActionText = rootView.findViewById(R.id.switch_action_text);
        switchAction = rootView.findViewById(R.id.switch_action);
        super.onViewCreated(rootView, savedInstanceState);

        // The colours are read once from the cursor's current state, so later changes to the
        // appearance settings do not restyle this toolbar.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setTitleTextColor(colors.text());
        // Closing by the toolbar's X sets the cancelled result with the typed e-mail before
        // closing, so the e-mail is handed back although no login happened.
        toolbar.setNavigationOnClickListener(view -> {
            returnEmail();
            closeFragment();
        });
        toolbar.setTitle(getString(R.string.log_in));

        progressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);

        // The params e-mail goes in first and a saved one replaces it; savedInstanceState is
        // non-null only on recreation, where the saved text is what the user last had in the
        // field.
        emailEditText.setText(email);
        if (savedInstanceState != null) {
            emailEditText.setText(savedInstanceState.getString(EMAIL_KEY));
        }

        // The button and Done on the last field share one path, so both get the same validation
        // and access-code step.
        loginButton.setOnClickListener(v -> updateAccessCodeIfNeedAndLogin());
        forgotPassword.setOnClickListener(v -> showResetPassword());
        // The sign-up link closes this screen exactly like the toolbar's X, with the typed e-mail
        // set as the cancelled result.
        switchActionContainer.setOnClickListener(v -> {
            returnEmail();
            closeFragment();
        });
        switchAction.setText(R.string.sign_up);
        switchActionText.setText(R.string.dont_have_an_account_question);

        // One listener serves the password and access-code fields; only IME_ACTION_DONE logs in,
        // and any other action returns false so the keyboard's own handling, such as Next moving
        // focus, still runs.
        TextView.OnEditorActionListener actionListener = (view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateAccessCodeIfNeedAndLogin();
                return true;
            }
            return false;
        };
        passwordEditText.getEditText().setOnEditorActionListener(actionListener);
        accessCode.getEditText().setOnEditorActionListener(actionListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field is assigned only in onViewCreated, so it is null if the view was never
        // created, and then no e-mail is stored.
        if (emailEditText != null) {
            outState.putString(EMAIL_KEY, emailEditText.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the reset-password screen hands back the e-mail it sent the instructions to
        if (requestCode == REQUEST_CODE_RESET_PASSWORD && resultCode == Activity.RESULT_OK && data != null) {
            String resetEmail = data.getStringExtra(ResetPasswordStep1Fragment.RESET_EMAIL);
            // An empty or missing extra leaves the typed e-mail as it was; otherwise focus moves
            // to the password, since the e-mail is now filled in.
            if (!TextUtils.isEmpty(resetEmail)) {
                emailEditText.setText(resetEmail);
                Utils.requestFocusAndKeyboard(passwordEditText.getEditText());
            }
        }
        // super is called for every request code, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // The result is set first; returning false means this method does not consume the back
        // press itself.
        returnEmail();
        return false;
    }

    /**
     * The sign-up screen reads the e-mail from a cancelled result.
     */
    private void returnEmail() {
        // Without a view there is no e-mail to return and without an activity no place to put it;
        // in both cases the result is left unchanged.
        if (emailEditText != null && getActivity() != null) {
            Intent data = new Intent();
            data.putExtra("params", SignUpParams.create(emailEditText.getText().toString()));
            // Each call replaces the activity's earlier result, so only the e-mail at the last
            // exit counts.
            getActivity().setResult(Activity.RESULT_CANCELED, data);
        }
    }

    public void showProgress() {
        // login switches to PROGRESS; the switch back to CONTENT is hideProgress, an override
        // called from outside this class.
        progressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    public void hideProgress() {
        progressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void showAccessCodeField(boolean codeMissing) {
        // When a code is missing the field shows and the password's keyboard action becomes Next,
        // so Done on the password moves on to the code instead of logging in without it; otherwise
        // the field is hidden and Done logs in from the password.
        accessCodeLayout.setVisibility(codeMissing ? View.VISIBLE : View.GONE);
        passwordEditText.getEditText().setImeOptions(codeMissing ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        // a code that is still there when the field is shown again was not accepted
        if (codeMissing && !TextUtils.isEmpty(accessCode.getText())) {
            accessCode.setError(getString(R.string.invalid_event_id));
            Utils.requestFocusAndKeyboard(accessCode.getEditText());
        }
    }

    @Override
    public boolean handleRpcError(JsonRpcException e) {
        // Status 401 means the e-mail and password were rejected; the error goes on the password
        // field and true is returned, while any unmatched error returns false.
        if (e.mRpcError != null && e.mRpcError.code == RPC_CODE_UNAUTHORIZED) {
            passwordEditText.setError(getString(R.string.password_is_invalid));
            Utils.requestFocusAndKeyboard(passwordEditText.getEditText());
            return true;
        }
        // Only the error built by login for an unverified account carries this message, with code
        // 0, so the 401 check above never catches it; the profile is reloaded and the verification
        // screen opens modally with the typed e-mail.
        if (e.mRpcError != null && RPC_ERROR_EMAIL_VERIFICATION.equals(e.mRpcError.message)) {
            userProfileProvider.reload();
            openModalFragment(ContentSwitcherCompat.asFragment(SignUpParams.create(emailEditText.getText().toString()), ProfileVerificationFragment.class));
            return true;
        }
        return false;
    }

    private void showResetPassword() {
        // The typed e-mail prefills the first reset step; the answer comes back through
        // onActivityResult under REQUEST_CODE_RESET_PASSWORD.
        contentSwitcher().switchContentForResult(ContentTypes.RESET_PASSWORD,
                ResetPasswordParams.firstStep(emailEditText.getText().toString()), REQUEST_CODE_RESET_PASSWORD);
    }

    /**
     * The access code is checked and stored only while its field is shown, before the request
     * goes out.
     */
    private void updateAccessCodeIfNeedAndLogin() {
        // The e-mail is trimmed before validation and login, while the password is used exactly as
        // typed, spaces included.
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        if (!validateCredentials(email, password)) {
            return;
        }
        // The field's visibility, set by showAccessCodeField, is what decides whether a code is
        // required now.
        if (accessCodeLayout.getVisibility() == View.VISIBLE) {
            String code = accessCode.getText().toString();
            // An empty code stops the login with an error on that field; a non-empty one is stored
            // through settingsProvider before login is called.
            if (TextUtils.isEmpty(code)) {
                accessCode.setError(getString(R.string.please_enter_event_id));
                Utils.requestFocusAndKeyboard(accessCode.getEditText());
                return;
            }
            settingsProvider.setAccessCode(code);
        }
        login(email, password);
    }

    private boolean validateCredentials(String email, String password) {
        // Checks run in order and stop at the first failure, so only one field gets an error and
        // the focus: an empty e-mail together with an empty password flags just the e-mail.
        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(emailEditText.getEditText());
            return false;
        } else if (!Utils.isValidEmail(email)) {
            emailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(emailEditText.getEditText());
            return false;
        } else if (TextUtils.isEmpty(password)) {
            passwordEditText.setError(getString(R.string.password_is_empty));
            Utils.requestFocusAndKeyboard(passwordEditText.getEditText());
            return false;
        }
        return true;
    }

    /**
     * A login answered with the register action (a new account made on the way) counts as a
     * sign-up for the analytics. An unverified account is turned into an error so it takes the
     * handleRpcError path to the verification screen.
     */
    private void login(String email, String password) {
        // Progress is shown before the request goes out; nothing in this method hides it again.
        showProgress();
        Utils.hideKeyboard(getBaseActivity(), loginButton);
        // flatMap lets verified replies through and fails the rest with the email_verification
        // error, and map turns a passing reply into a boolean: action register gives true, any
        // other action false.
        subscribeLogin(rpcApi.login("brivivel", email, password)
                .flatMap(loginResponse -> loginResponse.isVerified ? Single.just(loginResponse)
                        : Single.<LoginResponse>error(new JsonRpcException(new RpcError(0, RPC_ERROR_EMAIL_VERIFICATION))))
                .map(loginResponse -> loginResponse.action == LoginResponse.Action.register));
    }
}
