/*
 * Runs on a broadcast and deletes each direct entry of the app's internal files directory,
 * ignoring whether each delete succeeds.
 */
package com.brivivel.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Deletes all files in the application's files directory.
 */
public class AppUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        File cacheDir = context.getFilesDir();

        // With no directory there is nothing to list, so it stops here.
        if (cacheDir == null) {
            return;
        }

        File[] files = cacheDir.listFiles();

        for (File file : files) {
            file.delete();
        }
    }
}
