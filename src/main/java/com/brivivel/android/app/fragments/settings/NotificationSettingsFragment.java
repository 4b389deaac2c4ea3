/*
 * Modal settings screen with two switches, one for push notifications and one for their sounds.
 * When the view is created, it mirrors the user profile into the switches. Each switch change asks
 * the profile provider to store the new value. The provider's reported state is compared with the
 * requested value before it is logged and, for sounds, written to the app's shared preferences.
 * Every subscription is passed to addOnDestroyView.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.subscriptions.SerialSubscription;

public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Application-scoped preferences; this screen writes only the sound flag to them.
     */
    @ForApplication
    public SharedPreferences mSharedPreferences;

    public RpcApi rpcApi;
    public UserProfileProvider userProfileProvider;

    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";
    public static final String DISABLE_PUSH = "disable_push";
    public static final String DISABLE_SOUNDS = "disable_sounds";

    public SwitchCompat pushNotificationsSwitch;
    public SwitchCompat soundsSwitch;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications_settings);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null profiles are dropped and equal consecutive profiles are skipped, so the switches
        // are only reset when the profile actually changes.
        addOnDestroyView(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .distinctUntilChanged()
                .subscribe(profile -> {
                    pushNotificationsSwitch.setChecked(userProfileProvider.isPushNotificationsEnabled());
                    soundsSwitch.setChecked(userProfileProvider.isSoundsEnabled());
                })
        );

        // A SerialSubscription keeps only the latest request. Toggling again unsubscribes the
        // previous call's subscriber before the new one starts.
        SerialSubscription pushSubscription = new SerialSubscription();
        pushNotificationsSwitch.setOnCheckedChangeListener((compoundButton, isChecked) ->
                pushSubscription.set(userProfileProvider.enablePushNotifications(isChecked)
                        .subscribe(profile -> {
                            // Logs only if the provider reports the requested state after the
                            // update. For example, turning push on and then reading back false
                            // logs nothing.
                            if (userProfileProvider.isPushNotificationsEnabled() == isChecked) {
                                Logbook.logPushNotificationsState(isChecked);
                            }
                        }))
        );
        addOnDestroyView(pushSubscription);

        SerialSubscription soundsSubscription = new SerialSubscription();
        soundsSwitch.setOnCheckedChangeListener((compoundButton, isChecked) ->
                soundsSubscription.set(userProfileProvider.enableSounds(isChecked)
                        .subscribe(profile -> {
                            if (userProfileProvider.isSoundsEnabled() == isChecked) {
                                Logbook.logPushNotificationsSound(isChecked);
                                // apply writes asynchronously, and the flag stays readable from
                                // these preferences without going through the provider.
                                mSharedPreferences.edit().putBoolean(SETTINGS_SOUND_ENABLED, isChecked).apply();
                            }
                        }))
        );
        addOnDestroyView(soundsSubscription);
    }
}
