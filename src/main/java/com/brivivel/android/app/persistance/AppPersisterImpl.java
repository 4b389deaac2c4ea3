package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The application-wide persister of this build: the keys of BaseAppPersisterImpl plus the
 * builder's events list (BuilderStorageKeys), all in the app's own preferences.
 */
public class AppPersisterImpl extends BaseAppPersisterImpl {

    public AppPersisterImpl(@ForApplication SharedPreferences applicationPreferences,
                            ObjectMapper mapper) {
        // The base keys are registered by the super constructor before this runs.
        super(applicationPreferences, mapper);

        // The builder's events list is saved as JSON in the same application preferences and read
        // back as BuilderEvents.Cache.
        registerDelegate(BuilderStorageKeys.EVENTS,
                jsonPreferencesDelegate(
                        mapper.constructType(BuilderEvents.Cache.class),
                        applicationPreferences,
                        mapper
                )
        );
    }
}
