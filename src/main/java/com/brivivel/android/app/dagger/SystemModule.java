/*
 * Stores the application Context given at construction and hands out app-wide objects: that
 * Context, a Handler on a background thread, an OkHttpClient and a Jackson ObjectMapper.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

public class SystemModule {

    public final Context applicationContext;

    public SystemModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context provideAppContext(){
        return applicationContext;
    }

    /**
     * Each call starts a new thread named CommitHandler and returns a Handler bound to its Looper.
     * start must come before getLooper, and nothing here stops the thread.
     */
    public Handler provideCommitHandler() {
        HandlerThread thread = new HandlerThread("CommitHandler");
        thread.start();
        Looper looper = thread.getLooper();
        return new Handler(looper);
    }

    public OkHttpClient provideOkHttpClient(){
        return Utils.buildOkHttpClient();
    }

    public ObjectMapper provideJacksonObjectMapper(){
        return JsonUtils.buildObjectMapper();
    }
}
