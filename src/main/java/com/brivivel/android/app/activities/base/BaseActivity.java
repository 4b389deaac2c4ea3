/*
 * Base activity that tracks usage sessions and plays queued window transitions. Each onStart and
 * onNewIntent asks the default shared preferences whether a new session began, once for the
 * injected event id when there is one and once for the whole app, and reports it through the Keen
 * helper and Logbook. onStop stamps the time of the last user action and flushes queued Keen
 * events. eventId and mAppMetadataHelper must be set before onStart, because the session check
 * reads both.
 */
package com.brivivel.android.app.activities.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.BaseKeenHelper;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionQueue;
import com.brivivel.android.app.ui.navigation.transition.PendingWindowTransition;
import com.brivivel.android.app.utils.AppMetadataHelper;

import io.keen.client.java.KeenClient;

public abstract class BaseActivity extends AppCompatActivity {

    public static final String APP = "app";

    /**
     * Minimum gap in milliseconds (30 000) between the last stamped user action and a new start
     * for that start to open a new session.
     */
    public static final int TIMEOUT_FOR_NEW_SESSION = 30 * 1000; // 30s

    /**
     * Key prefixes: the section id (an event id or APP) is appended, so each section keeps its own
     * start and action timestamps.
     */
    public static final String LAST_SESSION_START = "last_activity_start_";

    public static final String LAST_USER_ACTION = "last_activity_stop_";

    /**
     * Null when no event is in scope. Then only the app-wide section is checked and stamped.
     */
    @EventId
    public String eventId;

    /**
     * Kept after onCreate or onNewIntent so that onResume can start the postponed part of the same
     * transition.
     */
    public PendingWindowTransition pendingWindowTransition;
    public AppMetadataHelper mAppMetadataHelper;

    //region lifecycle handlers
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPendingWindowTransition();
    }

    @Override
    public void onStart() {
        super.onStart();
        checkNewSessionStarting();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        applyPendingWindowTransition();
        checkNewSessionStarting();
    }

    @Override
    public void onResume() {
        super.onResume();
        startPostponedActivityTransition();
    }

    @Override
    public void onStop() {
        super.onStop();
        saveLastAction();
        // hand the default project to the client's executor; any failure is ignored
        try{
            KeenClient.client().sendQueuedEventsAsync();
        }
        catch (Exception e){}
    }
    //endregion

    private void applyPendingWindowTransition() {
        // A null result leaves nothing to apply, and the later startPostponedActivityTransition
        // call then does nothing.
        pendingWindowTransition = ActivityTransitionQueue.getInstance().poll();
        if (pendingWindowTransition != null) {
            pendingWindowTransition.apply(this);
        }
    }

    private void startPostponedActivityTransition() {
        if (pendingWindowTransition != null) {
            pendingWindowTransition.startPostponed(this);
        }
    }

    private void checkNewSessionStarting() {
        // check new session per event
        if (eventId != null) {
            if (eventSessionStarting(eventId)) {
                reportEventSession();
            }
        }

        // check new session for app in general
        if (appSessionStarting()) {
            reportAppSession();
        }
    }

    private boolean appSessionStarting() {
        return eventSessionStarting(APP);
    }

    /**
     * Example: the last action was stamped at 100 000 ms. A start at 120 000 gives 90 000, which
     * is not above 100 000, so the session continues. A start at 131 000 gives 101 000, which is
     * above it, so a new session is reported.
     */
    private boolean eventSessionStarting(String sectionId) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The defaults MIN_VALUE and MIN_VALUE + 1 keep lastStart below lastAction on first use.
        // The timeout test alone then decides, and it is true for any real clock.
        long lastStart = preferences.getLong(LAST_SESSION_START + sectionId, Long.MIN_VALUE);
        long lastAction = preferences.getLong(LAST_USER_ACTION + sectionId, Long.MIN_VALUE + 1);
        long now = System.currentTimeMillis();
        if (now - TIMEOUT_FOR_NEW_SESSION > lastAction || lastStart > lastAction) {
            // MAX_VALUE marks the section as in the foreground until onStop stamps a real time.
            // Checks in between, such as another activity's onStart or onNewIntent, can't pass the
            // timeout test and are not counted again.
            preferences.edit().putLong(LAST_USER_ACTION + sectionId, Long.MAX_VALUE).apply();

            preferences.edit().putLong(LAST_SESSION_START + sectionId, now).apply();

            return true;
        } else {
            return false;
        }
    }

    private void reportEventSession() {
        // In single-event apps, Keen sessions are reported per event. In multi-event apps,
        // reportAppSession reports them instead, so each session is sent once.
        if (!isBrandedMultiEvent()) {
            getKeenHelper().reportSession();
        }
    }

    private void reportAppSession() {
        if (isBrandedMultiEvent()) {
            getKeenHelper().reportSession();
        }

        // Logged for every new app session, whatever the app kind.
        Logbook.logAppSession();
    }

    private void saveLastAction() {
        // save last action per event
        if (eventId != null) {
            saveLastAction(eventId);
        }
        // save last action in general
        saveLastAction(APP);
    }

    /**
     * Overwrites the MAX_VALUE marker with the current time, which starts the 30 s timeout for the
     * next start.
     */
    private void saveLastAction(String sectionId) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        long now = System.currentTimeMillis();
        preferences.edit().putLong(LAST_USER_ACTION + sectionId, now).apply();
    }

    public abstract BaseKeenHelper getKeenHelper();

    public boolean isBrandedMultiEvent() {
        // Reads mAppMetadataHelper, so it must be injected before any session check.
        return !mAppMetadataHelper.isSingle();
    }
}
