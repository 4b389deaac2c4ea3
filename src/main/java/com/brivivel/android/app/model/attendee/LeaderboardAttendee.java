package com.brivivel.android.app.model.attendee;

/**
 * An attendee's place on the leaderboard: their score and position.
 */
public class LeaderboardAttendee {

    public int score;
    public int leaderboardPosition;
}
