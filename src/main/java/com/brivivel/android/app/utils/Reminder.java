/*
 * Lists reminder choices, each pairing an icon resource with a lead time in minutes, and maps a
 * stored minute value back to its choice.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.R;

public enum Reminder {
    /**
     * Sentinel with no icon; findByMinutes(-1) returns it.
     */
    HIDDEN(-1, -1),
    NONE(R.drawable.ic_reminder_off, 0),
    MIN_10(R.drawable.ic_reminder_10_min, 10),
    MIN_30(R.drawable.ic_reminder_30_min, 30),
    MIN_60(R.drawable.ic_reminder_60_min, 60);

    public final int iconId;
    public final int minutes;

    Reminder(int iconId, int minutes) {
        this.iconId = iconId;
        this.minutes = minutes;
    }

    public int getIconId() {
        return iconId;
    }

    public int getMinutes() {
        return minutes;
    }

    public static Reminder findByMinutes(int minutes) {
        for (Reminder reminder : Reminder.values()) {
            if (reminder.getMinutes() == minutes) {
                return reminder;
            }
        }
        // Unmatched minutes, such as 15, fall back to NONE rather than null.
        return NONE;
    }
}
