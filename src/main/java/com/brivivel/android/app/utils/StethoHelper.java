package com.brivivel.android.app.utils;

import okhttp3.OkHttpClient;

/**
 * Hook for the Stetho network inspector of debug builds. Stetho is not part of this build, so
 * the client is returned as it is.
 */
public class StethoHelper {

    public static OkHttpClient applyStethoOnDebug(OkHttpClient client) {
        // The same client instance comes back, with no interceptor added.
        return client;
    }
}
