/*
 * A full-screen modal screen that asks for an event access code and waits for the outcome.
 * Submitting, by the submit button wired in AccessCodeFragment_ViewBinding or by the keyboard's
 * done action, shows a progress state and hands the code to AppSettingsProvider. The result does
 * not come back from that call. It arrives later through the AccessSettings state cursor
 * subscribed in onViewCreated, which finishes the activity when access is granted and otherwise
 * shows an error and refocuses the field. The help icon opens a dialog that offers a support email
 * built from the hub settings.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AccessCodeFragment  extends BaseAppFragment implements AppStageInjectable {
    public AppSettingsProvider appSettingsProvider;

    /**
     * Stream of access state that carries the result of a submitted code. It is set by
     * AccessCodeFragment_MembersInjector and read only in onViewCreated.
     */
    public Cursor<AccessSettings.State> accessCursror;

    public ProgressLayout mProgressLayout;

    public FloatLabelEditText mAccessCode;

    public View needHelpIV;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_access_code;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    private void showHelpDialog() {
        // Hub settings are read once, when the dialog opens. The positive button emails support
        // using this snapshot's help message and address.
        final HubSettings hubSettings = appSettingsProvider.getHubSettings();

        new MaterialDialog.Builder(getActivity())
                .title(R.string.event_id)
                .content(R.string.an_event_id_is_assigned_to_registered_attendees)
                .positiveText(R.string.contact_support)
                .negativeText(R.string.close)
                .onPositive((dialog1, which) -> IntentUtils.sendEmailToSupport(getContext(),
                        hubSettings.accessCodeHelpMsg,
                        hubSettings.accessCodeHelpEmail))
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .show();
    }

    public void onNeedHelpClick() {
        showHelpDialog();
    }

    public void onSubmitClick() {
        final String accessCodeString = mAccessCode.getText().toString();

        // Only a null or zero-length string is rejected. Whitespace-only input such as " " passes
        // and is sent as the code.
        boolean hasError = TextUtils.isEmpty(accessCodeString);

        if (hasError) {
            mAccessCode.setError(getString(R.string.please_enter_event_id));

            Utils.requestFocusAndKeyboard(mAccessCode.getEditText());

            return;
        }

        // Progress stays on until the cursor subscription in onViewCreated receives a settled
        // state and switches back to CONTENT.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        Utils.hideKeyboard(getBaseActivity(), mProgressLayout);
        appSettingsProvider.setAccessCode(accessCodeString);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Focuses the field and opens the keyboard 500 ms after the view is created, on the main
        // thread. The subscription is handed to addOnDestroyView.
        addOnDestroyView(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        tick -> Utils.requestFocusAndKeyboard(mAccessCode.getEditText())
                        ));

        // Waits for a layout pass, when needHelpIV has a measured width. It then sets the edit
        // text's right padding to that width, keeping room at the right edge equal to the help
        // view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final EditText editText = mAccessCode.getEditText();

                editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(),
                        needHelpIV.getWidth(), editText.getPaddingBottom());

                // The listener removes itself after its first call, so the padding is applied once
                // rather than on every later layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The keyboard's done action submits the same way as the button, and returning true
        // consumes it. Any other action returns false and gets default handling.
        mAccessCode.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClick();

                return true;
            }

            return false;
        });

        addOnDestroyView(
                RxUtils.asObservable(accessCursror)
                        .filter(state -> !state.viewState().checkAccess())
                        .map(AccessSettings.State::access)
                        .skip(1)
                        .subscribe(granted -> {
                            mProgressLayout.switchState(ProgressLayout.State.CONTENT);

                            // When access is denied, the invalid-ID error is shown only if the
                            // field has text, then focus and keyboard return to the field. When
                            // access is granted, the hosting activity is finished.
                            if (!granted) {
                                if (!TextUtils.isEmpty(mAccessCode.getEditText().getText())) {
                                    mAccessCode.setError(getString(R.string.invalid_event_id));
                                }
                                Utils.requestFocusAndKeyboard(mAccessCode.getEditText());
                            } else {
                                getBaseActivity().finish();
                            }
                        })
        );
    }
}
