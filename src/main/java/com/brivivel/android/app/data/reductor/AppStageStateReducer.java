/*
 * Combines eight slice reducers into one reducer for AppStageState. Each reduce call hands the
 * same action to every slice reducer along with that slice's current value, or null for all of
 * them when there is no root yet. If every slice comes back as the identical instance, the old
 * root is reused; otherwise a new AutoValue_AppStageState is built. The Builder collects the eight
 * reducers and refuses to build until all of them are set.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

@SuppressWarnings("unused")
public final class AppStageStateReducer implements Reducer<AppStageState> {
    /**
     * Fixed at construction. Each of these reducers receives every action, so each must return its
     * input instance for types it does not handle, or the root is rebuilt on every action.
     */
    public final Reducer<Attendees.State> attendeesReducer;
    public final Reducer<Leaderboard.State> leaderboardReducer;
    public final Reducer<AppSettings.State> settingsReducer;
    public final Reducer<AppConfigs.State> configsReducer;
    public final Reducer<AppNavigation.State> navigationReducer;
    public final Reducer<UserAttendee.State> userAttendeeReducer;
    public final Reducer<SchedulesState> schedulesReducer;
    public final Reducer<RemindersState> remindersReducer;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private so that instances come only from Builder.build, which has already rejected null
     * reducers.
     */
    private AppStageStateReducer(Reducer<Attendees.State> attendeesReducer, Reducer<Leaderboard.State> leaderboardReducer, Reducer<AppSettings.State> settingsReducer, Reducer<AppConfigs.State> configsReducer, Reducer<AppNavigation.State> navigationReducer, Reducer<UserAttendee.State> userAttendeeReducer, Reducer<SchedulesState> schedulesReducer, Reducer<RemindersState> remindersReducer) {
        this.attendeesReducer = attendeesReducer;
        this.leaderboardReducer = leaderboardReducer;
        this.settingsReducer = settingsReducer;
        this.configsReducer = configsReducer;
        this.navigationReducer = navigationReducer;
        this.userAttendeeReducer = userAttendeeReducer;
        this.schedulesReducer = schedulesReducer;
        this.remindersReducer = remindersReducer;
    }

    @Override
    public AppStageState reduce(AppStageState state, Action action) {
        final Attendees.State attendeesState;
        final Leaderboard.State leaderboardState;
        final AppSettings.State settingsState;
        final AppConfigs.State configsState;
        final AppNavigation.State navigationState;
        final UserAttendee.State userAttendeeState;
        final SchedulesState schedulesState;
        final RemindersState remindersState;
        // A null root means the first reduction. Passing null slices lets each slice reducer
        // supply its own initial state, as AppSettingsReducerImpl does through initialState.
        if (state != null) {
            attendeesState = state.attendees();
            leaderboardState = state.leaderboard();
            settingsState = state.settings();
            configsState = state.configs();
            navigationState = state.navigation();
            userAttendeeState = state.userAttendee();
            schedulesState = state.schedules();
            remindersState = state.reminders();
        } else {
            attendeesState = null;
            leaderboardState = null;
            settingsState = null;
            configsState = null;
            navigationState = null;
            userAttendeeState = null;
            schedulesState = null;
            remindersState = null;
        }
        // All eight reducers run on every action, in this fixed order, even when a slice ignores
        // the type. An exception from any of them aborts the whole reduction, and no new root is
        // produced.
        final Attendees.State attendees = attendeesReducer.reduce(attendeesState, action);
        final Leaderboard.State leaderboard = leaderboardReducer.reduce(leaderboardState, action);
        final AppSettings.State appSettings = settingsReducer.reduce(settingsState, action);
        final AppConfigs.State appConfigs = configsReducer.reduce(configsState, action);
        final AppNavigation.State appNavigation = navigationReducer.reduce(navigationState, action);
        final UserAttendee.State userAttendee = userAttendeeReducer.reduce(userAttendeeState, action);
        final SchedulesState schedules = schedulesReducer.reduce(schedulesState, action);
        final RemindersState reminders = remindersReducer.reduce(remindersState, action);

        // The test is identity, not equals, so a slice reducer that returns an equal but new
        // object still counts as a change. Example: if only the attendees reducer returns a new
        // instance, noChanged is false and a new root holds that instance plus the seven unchanged
        // ones. For a type no slice handles, all eight inputs come back and noChanged is true.
        final boolean noChanged = (state != null &&
                attendeesState == attendees &&
                leaderboardState == leaderboard &&
                settingsState == appSettings &&
                configsState == appConfigs &&
                navigationState == appNavigation &&
                userAttendeeState == userAttendee &&
                schedulesState == schedules &&
                remindersState == reminders);

        // Reusing the old root makes "nothing changed" visible as reference equality to whoever
        // reads the store.
        if (noChanged) {
            return state;
        }

        // The generated constructor is positional, so these arguments must follow the
        // AppStageState property order, from attendees through reminders.
        return new AutoValue_AppStageState(
                attendees,
                leaderboard,
                appSettings,
                appConfigs,
                appNavigation,
                userAttendee,
                schedules,
                reminders
        );
    }

    /**
     * Mutable collector for the eight slice reducers. Each setter overwrites any earlier value and
     * returns the builder for chaining.
     */
    public static class Builder {
        public Reducer<Attendees.State> attendeesReducer;
        public Reducer<Leaderboard.State> leaderboardReducer;
        public Reducer<AppSettings.State> settingsReducer;
        public Reducer<AppConfigs.State> configsReducer;
        public Reducer<AppNavigation.State> navigationReducer;
        public Reducer<UserAttendee.State> userAttendeeReducer;
        public Reducer<SchedulesState> schedulesReducer;
        public Reducer<RemindersState> remindersReducer;

        private Builder() {
        }

        public Builder attendeesReducer(Reducer<Attendees.State> reducer) {
            this.attendeesReducer = reducer;
            return this;
        }

        public Builder leaderboardReducer(Reducer<Leaderboard.State> reducer) {
            this.leaderboardReducer = reducer;
            return this;
        }

        public Builder settingsReducer(Reducer<AppSettings.State> reducer) {
            this.settingsReducer = reducer;
            return this;
        }

        public Builder configsReducer(Reducer<AppConfigs.State> reducer) {
            this.configsReducer = reducer;
            return this;
        }

        public Builder navigationReducer(Reducer<AppNavigation.State> reducer) {
            this.navigationReducer = reducer;
            return this;
        }


        public Builder userAttendeeReducer(Reducer<UserAttendee.State> reducer) {
            this.userAttendeeReducer = reducer;
            return this;
        }

        public Builder schedulesReducer(Reducer<SchedulesState> reducer) {
            this.schedulesReducer = reducer;
            return this;
        }

        public Builder remindersReducer(Reducer<RemindersState> reducer) {
            this.remindersReducer = reducer;
            return this;
        }

        /**
         * Checks the reducers in declaration order and throws IllegalStateException naming the
         * first one still null, so a partly configured root reducer cannot be created.
         */
        public AppStageStateReducer build() {
            if (this.attendeesReducer == null) {
                throw new IllegalStateException("attendeesReducer should not be null");
            }
            if (this.leaderboardReducer == null) {
                throw new IllegalStateException("leaderboardReducer should not be null");
            }
            if (this.settingsReducer == null) {
                throw new IllegalStateException("settingsReducer should not be null");
            }
            if (this.configsReducer == null) {
                throw new IllegalStateException("configsReducer should not be null");
            }
            if (this.navigationReducer == null) {
                throw new IllegalStateException("navigationReducer should not be null");
            }
            if (this.userAttendeeReducer == null) {
                throw new IllegalStateException("userAttendeeReducer should not be null");
            }
            if (this.schedulesReducer == null) {
                throw new IllegalStateException("schedulesReducer should not be null");
            }
            if (this.remindersReducer == null) {
                throw new IllegalStateException("remindersReducer should not be null");
            }
            return new AppStageStateReducer(
                    this.attendeesReducer,
                    this.leaderboardReducer,
                    this.settingsReducer,
                    this.configsReducer,
                    this.navigationReducer,
                    this.userAttendeeReducer,
                    this.schedulesReducer,
                    this.remindersReducer
            );
        }
    }
}
