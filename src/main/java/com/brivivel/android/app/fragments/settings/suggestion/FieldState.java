package com.brivivel.android.app.fragments.settings.suggestion;

/**
 * What a watched profile field shows: the suggested value, the profile's own value (the
 * suggestion was reverted), or a value the user made. Saved and restored by name.
 */
public enum FieldState {
    /**
     * States are saved and restored by name, so renaming a constant loses its saved states.
     */
    SUGGESTED,
    ORIGINAL,
    CUSTOM
}
