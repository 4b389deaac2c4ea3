/*
 * Shared code-entry screen. onViewCreated finds the code field, help view and submit button, hides
 * the help, and fills the hint and prompt from the subclass hooks. It sends both the submit button
 * and the keyboard's Done action to onSubmitClick. onSubmitClick trims the text and either flags
 * an empty code or hides the keyboard and hands the code to submitCode. The presenter answers
 * through showProgress and showCodeError, while the button colours follow appColorsCursor through
 * a subscription handed to addOnDestroyView.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the screens where a code for an event is typed (the event code, the event password):
 * one code field and a submit button, in the app colours. Subclasses send the code.
 */
public abstract class EventCodeFragment extends BaseAppFragment
        implements AppStageInjectable, EventCodePresenter.View {

    /**
     * Injected. It must be set before onViewCreated, which subscribes to it.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public ProgressLayout progressLayout;
    public FloatLabelEditText codeEditText;
    public View needHelpView;
    public BrivivelButton submitButton;

    /**
     * Sends the typed, non-empty code.
     */
    public abstract void submitCode(String code);

    /**
     * The hint of the code field.
     */
    public abstract String getCodeHint();

    /**
     * What the screen asks for: its heading, and the error of an empty code.
     */
    public String getCodePrompt() {
        return getString(R.string.please_enter_event_id);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_access_code;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressLayout = view.findViewById(R.id.progress_layout);
        codeEditText = view.findViewById(R.id.access_code);
        needHelpView = view.findViewById(R.id.need_help);
        submitButton = view.findViewById(R.id.submit_button);

        needHelpView.setVisibility(View.GONE);
        codeEditText.setHint(getCodeHint());
        ((TextView) view.findViewById(R.id.code_prompt)).setText(getCodePrompt());
        submitButton.setOnClickListener(v -> onSubmitClick());
        // Only the Done IME action submits; returning false for any other action leaves it to the
        // editor's default handling.
        codeEditText.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClick();
                return true;
            }
            return false;
        });

        // Colours are moved to the main thread because applyColors touches views; errors are
        // passed to RxUtils.track with a label.
        addOnDestroyView(RxUtils.asObservable(appColorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyColors, RxUtils.track("Event code colors error")));
    }

    public void onSubmitClick() {
        // Trimming makes a code of only spaces count as empty, e.g. "  " becomes "" and is
        // rejected below.
        final String code = codeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            codeEditText.setError(getCodePrompt());
            // On the empty path the field keeps focus and the keyboard is brought back so the user
            // can type at once.
            Utils.requestFocusAndKeyboard(codeEditText.getEditText());
            return;
        }
        // The keyboard is hidden only on the valid path, just before the code leaves this class.
        Utils.hideKeyboard(getActivity(), codeEditText.getEditText());
        submitCode(code);
    }

    public void applyColors(AppearanceSettings.Colors colors) {
        submitButton.setBackgroundColor(colors.background());
        submitButton.textView.setTextColor(colors.text());
    }

    @Override
    public void showProgress(boolean inProgress) {
        progressLayout.switchState(inProgress ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
    }

    @Override
    public void showCodeError(Throwable error) {
        // Leaves the progress state first so the field and its error are visible again.
        progressLayout.switchState(ProgressLayout.State.CONTENT);
        final String message = error.getMessage();
        // A null or empty message falls back to the generic invalid-code string, so the field
        // never shows a blank error.
        codeEditText.setError(TextUtils.isEmpty(message) ? getString(R.string.invalid_event_id) : message);
        Utils.requestFocusAndKeyboard(codeEditText.getEditText());
    }
}
