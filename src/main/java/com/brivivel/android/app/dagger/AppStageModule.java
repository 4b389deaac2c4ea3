/*
 * Supplies the ids, storage and RPC objects of one app stage, keyed by the eventId given to the
 * constructor. The stage id falls back from eventId to the app id. The briefcase and event ids
 * both become "s_" plus the app id when IsSingle is true.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.AppStageId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.persistance.AppStagePersisterImpl;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

public class AppStageModule {

    public final String eventId;

    public AppStageModule(String eventId) {
        this.eventId = eventId;
    }

    @BriefcaseEventId
    @AppStageScope
    public String provideBriefcaseEventId(
        @AppStageId String appStageId, @AppId String appId,
        @IsSingle boolean isSingle) {
        // Example: isSingle true with appId "demo" gives "s_demo". Otherwise the stage id, such as
        // "e7", is returned.
        return isSingle ? "s_" + appId : appStageId;
    }

    @AppStageId
    @AppStageScope
    public String provideAppStageId(@AppId String appId) {
        return eventId != null ? eventId : appId;
    }

    @EventId
    public String provideEventId(@IsSingle boolean isSingle, @AppId String appId) {
        // In non-single mode this returns eventId itself, without the app id fallback used for the
        // stage id.
        return isSingle ? "s_" + appId : eventId;
    }

    /**
     * Example: appId "demo" and eventId "e7" select preferences named storate_demo_e7.
     */
    @AppStageScope
    public SharedPreferences providePreferences(Context context, @AppId String appId) {
        //storage scoped to app and event
        return context.getSharedPreferences(String.format("storate_%s_%s", appId, eventId), Context.MODE_PRIVATE);
    }

    @AppStageScope
    public RequestManager provideRequestManager(
        AccessManager accessManager,
        RpcHeaders defaultHeaders,
        RpcApiClient rpcApiClient) {
        return new RequestManager(accessManager, defaultHeaders, rpcApiClient);
    }

    @AppStageScope
    public RpcApi provideRpcApi(Rpcfit client) {
        // Each stage scope gets one RpcApi built by the Rpcfit client.
        return client.create(RpcApi.class);
    }

    /**
     * Maps Persister to AppStagePersisterImpl inside the stage scope.
     */
    public abstract static class Bindings {

        @AppStageScope
        public abstract Persister persister(AppStagePersisterImpl persister);
    }
}
