/*
 * Combines one state slice per app area into a single value object: attendees, leaderboard,
 * settings, configs, navigation, user attendee, schedules and reminders. Unlike the other state
 * types here, it has no builder. The public constructor takes all eight slices and throws on the
 * first null it meets. Equality and hashing go through each slice's own equals and hashCode, so
 * two aggregates match only when every slice matches. Changing one slice means constructing a
 * whole new aggregate and passing the other seven through.
 */
package com.brivivel.android.app.data.reductor;

public final class AutoValue_AppStageState extends AppStageState {

    public final Attendees.State attendees;
    public final Leaderboard.State leaderboard;
    public final AppSettings.State settings;
    public final AppConfigs.State configs;
    public final AppNavigation.State navigation;
    public final UserAttendee.State userAttendee;
    public final SchedulesState schedules;
    public final RemindersState reminders;

    public AutoValue_AppStageState(
            Attendees.State attendees,
            Leaderboard.State leaderboard,
            AppSettings.State settings,
            AppConfigs.State configs,
            AppNavigation.State navigation,
            UserAttendee.State userAttendee,
            SchedulesState schedules,
            RemindersState reminders) {
        // Checks run in parameter order, and each field is stored right after its check, so the
        // message names the first null argument. For example, passing null for both configs and
        // reminders throws "Null configs".
        if (attendees == null) {
            throw new NullPointerException("Null attendees");
        }
        this.attendees = attendees;
        if (leaderboard == null) {
            throw new NullPointerException("Null leaderboard");
        }
        this.leaderboard = leaderboard;
        if (settings == null) {
            throw new NullPointerException("Null settings");
        }
        this.settings = settings;
        if (configs == null) {
            throw new NullPointerException("Null configs");
        }
        this.configs = configs;
        if (navigation == null) {
            throw new NullPointerException("Null navigation");
        }
        this.navigation = navigation;
        if (userAttendee == null) {
            throw new NullPointerException("Null userAttendee");
        }
        this.userAttendee = userAttendee;
        if (schedules == null) {
            throw new NullPointerException("Null schedules");
        }
        this.schedules = schedules;
        if (reminders == null) {
            throw new NullPointerException("Null reminders");
        }
        this.reminders = reminders;
    }

    @Override
    public Attendees.State attendees() {
        return attendees;
    }

    @Override
    public Leaderboard.State leaderboard() {
        return leaderboard;
    }

    @Override
    public AppSettings.State settings() {
        return settings;
    }

    @Override
    public AppConfigs.State configs() {
        return configs;
    }

    @Override
    public AppNavigation.State navigation() {
        return navigation;
    }

    @Override
    public UserAttendee.State userAttendee() {
        return userAttendee;
    }

    @Override
    public SchedulesState schedules() {
        return schedules;
    }

    @Override
    public RemindersState reminders() {
        return reminders;
    }

    @Override
    public String toString() {
        // Renders every slice through its own toString, so the output nests the slices' formats
        // inside the outer braces.
        return "AppStageState{"
                + "attendees=" + attendees + ", "
                + "leaderboard=" + leaderboard + ", "
                + "settings=" + settings + ", "
                + "configs=" + configs + ", "
                + "navigation=" + navigation + ", "
                + "userAttendee=" + userAttendee + ", "
                + "schedules=" + schedules + ", "
                + "reminders=" + reminders
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppStageState) {
            AppStageState that = (AppStageState) o;
            // No null guards are needed because the constructor forbids null. The comparison stops
            // at the first slice that differs, in field order.
            return (this.attendees.equals(that.attendees()))
                 && (this.leaderboard.equals(that.leaderboard()))
                 && (this.settings.equals(that.settings()))
                 && (this.configs.equals(that.configs()))
                 && (this.navigation.equals(that.navigation()))
                 && (this.userAttendee.equals(that.userAttendee()))
                 && (this.schedules.equals(that.schedules()))
                 && (this.reminders.equals(that.reminders()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the eight slice hashes in field order using the 1000003 multiplier. Reordering the
        // fields would change the hash values but not equality.
        int h = 1;
        h *= 1000003;
        h ^= attendees.hashCode();
        h *= 1000003;
        h ^= leaderboard.hashCode();
        h *= 1000003;
        h ^= settings.hashCode();
        h *= 1000003;
        h ^= configs.hashCode();
        h *= 1000003;
        h ^= navigation.hashCode();
        h *= 1000003;
        h ^= userAttendee.hashCode();
        h *= 1000003;
        h ^= schedules.hashCode();
        h *= 1000003;
        h ^= reminders.hashCode();
        return h;
    }
}
