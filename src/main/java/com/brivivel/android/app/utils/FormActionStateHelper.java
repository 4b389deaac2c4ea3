/*
 * Keeps one action button's enabled state in step with a list of form fields. Each added field
 * wraps its view and registers itself as a text or checked-change listener. On every change it
 * calls back into updateActionState, which disables the button if blockedManually is set and
 * otherwise enables it only when every field is valid. blockManually also toggles field input, and
 * findFirstInvalid returns the view to focus or flag.
 */
package com.brivivel.android.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper, which collects all form fields & updates form actions state
 * when any of field's content changes.
 * Form action becomes enabled when every field in form is valid.
 * FloatLabelEditText (& derived) and CheckBox are supported as input fields.
 */
public class FormActionStateHelper {
    /**
     * While true, the button stays disabled regardless of field validity until
     * blockManually(false, ...) is called.
     */
    public boolean blockedManually;
    /**
     * Fields in insertion order; both findFirstInvalid and the validity loop walk this order.
     */
    public final List<FormField> formFields;
    public final BrivivelButton actionButton;

    public FormActionStateHelper(BrivivelButton actionButton) {
        this.actionButton = actionButton;
        this.formFields = new ArrayList<>();
    }

    /**
     * Removes the wrappers from the list only. Their listeners stay attached to the views and
     * still trigger refreshes, which then use the remaining fields; with none left, the button is
     * enabled unless manually blocked.
     */
    public void clear() {
        formFields.clear();
    }

    /**
     * Adding a field does not recompute the button state; it updates on the next text change,
     * check change or blockManually call.
     */
    public void addField(FloatLabelEditText editText) {
        formFields.add(new TextField(editText));
    }

    public void addCheckbox(CheckBox checkbox) {
        formFields.add(new CheckBoxField(checkbox, null));
    }

    /**
     * The extra listener runs after the button state has been refreshed, on every check change.
     */
    public void addCheckbox(CheckBox checkbox, CompoundButton.OnCheckedChangeListener listener) {
        formFields.add(new CheckBoxField(checkbox, listener));
    }

    /**
     * The two flags are independent: blocked controls only the button, and blockFields only the
     * inputs. So blockManually(true, false) disables the button while the fields stay editable.
     * The button state is recomputed at the end either way.
     */
    public void blockManually(boolean blocked, boolean blockFields) {
        this.blockedManually = blocked;

        for (FormField field : formFields) {
            field.setBlocked(blockFields);
        }

        updateActionState();
    }

    /**
     * Returns the first invalid field's view in insertion order, or null when all fields are valid
     * or the list is empty.
     */
    public View findFirstInvalid() {
        for (FormField field : formFields) {
            if (!field.isValid()) {
                return field.getView();
            }
        }

        return null;
    }

    private void updateActionState() {
        if (blockedManually) {
            actionButton.setEnabled(false);
            return;
        }

        // An empty field list counts as all valid, so the button is then enabled unless blocked
        // manually.
        boolean allValid = true;
        for (FormField field : formFields) {
            if (!field.isValid()) {
                allValid = false;
                break;
            }
        }

        actionButton.setEnabled(allValid);
    }

    private static void refreshActionState(FormActionStateHelper stateHandler) {
        stateHandler.updateActionState();
    }

    public interface FormField {
        void setBlocked(boolean blocked);

        boolean isValid();

        View getView();
    }

    public class CheckBoxField implements FormField, CompoundButton.OnCheckedChangeListener {
        public final CheckBox checkBox;
        public final CompoundButton.OnCheckedChangeListener checkedListener;

        public CheckBoxField(CheckBox checkBox, CompoundButton.OnCheckedChangeListener checkedListener) {
            this.checkBox = checkBox;
            this.checkedListener = checkedListener;
            // Replaces any checked-change listener already on the checkbox; the caller's listener
            // is instead forwarded from onCheckedChanged.
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void setBlocked(boolean blocked) {
            checkBox.setEnabled(!blocked);
        }

        @Override
        public boolean isValid() {
            // A checkbox is valid only when checked.
            return checkBox.isChecked();
        }

        @Override
        public View getView() {
            return checkBox;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            FormActionStateHelper.this.refreshActionState(FormActionStateHelper.this);

            if (checkedListener != null) {
                checkedListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    }

    public class TextField implements FormField, TextWatcher {
        public final FloatLabelEditText editText;
        public final KeyListener keyListener;

        public TextField(FloatLabelEditText editText) {
            this.editText = editText;
            // Saves the original key listener before any blocking so setBlocked(false) can restore
            // it after blocking has set it to null.
            this.keyListener = editText.getEditText().getKeyListener();
            editText.getEditText().addTextChangedListener(this);
        }

        @Override
        public void setBlocked(boolean blocked) {
            if (blocked) {
                // Removing the key listener stops typing, and clearing focusability stops the
                // field taking focus; unblocking restores the listener and touch focusability.
                editText.getEditText().setKeyListener(null);
                editText.getEditText().setFocusable(false);
            } else {
                editText.getEditText().setKeyListener(keyListener);
                editText.getEditText().setFocusableInTouchMode(true);
            }
        }

        @Override
        public boolean isValid() {
            final Editable text = editText.getText();
            // Whitespace-only text is invalid: "   " has length 3 but trims to 0.
            return text.length() > 0 && text.toString().trim().length() > 0;
        }

        @Override
        public View getView() {
            return editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Refreshes on every text change; the before and after hooks do nothing.
            FormActionStateHelper.this.refreshActionState(FormActionStateHelper.this);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
