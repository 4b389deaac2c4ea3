package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

/**
 * Reads what the build says about the app from the {@code <meta-data>} entries of the manifest's
 * application element: the splash image URL and whether the app is social (timeline, chat,
 * profiles: MainActivity) or a plain guide (GuideActivity), and whether it holds a single event or
 * a hub of events. An entry that is not there gives the default named beside its key.
 */
public class AppMetadataHelper {

    // no default: without it the bundled "splash" drawable is shown
    public static final String SPLASH_URL = "com.brivivel.android.app.SPLASH_URL";
    // default true
    public static final String IS_SOCIAL = "com.brivivel.android.app.IS_SOCIAL";
    // default false: a hub of events
    public static final String IS_SINGLE = "com.brivivel.android.app.IS_SINGLE";

    public final Context context;
    /**
     * Filled on first read and cached, so the package manager is asked once per helper.
     */
    public Bundle metaData;

    public AppMetadataHelper(Context context) {
        this.context = context;
    }

    public String getSplashUrl() {
        // Null when the entry is absent.
        return metaData().getString(SPLASH_URL);
    }

    public boolean isSocial() {
        // An entry whose value is not a boolean also gives the default.
        return metaData().getBoolean(IS_SOCIAL, true);
    }

    public boolean isSingle() {
        return metaData().getBoolean(IS_SINGLE, false);
    }

    /**
     * The application's label from the manifest.
     */
    public String getApplicationName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The application's icon from the manifest.
     */
    public Drawable getApplicationIconDrawable() {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    private Bundle metaData() {
        if (metaData == null) {
            Bundle bundle = null;
            try {
                // GET_META_DATA is required. Without it, info.metaData is null and every getter
                // would return its default.
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                bundle = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // our own package is always there
            }
            // Falls back to Bundle.EMPTY, so the getters never see null and return their defaults
            // instead.
            metaData = bundle != null ? bundle : Bundle.EMPTY;
        }
        return metaData;
    }
}
