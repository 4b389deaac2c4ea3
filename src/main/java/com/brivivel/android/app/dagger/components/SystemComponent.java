package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/**
 * Platform and library objects built once per process from a SystemModule. The app component
 * depends on it and reads each object through these methods.
 */
public interface SystemComponent {

    /**
     * Only what these methods expose can be seen by the dependent app component.
     */
    Context getAppContext();

    Handler getCommitHandler();

    ObjectMapper getObjectMapper();

    OkHttpClient getOkHttpClient();
}
