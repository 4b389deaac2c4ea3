package com.brivivel.android.app.fragments.settings.suggestion;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Adviser of a text field. Text put in by the adviser itself is not taken as an edit.
 */
public class EditTextAdviserImpl extends AbstractFieldAdviser {

    public final FloatLabelEditText editText;

    /**
     * True while setValue writes the text, so the watcher ignores that change.
     */
    public boolean settingValue;

    public EditTextAdviserImpl(FloatLabelEditText editText, ToggleImageButton revertButton) {
        super(revertButton);
        this.editText = editText;
        // Every change of the text reaches afterTextChanged, whether typed or set in code. The
        // settingValue flag tells the two apart.
        editText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the user's own edits are reported. Otherwise writing a suggested or
                // original value would count as an edit.
                if (!settingValue) {
                    onValueEdited(s.toString());
                }
            }
        });
    }

    @Override
    public void setValue(String value) {
        // The flag must be set before setText, because the watcher runs inside that call.
        settingValue = true;
        // A null value clears the field.
        editText.setText(value != null ? value : "");
        settingValue = false;
    }
}
