/*
 * Tests that send system broadcasts to the app and check their effect once the paused main looper
 * has run. A package-replaced broadcast must leave the files directory empty. Two connectivity
 * broadcasts, first with a disconnected and then a connected active network, must flip the online
 * flag in the default shared preferences to false and then to true.
 */
package com.brivivel.android.app.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's receivers reached by the system's broadcasts: the manifest's, and the connectivity receiver that the
 * Application registers in code (the banner it drives is walked in ScheduleTest).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReceiversTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** An update of the app wipes the files it kept. */
    @Test
    public void appUpdateWipesTheFiles() throws Exception {
        // A one-byte file makes the directory non-empty, so the later count of zero shows the
        // receiver deleted it.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "cache.json"))) {
            out.write('x');
        }
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        // In PAUSED looper mode, sent broadcasts reach receivers only when the main looper runs,
        // so the assertion needs this idle first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, app.getFilesDir().listFiles().length);
    }

    /** A change of connectivity is written where the screens watch for it, both ways. */
    @Test
    @SuppressWarnings("deprecation")
    public void connectivityChangeReachesThePreference() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow sets the network the receiver will query, so the broadcast itself carries no
        // state.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The default is true, so this passes only if the receiver actually wrote false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(NetworkChangeReceiver.KEY_IS_ONLINE, true));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The default is now false, so only a written true passes.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(NetworkChangeReceiver.KEY_IS_ONLINE, false));
    }
}
