/*
 * Base screen for editing account credentials: three labelled text fields, a submit button and a
 * progress view in one layout. Subclasses supply the hints, the submit call and the per-field
 * error handling. A tap on the button, or the Done key on the third field, goes through
 * onSubmitClick, which swaps the form for the progress view and calls the subclass's submit. The
 * presenter then answers through the View callbacks, and each of them restores the form. The views
 * and the presenter are public fields written by the companion binding and injector classes, and
 * the presenter is attached in onStart and detached in onStop.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public abstract class AbstractCredentialsModifyFragment extends BaseAppFragment implements AppStageInjectable, CredentialsModificationPresenter.View {

    // views are set by AbstractCredentialsModifyFragment_ViewBinding
    public Toolbar toolbar;
    public View formView;
    public MaterialProgressView progressView;

    public FloatLabelEditText firstEditText;
    public FloatLabelEditText secondEditText;
    public FloatLabelEditText thirdEditText;

    public BrivivelButton submitButton;

    // set by AbstractCredentialsModifyFragment_MembersInjector
    public CredentialsModificationPresenter modificationPresenter;

    /**
     * Created anew in watchFormState on each onViewCreated and cleared in onDestroyView; it is
     * null until the view has been created once.
     */
    public FormActionStateHelper actionStateHelper;

    /**
     * Called by onSubmitClick after the progress view is shown. Implementations pass the field
     * texts to the presenter, and only the View callbacks hide the progress view again.
     */
    public abstract void submit();

    /**
     * Sets single-line display and an e-mail text input type; subclasses call it only on fields
     * that hold an address.
     */
    public void setSingleLineInput(FloatLabelEditText field) {
        EditText editText = field.getEditText();
        editText.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public String getFieldText(FloatLabelEditText field) {
        return field.getText().toString();
    }

    private void hideProgress() {
        formView.setVisibility(View.VISIBLE);
        progressView.hide();
    }

    /**
     * INVISIBLE rather than GONE keeps the form's space in the layout while the progress view is
     * shown in its place.
     */
    private void showProgress() {
        formView.setVisibility(View.INVISIBLE);
        progressView.show();
    }

    private void watchFormState() {
        // The button starts disabled, and from here its state is left to the helper, which
        // receives the button and all three fields.
        submitButton.setEnabled(false);

        actionStateHelper = new FormActionStateHelper(submitButton);
        actionStateHelper.addField(firstEditText);
        actionStateHelper.addField(secondEditText);
        actionStateHelper.addField(thirdEditText);
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // The base handling only restores the form; subclasses set the field error first and then
        // call this.
        hideProgress();
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError error, Throwable e) {
        hideProgress();
        // Switches on the enum position, so reordering CredentialError changes which branch runs.
        // Ordinals other than 0 and 3 only restore the form here.
        switch (error.ordinal()) {
            case 0:
                // ask for the access code again
                startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
                break;
            case 3:
                // Shows a generic error whose heading is the screen title followed by " error".
                Utils.userError(getActivity(), e, getString(R.string.could_not_proceed_at_the_moment_error), getTitle(getContext()) + " error");
                break;
        }
    }

    @Override
    public void onCredentialsModified() {
        hideProgress();
        // On success the form is restored and then the screen is closed.
        closeFragment();
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_credentials_modification;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(getTitle(getContext()));
        submitButton.setText(getTitle(getContext()));

        // The Done key on the last field submits the same way the button does. Returning true
        // consumes that action; any other action returns false and gets the default handling.
        thirdEditText.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClick();
                return true;
            }
            return false;
        });

        watchFormState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attach and detach are paired with onStart and onStop, so a subclass that calls the
        // presenter in its own onStart must call super first.
        modificationPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the helper built in watchFormState; the next onViewCreated builds a new one for
        // the new views.
        actionStateHelper.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        modificationPresenter.detachView();
    }

    /**
     * Left empty here; only screens that display profile data override it.
     */
    @Override
    public void setProfile(Profile profile) {
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // The close icon is tinted with the foreground colour, and the title and background take
        // the text and background colours from the same settings.
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    /**
     * Final so that every submit path shows the progress view before the subclass's submit runs.
     */
    public final void onSubmitClick() {
        showProgress();
        submit();
    }
}
