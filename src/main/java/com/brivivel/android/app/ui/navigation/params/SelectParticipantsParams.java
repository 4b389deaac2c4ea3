/*
 * Configures a participant picker: its title, whether several participants can be picked, and the
 * most that can be picked.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class SelectParticipantsParams implements ContentParams {

    /**
     * The cap that multiple(String) uses when no limit is given.
     */
    public static final int DEFAULT_PARTICIPANTS_LIMIT = 100;

    public abstract String title();
    public abstract boolean multiSelection();
    public abstract int participantsLimit();

    public static SelectParticipantsParams create(String title, boolean multiSelection,
                                                  int participantsLimit) {
        return new AutoValue_SelectParticipantsParams(
                title, multiSelection, participantsLimit);
    }

    public static SelectParticipantsParams multiple(String title) {
        return create(title, true, DEFAULT_PARTICIPANTS_LIMIT);
    }

    public static SelectParticipantsParams single(String title) {
        // Single selection is expressed as multiSelection false with a limit of 1.
        return create(title, false, 1);
    }

    /**
     * Same as multiple(String), but the caller chooses the cap instead of getting the default of
     * 100.
     */
    public static SelectParticipantsParams multiple(String title, int participantsLimit) {
        return create(title, true, participantsLimit);
    }

}
