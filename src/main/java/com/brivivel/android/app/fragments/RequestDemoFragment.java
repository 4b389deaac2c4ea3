/*
 * Runs the demo-request form. onViewCreated looks up the views from the layout, and colors from a
 * state cursor are applied while the view exists. The presenter is attached between onStart and
 * onStop. Through fillForm it fills empty fields from the badge, and it also toggles the progress
 * layout and reports success or failure. On success an alert is shown, and dismissing it closes
 * the fragment. Submitting checks only the e-mail on the device, then hands all five trimmed
 * values to the presenter.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The request-a-demo (lead) form: name, e-mail, company, phone and a message, filled in from the
 * user's badge; the e-mail is required.
 */
public class RequestDemoFragment extends BaseAppFragment implements RequestDemoPresenter.View, AppStageInjectable {

    public RequestDemoPresenterImpl demoPresenter;
    /**
     * Source of the app colors. onViewCreated subscribes to it, and applyColors paints the toolbar
     * and the submit button.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Toolbar toolbar;
    public ProgressLayout progressLayout;
    public EditText nameEditText;
    public EditText emailEditText;
    public EditText companyEditText;
    public EditText phoneEditText;
    public EditText messageEditText;
    public TextView submitButton;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_request_demo;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.request_a_demo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fields are found by layout id; nameEditText is bound to the first-name field.
        toolbar = view.findViewById(R.id.toolbar);
        progressLayout = view.findViewById(R.id.progress_layout);
        nameEditText = view.findViewById(R.id.firstname_edit_text);
        emailEditText = view.findViewById(R.id.email_edit_text);
        companyEditText = view.findViewById(R.id.company_edit_text);
        phoneEditText = view.findViewById(R.id.phone_edit_text);
        messageEditText = view.findViewById(R.id.message_edit_text);
        submitButton = view.findViewById(R.id.submit_button);

        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow closes the fragment, since hideSystemToolbar replaces the system bar with
        // this toolbar.
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        submitButton.setOnClickListener(v -> onSubmitClick());

        // Colors are delivered on the main thread because applyColors touches views. The
        // subscription is handed to addOnDestroyView, and each new view makes a new one.
        addOnDestroyView(RxUtils.asObservable(colorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyColors, RxUtils.track("Request demo colors error")));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter callbacks such as fillForm touch the form fields, and those already exist
        // because onViewCreated runs before onStart.
        demoPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        demoPresenter.detachView();
        super.onStop();
    }

    public void onSubmitClick() {
        // Surrounding spaces are removed before both checks and from the value that is sent.
        final String email = emailEditText.getText().toString().trim();
        // Empty and malformed e-mails get different messages. Either error focuses the field,
        // opens the keyboard and sends nothing.
        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(emailEditText);
            return;
        }
        // matches() requires the whole string to fit the pattern, not just a part of it.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(emailEditText);
            return;
        }
        Utils.hideKeyboard(getActivity(), emailEditText);
        // The other four fields may be empty; they are trimmed and passed on as they are.
        demoPresenter.sendRequest(
                nameEditText.getText().toString().trim(),
                email,
                companyEditText.getText().toString().trim(),
                phoneEditText.getText().toString().trim(),
                messageEditText.getText().toString().trim());
    }

    public void applyColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        // The icon is tinted only when one is set.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(colors.foreground());
        }
        // A tint list changes only the button's color and leaves its background drawable and shape
        // in place.
        ViewCompat.setBackgroundTintList(submitButton, ColorStateList.valueOf(colors.background()));
        submitButton.setTextColor(colors.text());
    }

    @Override
    public void fillForm(BadgeAttributes attrs) {
        // Four of the five fields are filled; the message field is always left to the user.
        fillIfEmpty(nameEditText, attrs.name());
        fillIfEmpty(emailEditText, attrs.email());
        fillIfEmpty(companyEditText, attrs.company());
        fillIfEmpty(phoneEditText, attrs.phone());
    }

    /**
     * Text the user typed before the view came back is kept.
     */
    private void fillIfEmpty(EditText editText, String value) {
        // Both sides are checked: a field that already has text is left alone, and an empty or
        // null badge value writes nothing.
        if (TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        // true switches the layout to its progress state, and false switches it back to the
        // content.
        progressLayout.switchState(inProgress ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
    }

    @Override
    public void onRequestSent() {
        // The fragment closes only when the alert's callback runs after it is dismissed.
        Utils.showAlert(getActivity(), getString(R.string.request_a_demo), getString(R.string.demo_request_sent),
                dialog -> closeFragment());
    }

    @Override
    public void onRequestError(Throwable error) {
        // On error the form stays open with its values, so the user can submit again.
        Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "Request demo error");
    }
}
