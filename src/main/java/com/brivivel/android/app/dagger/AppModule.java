package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * App-wide module: the app id it is built with, the app's own preferences, and the RpcApi that is
 * not bound to an event.
 */
public class AppModule {

    public final String appId;

    /**
     * The app id is fixed for the life of the module and is handed out unchanged by provideAppId.
     */
    public AppModule(String appId) {
        this.appId = appId;
    }

    @AppId
    public String provideAppId() {
        return appId;
    }

    /**
     * The file name embeds the app id, so builds with different app ids never share this
     * preferences file.
     */
    @ForApplication
    @AppScope
    public SharedPreferences provideAppSharedPrefs(Context context, @AppId String appId) {
        //storage scoped to app, shared by all its events
        return context.getSharedPreferences(String.format("storate_%s", appId), Context.MODE_PRIVATE);
    }

    @IsSingle
    public boolean provideIsSingle(AppMetadataHelper appMetadataHelper) {
        return appMetadataHelper.isSingle();
    }

    /**
     * AppScope keeps one instance per app component, separate from any per-stage RpcApi.
     */
    @ForApplication
    @AppScope
    public RpcApi provideAppRpcApi(RequestManager requestManager) {
        // no event id: calls made before an event is chosen (events list, login, access)
        return new Rpcfit(null, requestManager).create(RpcApi.class);
    }
}
