/*
 * Builds the event-scoped persister by mapping each storage key to a delegate in the constructor,
 * so later load and save calls for those keys are routed through BasePersisterImpl's lookup. Plain
 * strings go to this scope's SharedPreferences, and structured values are stored there as JSON.
 * The stage config lives in a file named per app and per event, with a read-only bundled asset as
 * its origin. Credential-like keys are forwarded to the application-level persister passed in.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ScheduleConfig;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.Map;

public class AppStagePersisterImpl extends BasePersisterImpl {

    public AppStagePersisterImpl(@ForApplication Persister appPersister,
                                 SharedPreferences preferences,
                                 ObjectMapper mapper,
                                 Context context,
                                 @AppId String appId,
                                 @EventId String eventId) {

        registerDelegate(StorageKeys.ATTENDEE_ID, preferencesDelegate(preferences));

        registerDelegate(
                StorageKeys.ATTENDEES,
                jsonPreferencesDelegate(
                        mapper.constructType(Attendees.Cache.class),
                        preferences,
                        mapper
                )
        );

        registerDelegate(StorageKeys.ATTENDEE_TITLE, preferencesDelegate(preferences));

        // The cachingDelegate wrapper means that once a non-null value is loaded, repeat reads
        // return it from memory. A save equal to the cached value skips the preferences write.
        registerDelegate(
                StorageKeys.HUB_SETTINGS,
                cachingDelegate(jsonPreferencesDelegate(
                        mapper.constructType(HubSettings.class),
                        preferences,
                        mapper
                ))
        );

        // these values live in the application-wide persister
        registerDelegate(StorageKeys.APP_PASSWORD, persisterDelegate(appPersister));
        registerDelegate(StorageKeys.SESSION_ID, persisterDelegate(appPersister));
        registerDelegate(StorageKeys.DEVICE_ID, persisterDelegate(appPersister));
        // These four keys never touch this scope's preferences, so their values are whatever
        // appPersister stores.
        registerDelegate(StorageKeys.PROFILE_ID, persisterDelegate(appPersister));

        // For example, appId "a1" and eventId "e9" give app_config_a1_e9.json under the app files
        // directory, so each app/event pair keeps its own cached config.
        File cache = new File(context.getFilesDir(), "app_config_"
                + appId + "_" + eventId + ".json");

        registerDelegate(StorageKeys.APP_STAGE_CONFIG,
                fileDelegate(
                        mapper.constructType(AppStageConfig.class),
                        cache,
                        mapper));

        // Uses the same AppStageConfig type as the file cache but reads a bundled asset named by
        // the key id. Saving to this key throws IllegalStateException.
        registerDelegate(StorageKeys.APP_STAGE_CONFIG_ORIGIN,
                assetJsonDelegate(
                        mapper.constructType(AppStageConfig.class),
                        mapper,
                        context
                ));

        registerDelegate(StorageKeys.SELECTED_NAVIGATION_ITEM, preferencesDelegate(preferences));

        registerDelegate(StorageKeys.USER_EVENT_ATTENDEE,
                jsonPreferencesDelegate(
                        mapper.constructType(Attendee.class),
                        preferences,
                        mapper
                ));

        // The map type is built with the type factory so that Jackson reads ScheduleConfig values
        // instead of plain maps under each String key.
        registerDelegate(StorageKeys.SCHEDULE_CONFIGS,
                jsonPreferencesDelegate(
                        mapper.getTypeFactory().constructMapType(
                                Map.class,
                                mapper.getTypeFactory().constructType(String.class),
                                mapper.getTypeFactory().constructType(ScheduleConfig.class)
                        ),
                        preferences,
                        mapper));
    }

}
