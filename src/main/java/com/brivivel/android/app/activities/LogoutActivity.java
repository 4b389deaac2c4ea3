package com.brivivel.android.app.activities;

import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.helpers.LogoutHelper;

import timber.log.Timber;

/**
 * Last step of a sign-out: the screens that started it have logged the device out; this one
 * clears the stored app state and starts the app again from the splash screen, in a new task.
 */
public class LogoutActivity extends BaseAppActivity {

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logout();
    }

    /**
     * A new sign-out request reaching an already running instance clears the state and restarts
     * the app again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logout();
    }

    private void logout() {
        Timber.d("Logout");
        // The state is cleared before the splash starts, so the splash reads nothing left by the
        // old user.
        LogoutHelper.create(this).clearAppState();

        Intent splashIntent = new Intent();
        // An implicit intent. Some activity must declare the action "<package>.SPLASH", or
        // startActivity throws ActivityNotFoundException.
        splashIntent.setAction(getPackageName() + ".SPLASH");
        // Every screen of the signed-out user is dropped.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The app id is kept, and the null event id starts the app itself rather than an event.
        putArgs(splashIntent, appId, null);
        startActivity(splashIntent);
        finish();
    }
}
