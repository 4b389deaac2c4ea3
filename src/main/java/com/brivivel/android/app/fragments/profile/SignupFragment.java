/*
 * Runs the sign-up form: it checks the e-mail, the password and its repeat and, when shown, an
 * access code, then registers through rpcApi and passes the result to subscribeLogin from
 * BaseLoginFragment. A failed registration comes back through handleRpcError. For an unverified
 * account it opens the verification screen. For a used e-mail or closed registration it shows a
 * dialog, and for anything else it returns false. The e-mail moves between this screen and login:
 * it arrives in SignUpParams, survives recreation in the saved state, goes out when switching to
 * login and returns in onActivityResult when login is cancelled. ButterKnife binds the views,
 * except emailEditText, which onViewCreated looks up before anything uses it.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.BrowserUtils;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Single;
import rx.subscriptions.Subscriptions;

public class SignupFragment extends BaseLoginFragment
        implements ParametrizedFragment<SignUpParams>, ScrimInsetsFrameLayout.OnInsetsCallback {

    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.progress_layout)
    public ProgressLayout mProgressLayout;

    /**
     * Not bound by the view binding; onViewCreated assigns it, so it is null until the view
     * exists, which is why setEmail checks it.
     */
    public FloatLabelEditText emailEditText;

    @BindView(R.id.password_edit_text)
    public FloatLabelEditText passwordEditText;

    @BindView(R.id.repeat_password_edit_text)
    public FloatLabelEditText repeatPasswordEditText;

    @BindView(R.id.checkbox)
    public CheckBox acceptCheckBox;

    @BindView(R.id.checkbox_text)
    public TextView acceptText;

    @BindView(R.id.sign_up_button)
    public BrivivelButton mSignupButton;

    @BindView(R.id.access_code)
    public FloatLabelEditText accessCode;

    @BindView(R.id.access_code_layout)
    public View accessCodeLayout;

    @BindView(R.id.switch_action_container)
    public View switchActionContainer;

    @BindView(R.id.switch_action_text)
    public TextView switchActionText;

    @BindView(R.id.switch_action)
    public TextView switchAction;

    @BindView(R.id.need_help)
    public View needHelpIV;

    @Inject
    public AppMetadataHelper appMetadataHelper;

    /**
     * The current state of this cursor gives the toolbar background, icon and title colors, read
     * once in onViewCreated.
     */
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * Color of the terms and privacy links; the view binding sets it from a color resource before
     * onViewCreated runs.
     */
    public int linkColor;

    /**
     * Built anew by watchFormState in each onViewCreated and cleared in onDestroyView, so each
     * view lifetime has its own helper.
     */
    public FormActionStateHelper actionStateHelper;

    /**
     * E-mail from the screen parameters or setEmail, kept here so it can be copied into the field
     * once the view exists.
     */
    public String email;

    @Override
    public void injectMembers(@NonNull AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance; onViewCreated puts this value into the field on every
        // view creation.
        email = getContentParams(this).email();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the login screen hands the entered e-mail back when it is cancelled
        if (requestCode == REQUEST_CODE_ON_SUCCESS_LOGIN && resultCode == Activity.RESULT_CANCELED && data != null) {
            // The e-mail comes back as SignUpParams under the "params" extra; without it the field
            // keeps its text.
            SignUpParams params = data.getParcelableExtra("params");
            if (params != null) {
                emailEditText.setText(params.email());
            }
        }
        // Every result goes on to super, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        actionStateHelper.clear();
    }

    @Override
    public void onInsetsChanged(@NonNull Rect insets) {
        ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin = insets.top;
        ((ViewGroup.MarginLayoutParams) coordinatorLayout.getLayoutParams()).bottomMargin = insets.bottom;
        // Changing margins on the existing LayoutParams object does not trigger a layout pass by
        // itself, so one is requested.
        coordinatorLayout.requestLayout();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Must come before watchFormState, which registers emailEditText with the form helper and
        // would otherwise get null.
        emailEditText = rootView.findViewById(R.id.email_edit_text);

        watchFormState();

        // Colors are taken from the cursor state at this moment; later changes to it are not
        // applied to this toolbar.
        toolbar.setBackgroundColor(appColorsCursor.getState().background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close,
                appColorsCursor.getState().foreground()));
        toolbar.setTitleTextColor(appColorsCursor.getState().text());
        toolbar.setNavigationOnClickListener(view -> closeFragment());
        toolbar.setTitle(getString(R.string.sign_up));

        mProgressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);

        // Parameter e-mail first; on recreation the saved text overrides it, so what the user
        // typed wins over the original parameter.
        emailEditText.setText(email);

        if (savedInstanceState != null) {
            String mail = savedInstanceState.getString(EMAIL_KEY);
            emailEditText.setText(mail);
        }

        String acceptTextStr = getString(R.string.brivivel_badge_sign_up_text);
        // the link parts are marked with angle brackets; the shown text drops them
        String textToLinks = acceptTextStr.replaceAll("(<|>)", "");

        acceptText.setText(textToLinks);

        // Lazy match, so each pair of brackets is its own group: for "Accept <Terms> and <Policy>"
        // the shown text is "Accept Terms and Policy", the first find gives "Terms" and the second
        // "Policy".
        Pattern pattern = Pattern.compile("<(.*?)>");
        Matcher matcher = pattern.matcher(acceptTextStr);

        // The first marked part links to the terms of service and the second to the privacy
        // policy; if the string has fewer markers the missing link is simply not made.
        if (matcher.find()) {
            Utils.clickify(acceptText, matcher.group(1),
                    () -> BrowserUtils.showTermsOfService(getActivity()), true, linkColor);
        }
        if (matcher.find()) {
            Utils.clickify(acceptText, matcher.group(1),
                    () -> BrowserUtils.showPrivacyPolicy(getActivity()), true, linkColor);
        }

        // The button and the keyboard Done action go through the same validation and signup path.
        mSignupButton.setOnClickListener(v -> updateAccessCodeIfNeedAndSignup());

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Widths are known only after layout, so the access code text gets right padding
                // equal to the help view's width to keep it from running under that view.
                EditText editText = accessCode.getEditText();
                editText.setPadding(editText.getPaddingLeft(),
                                editText.getPaddingTop(),
                                needHelpIV.getWidth(),
                                editText.getPaddingBottom()
                        );
                // Removed on the first call so the padding is applied once per view creation.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // On Done, a valid form with the box unchecked hides the keyboard and drops focus, so the
        // user can tick the box; returning true consumes the action.
        TextView.OnEditorActionListener actionListener = (view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (updateAccessCodeIfNeedAndSignup()) {
                    if (!acceptCheckBox.isChecked())
                        removeFocusFrom(view);
                }
                return true;
            }
            return false;
        };

        // Moves the keyboard from the password to the repeat field instead of submitting.
        passwordEditText.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Only the repeat-password and access-code fields submit; showAccessCodeField decides
        // which one shows Done.
        repeatPasswordEditText.getEditText().setOnEditorActionListener(actionListener);
        accessCode.getEditText().setOnEditorActionListener(actionListener);

        switchAction.setText(R.string.log_in);
        switchActionText.setText(R.string.have_an_account_question);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expanded without animation whenever the screen returns, then collapsed and expanded with
        // animation as the keyboard appears and goes.
        appBarLayout.setExpanded(true, false);
    }

    @Override
    public void onKeyboardShown() {
        appBarLayout.setExpanded(false, true);
    }

    @Override
    public void onKeyboardHidden() {
        appBarLayout.setExpanded(true, true);
    }

    /**
     * Bundle key for the typed e-mail, written in onSaveInstanceState and read in onViewCreated.
     */
    private static final String EMAIL_KEY = "email";
    /**
     * Request code that ties the login screen's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_ON_SUCCESS_LOGIN = 27;
    /**
     * Not a server message: signup builds an RpcError with this text for unverified accounts, and
     * handleRpcError matches it.
     */
    private static final String RPC_ERROR_EMAIL_VERIFICATION = "email_verification";
    /**
     * This and the next message are compared with the RPC error text by exact, case-sensitive
     * equals.
     */
    private static final String RPC_ERROR_ALREADY_USED_EMAIL = "Email is already used";
    private static final String RPC_ERROR_REGISTRATION_IS_CLOSED = "Registration is closed";
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current field text, not the email field, so edits survive recreation.
        outState.putString(EMAIL_KEY, emailEditText.getText().toString());
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @OnClick(R.id.switch_action_container)
    public void onLoginClicked() {
        showLoginFragment();
    }

    public void setEmail(String email) {
        // Stored even when the view is not there yet, so onViewCreated can apply it later.
        this.email = email;
        if (emailEditText != null) {
            emailEditText.setText(email);
        }
    }

    public void showProgress() {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    public void hideProgress() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    private void removeFocusFrom(View view) {
        Utils.hideKeyboard(getContext(), view);
        view.clearFocus();
    }

    private void showLoginFragment() {
        View focusedView = getActivity().getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }

        String email = emailEditText.getText().toString();

        // The current e-mail goes to the login screen, and the request code lets a cancelled login
        // send it back.
        contentSwitcher()
                .switchContentForResult(ContentTypes.LOGIN, SignUpParams.create(email), REQUEST_CODE_ON_SUCCESS_LOGIN);
    }

    private void signup(String email, String password) {
        showProgress();
        // The keyboard is hidden and the progress shown before the request so the form can't be
        // edited while it runs.
        Utils.hideKeyboard(getBaseActivity(), mSignupButton);
        // An unverified account is turned into an error so it takes the handleRpcError path to the
        // verification screen. The response is then mapped to whether its action is register, which
        // tells the login handler a signup from a sign-in.
        subscribeLogin(rpcApi.register("brivivel", email, password)
                .flatMap(loginResponse -> {
                        if (!loginResponse.isVerified) {
                            RpcError rpcError = new RpcError();
                            // Matches RPC_ERROR_EMAIL_VERIFICATION so handleRpcError opens the
                            // verification screen for this case.
                            rpcError.message = RPC_ERROR_EMAIL_VERIFICATION;

                            return Single.error(new JsonRpcException(rpcError));
                        } else {
                            return Single.just(loginResponse);
                        }
                })
                .map(loginResponse -> loginResponse.action == LoginResponse.Action.register));
    }

    /**
     * Returns true when all checks pass, even if the terms box is unchecked and no signup starts;
     * returns false after marking the first bad field.
     */
    private boolean updateAccessCodeIfNeedAndSignup() {
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        String repeatPassword = repeatPasswordEditText.getText().toString();
        String code = accessCode.getText().toString();
        if (!validateCredentials(email, password, repeatPassword)) {
            return false;
        } else {
            if (accessCodeLayout.getVisibility() == View.VISIBLE) {
                if (!validateAccessCode(code)) {
                    return false;
                }
                // The access code is stored only when its field is shown and it is non-empty, and
                // always before signup starts.
                settingsProvider.setAccessCode(code);
            }
        }

        // With the box unchecked nothing is sent; the editor listener then clears focus so the box
        // can be reached.
        if (acceptCheckBox.isChecked()) {
            signup(email, password);
        }

        return true;
    }

    @Override
    public void showAccessCodeField(boolean codeMissing) {
        // When the code is needed, the repeat field's Done becomes Next so the keyboard moves on
        // to the access code.
        accessCodeLayout.setVisibility(codeMissing ? View.VISIBLE : View.GONE);
        repeatPasswordEditText.getEditText().setImeOptions(codeMissing ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        // Text already in the field while the code is still reported missing is marked invalid and
        // refocused; an empty field gets no error here.
        if (codeMissing && !TextUtils.isEmpty(accessCode.getText())) {
            accessCode.setError(getString(R.string.invalid_event_id));
            Utils.requestFocusAndKeyboard(accessCode.getEditText());
        }
    }

    @Override
    public boolean handleRpcError(JsonRpcException e) {
        String errorMessage = e.mRpcError.message;
        if (RPC_ERROR_EMAIL_VERIFICATION.equals(errorMessage)) {
            userProfileProvider.reload();

            openModalFragment(ContentSwitcherCompat.asFragment(SignUpParams.create(emailEditText.getText().toString()), ProfileVerificationFragment.class));

            return true;
        } else {
            // Dialogs use this themed context so they take the app's material theme instead of the
            // activity's.
            Context context = new ContextThemeWrapper(getActivity(), R.style.BrivivelMaterialTheme);
            if (RPC_ERROR_ALREADY_USED_EMAIL.equals(errorMessage)) {
                MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .content(R.string.this_email_is_already_used_error)
                        .positiveText(R.string.log_in)
                        .negativeText(android.R.string.cancel)
                        .onPositive((materialDialog, dialogAction) -> showLoginFragment())
                        .onNegative((materialDialog, dialogAction) -> materialDialog.dismiss())
                        .build();
                // Tied to the view's lifetime so the dialog is dismissed when the view is
                // destroyed instead of outliving it.
                addOnDestroyView(Subscriptions.create(dialog::dismiss));
                dialog.show();

                return true;
            } else if (RPC_ERROR_REGISTRATION_IS_CLOSED.equals(errorMessage)) {
                // The support address comes from the hub settings; the dialog offers to e-mail it,
                // copy it or cancel.
                HubSettings hubSettings = settingsProvider.getHubSettings();
                MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .title(R.string.unrecognized_email)
                        .content(R.string.please_contact_event_organizer,
                                IntentUtils.getSupportEmail(hubSettings.accessCodeHelpEmail))
                        .positiveText(R.string.send_email)
                        .negativeText(R.string.copy_email_address)
                        .neutralText(android.R.string.cancel)
                        .onPositive((materialDialog, dialogAction) ->
                                IntentUtils.sendEmailToSupport(getActivity(), null, hubSettings.accessCodeHelpEmail))
                        .onNegative((materialDialog, dialogAction) ->
                                IntentUtils.copyEmailToSupport(getActivity(), hubSettings.accessCodeHelpEmail))
                        .onNeutral((materialDialog, dialogAction) -> materialDialog.dismiss())
                        .build();

                addOnDestroyView(Subscriptions.create(dialog::dismiss));
                dialog.show();

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only emptiness is checked here; a non-empty but wrong code is handled later through
     * showAccessCodeField.
     */
    private boolean validateAccessCode(String accessCode) {
        if (TextUtils.isEmpty(accessCode)) {
            this.accessCode.setError(getString(R.string.please_enter_event_id));
            Utils.requestFocusAndKeyboard(this.accessCode.getEditText());
            return false;
        }
        return true;
    }

    /**
     * Checks run in order and stop at the first failure, which sets that field's error and focuses
     * it with the keyboard; for example "abcde" passes the empty check but fails the length check,
     * while "abcdef" goes on to the match check.
     */
    private boolean validateCredentials(String email, String password, String repeatPassword) {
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
        } else if (password.length() < 6) {
            passwordEditText.setError(getString(R.string.password_is_too_short));
            Utils.requestFocusAndKeyboard(passwordEditText.getEditText());
            return false;
        } else if (!password.equals(repeatPassword)) {
            repeatPasswordEditText.setError(getString(R.string.password_does_not_match));
            Utils.requestFocusAndKeyboard(repeatPasswordEditText.getEditText());
            return false;
        }
        return true;
    }

    private void watchFormState() {
        // The access code is not registered with the helper; it is checked only in
        // updateAccessCodeIfNeedAndSignup when its layout is visible.
        mSignupButton.setEnabled(false);
        actionStateHelper = new FormActionStateHelper(mSignupButton);
        actionStateHelper.addField(emailEditText);
        actionStateHelper.addField(passwordEditText);
        actionStateHelper.addField(repeatPasswordEditText);
        actionStateHelper.addCheckbox(acceptCheckBox);
    }
}
