package com.brivivel.android.app.fragments.settings.suggestion;

/**
 * Offers a suggested value for one profile field, with a button that switches between the
 * suggestion and the profile's own value.
 */
public interface FieldAdviser {

    /**
     * Gives the field the profile's own value and the suggestion for it. A suggestion that is
     * empty or equal to the profile's value is no suggestion: the field keeps its value and the
     * button stays hidden.
     */
    void advise(String originalValue, String suggestedValue);

    /**
     * The state the field shows now.
     */
    FieldState getState();

    /**
     * Switches the field to the given state; the counterpart of getState.
     */
    void updateState(FieldState state);
}
