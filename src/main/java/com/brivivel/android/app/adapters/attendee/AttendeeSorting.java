package com.brivivel.android.app.adapters.attendee;

/**
 * How the attendee list is ordered and split into sections. AttendeeAdapter picks the section
 * field by ordinal (1 first name, 2 last name, 3 company), so the order of the constants matters.
 */
public enum AttendeeSorting {
    /**
     * Ordinals 0 (NONE) and 4 (Leaderboard) match none of the section fields.
     */
    NONE,
    FirstName,
    LastName,
    Company,
    Leaderboard
}
