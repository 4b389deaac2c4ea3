package com.brivivel.android.app.fragments.settings.suggestion;

import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.widget.ToggleImageButton;

/**
 * Keeps the state of one field and the revert button beside it. The button is shown only while
 * there is a suggestion; it is checked unless the field shows the suggestion, and a tap goes from
 * the suggestion to the profile's own value and from any other state back to the suggestion.
 * Subclasses put values into their view and report edits made by the user through
 * onValueEdited.
 */
public abstract class AbstractFieldAdviser implements FieldAdviser {

    public final ToggleImageButton revertButton;

    public String originalValue;
    public String suggestedValue;
    public FieldState state = FieldState.ORIGINAL;

    public AbstractFieldAdviser(ToggleImageButton revertButton) {
        this.revertButton = revertButton;
        // The button stays hidden until advise finds a suggestion.
        revertButton.setVisibility(View.GONE);
        revertButton.setOnClickListener(v -> {
            // From CUSTOM, a tap goes back to the suggestion and replaces the user's text.
            if (state == FieldState.SUGGESTED) {
                updateState(FieldState.ORIGINAL);
            } else {
                updateState(FieldState.SUGGESTED);
            }
        });
    }

    /**
     * Shows the value in the field.
     */
    public abstract void setValue(String value);

    @Override
    public void advise(String originalValue, String suggestedValue) {
        this.originalValue = originalValue;
        this.suggestedValue = suggestedValue;
        // An empty suggestion, or one equal to the profile's value, is no suggestion; the field
        // then shows the profile's value.
        updateState(hasSuggestion() ? FieldState.SUGGESTED : FieldState.ORIGINAL);
    }

    public boolean hasSuggestion() {
        // "Acme" suggested for "Acme" is no suggestion, while "Acme" suggested for a null value is
        // one.
        return !TextUtils.isEmpty(suggestedValue) && !suggestedValue.equals(originalValue);
    }

    @Override
    public FieldState getState() {
        return state;
    }

    /**
     * SUGGESTED and ORIGINAL put their value in the field; CUSTOM keeps what the field holds.
     */
    @Override
    public void updateState(FieldState state) {
        this.state = state;
        switch (state) {
            case SUGGESTED:
                // Without a suggestion, SUGGESTED shows the profile's value, so a restored state
                // cannot blank the field.
                setValue(hasSuggestion() ? suggestedValue : originalValue);
                break;
            case ORIGINAL:
                setValue(originalValue);
                break;
            case CUSTOM:
                break;
        }
        updateButton();
    }

    /**
     * Called by subclasses when the user changed the value; a value equal to the suggestion or to
     * the profile's value takes that state, anything else is custom.
     */
    public void onValueEdited(String value) {
        FieldState newState;
        if (hasSuggestion() && TextUtils.equals(value, suggestedValue)) {
            newState = FieldState.SUGGESTED;
        } else if (TextUtils.equals(value, originalValue)
                || (TextUtils.isEmpty(value) && TextUtils.isEmpty(originalValue))) {
            newState = FieldState.ORIGINAL;
        } else {
            newState = FieldState.CUSTOM;
        }
        if (newState != state) {
            state = newState;
            updateButton();
        }
    }

    private void updateButton() {
        revertButton.setVisibility(hasSuggestion() ? View.VISIBLE : View.GONE);
        // Checked means the field is not showing the suggestion.
        revertButton.setChecked(state != FieldState.SUGGESTED);
    }
}
