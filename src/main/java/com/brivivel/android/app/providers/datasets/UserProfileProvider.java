package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import rx.Observable;

/**
 * Reads the signed-in user's profile from the cursor and changes it (reload, profile settings)
 * only by dispatching actions, so every change goes through the store.
 */
public class UserProfileProvider {

    /**
     * Names of the profile settings (Profile.settings) behind the switches. A setting that is not
     * stored counts as enabled.
     */
    public static final String SETTING_PUSH_NOTIFICATIONS = "push_notifications";
    /**
     * Settings are looked up by these exact strings, so changing one leaves values stored under
     * the old key unread.
     */
    public static final String SETTING_SOUNDS = "push_sounds";
    public static final String SETTING_MESSAGING = "messaging";

    public final Dispatcher dispatcher;

    public final Cursor<UserProfile.State> userProfileCursor;

    public final AppMetadataHelper appMetadataHelper;

    public UserProfileProvider(Dispatcher dispatcher,
                               Cursor<UserProfile.State> userProfileCursor,
                               AppMetadataHelper appMetadataHelper) {
        this.dispatcher = dispatcher;
        this.userProfileCursor = userProfileCursor;
        this.appMetadataHelper = appMetadataHelper;
    }

    public void reload() {
        dispatcher.dispatch(UserProfile.actionsCreator.reload());
    }

    /**
     * Null while nobody is signed in.
     */
    public Profile profile() {
        return userProfileCursor.getState().profile();
    }

    /**
     * Starts with the current profile; emits null while nobody is signed in.
     */
    public Observable<Profile> profileUpdates() {
        return RxUtils.asObservable(userProfileCursor)
                .map(UserProfile.State::profile);
    }

    public boolean isPushNotificationsEnabled() {
        return isSettingEnabled(SETTING_PUSH_NOTIFICATIONS);
    }

    public boolean isSoundsEnabled() {
        return isSettingEnabled(SETTING_SOUNDS);
    }

    public boolean isMessagingEnabled() {
        return isSettingEnabled(SETTING_MESSAGING);
    }

    public Observable<Profile> enablePushNotifications(boolean enable) {
        return enableSetting(SETTING_PUSH_NOTIFICATIONS, enable);
    }

    public Observable<Profile> enableSounds(boolean enable) {
        return enableSetting(SETTING_SOUNDS, enable);
    }

    public Observable<Profile> enableMessaging(boolean enable) {
        return enableSetting(SETTING_MESSAGING, enable);
    }

    private boolean isSettingEnabled(String settingName) {
        final Profile profile = profile();
        if (profile == null || profile.settings() == null) {
            // With no profile or no settings map, every setting reads as enabled.
            return true;
        }
        // Only the exact, case-sensitive string "false" disables a setting; a missing key, "true",
        // "False" or any other value counts as enabled.
        return !"false".equals(profile.settings().get(settingName));
    }

    /**
     * Dispatches the change at once; the returned stream emits the profile reloaded after it (the
     * epic sends the setting, then reloads the profile) and completes.
     */
    private Observable<Profile> enableSetting(String settingName, boolean value) {
        // The dispatch is outside the returned stream, so subscribing twice does not send the
        // setting twice.
        dispatcher.dispatch(UserProfile.actionsCreator.enableSetting(settingName, value));
        // States from before the reload starts are skipped, so the current, not yet updated
        // profile is never emitted; if no reload ever starts, nothing is emitted.
        return RxUtils.asObservable(userProfileCursor)
                .skipWhile(state -> !state.reloading())
                .filter(state -> !state.reloading())
                .map(UserProfile.State::profile)
                .first();
    }
}
