package com.brivivel.android.app.model.attendee;

/**
 * Settings of the attendee list as the server takes them.
 */
public class AttendeesConfig {

    /**
     * Orders the attendee list can be sorted in.
     */
    public enum Sorting {
        /**
         * By default Jackson writes and reads these by constant name, so renaming one changes the
         * value.
         */
        firstName,
        lastName,
        company,
        leaderboard
    }
}
