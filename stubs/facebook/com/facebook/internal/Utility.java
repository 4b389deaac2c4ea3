// Stand-in for the Facebook SDK (com.facebook.android:facebook-core, served, but a sign-in service: the real SDK starts
// itself and talks to Facebook's servers, which can't be had here). Only the one member the app calls: the app id
// read from the manifest's meta-data, as the SDK reads it, without starting anything.
package com.facebook.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class Utility {

    private static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";

    private Utility() {
    }

    /**
     * The value of the manifest's com.facebook.sdk.ApplicationId meta-data, or null when it has none.
     */
    public static String getMetadataApplicationId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object id = info.metaData.get(APPLICATION_ID_PROPERTY);
            return id == null ? null : id.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
