package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Dispatcher;

import app.data.reductor.actions.AppStageStateSelector;

/**
 * Per-stage view of the global store. A stage lives in GlobalAppState.appStates() under the key of
 * (app id, event id); its cursors read that entry and its dispatcher wraps every action but the app-wide
 * briefcase ones so that the store routes it to that entry.
 */
public class ReductorModule {

    public Cursor<AppStageState> provideAppStateCursor(@AppId String appId, @EventId String eventId,
                                                       Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, new AppStageStateSelector(appId, eventId));
    }

    public Dispatcher provideDispatcher(@AppId String appId, @EventId String eventId,
                                        @ForApplication Dispatcher defaultDispatcher) {
        GlobalAppActions globalAppActions = Actions.from(GlobalAppActions.class);
        return action -> {
            // briefcases are app-wide (GlobalAppState.briefcases): their reducer and epics take the actions unwrapped
            if (action instanceof Action && !((Action) action).type.startsWith("BRIEFCASES_")) {
                defaultDispatcher.dispatch(globalAppActions.dispatchToAppStage(appId, eventId, (Action) action));
            } else {
                defaultDispatcher.dispatch(action);
            }
        };
    }

    public Cursor<Attendees.State> attendeesCursor(Cursor<AppStageState> appStateCursor) {
        return Cursors.map(appStateCursor, AppStageState::attendees);
    }

    public Cursor<Leaderboard.State> leaderboardCursor(Cursor<AppStageState> appStateCursor) {
        return Cursors.map(appStateCursor, AppStageState::leaderboard);
    }

    public Cursor<AppSettings.State> settingsCursor(Cursor<AppStageState> appStateCursor) {
        return Cursors.map(appStateCursor, AppStageState::settings);
    }

    public Cursor<HubSettings> hubSettingsCursor(Cursor<AppSettings.State> appSettingsCursor) {
        return Cursors.map(appSettingsCursor, AppSettings.State::settings);
    }

    public Cursor<AppConfigs.State> appConfigCursor(Cursor<AppStageState> appStateCursor) {
        return Cursors.map(appStateCursor, AppStageState::configs);
    }

    public Cursor<AppNavigation.State> navigationCursor(Cursor<AppStageState> appStateCursor) {
        return Cursors.map(appStateCursor, AppStageState::navigation);
    }

    public Cursor<UserAttendee.State> userAttendeeCursor(Cursor<AppStageState> appStateCursor) {
        return Cursors.map(appStateCursor, AppStageState::userAttendee);
    }

    public Cursor<SchedulesState> schedulesCursor(Cursor<AppStageState> appStateCursor) {
        return Cursors.map(appStateCursor, AppStageState::schedules);
    }

    public Cursor<RemindersState> remindersStateCursor(Cursor<AppStageState> appStateCursor) {
        return Cursors.map(appStateCursor, AppStageState::reminders);
    }

    /**
     * Briefcases and appearance are app-wide: they are read from the global state, not the stage.
     */
    public Cursor<Briefcases.State> briefcasesCursor(Cursor<GlobalAppState> appStateCursor) {
        return Cursors.map(appStateCursor, GlobalAppState::briefcases);
    }

    public Cursor<AppearanceSettings.State> appAppearanceState(Cursor<GlobalAppState> appStateCursor) {
        return Cursors.map(appStateCursor, GlobalAppState::appearanceSettings);
    }

    public Cursor<AppearanceSettings.Colors> appColorsCursor(Cursor<AppearanceSettings.State> appearanceCursor) {
        return Cursors.map(appearanceCursor, AppearanceSettings.State::colors);
    }
}
