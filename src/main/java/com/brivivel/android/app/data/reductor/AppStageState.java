/*
 * Immutable root state of the store, with one property per feature slice. AppStageStateReducer
 * builds it from the slice reducers' results and compares these properties by identity to detect a
 * change.
 */
package com.brivivel.android.app.data.reductor;

import com.google.auto.value.AutoValue;

@AutoValue
@SuppressWarnings("WeakerAccess")
public abstract class AppStageState {

    public abstract Attendees.State attendees();

    public abstract Leaderboard.State leaderboard();

    public abstract AppSettings.State settings();

    public abstract AppConfigs.State configs();

    public abstract AppNavigation.State navigation();

    public abstract UserAttendee.State userAttendee();

    public abstract SchedulesState schedules();

    public abstract RemindersState reminders();

}
