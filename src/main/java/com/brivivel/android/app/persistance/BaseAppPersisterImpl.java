/*
 * Builds the application-level persister by registering one delegate per storage key in the
 * constructor, all backed by the single SharedPreferences passed in. String keys such as the
 * password, session, device and profile ids use raw string preferences. Every other key is
 * serialized to JSON with the shared ObjectMapper under its key id and read back with a type built
 * here. Session id and briefcases are also wrapped in an in-memory cache, so their repeat loads
 * skip the preferences read.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseAppPersisterImpl extends BasePersisterImpl {

    public BaseAppPersisterImpl(
            SharedPreferences preferences,
            ObjectMapper mapper) {

        registerDelegate(StorageKeys.ACCESS_CACHE,
                jsonPreferencesDelegate(
                        mapper.constructType(AccessSettings.AccessCache.class),
                        preferences,
                        mapper
                )
        );

        registerDelegate(StorageKeys.APP_PASSWORD, preferencesDelegate(preferences));

        // Once a non-null session id is cached, later loads return it from memory. A write made to
        // the same preference key outside this delegate is then not seen.
        registerDelegate(StorageKeys.SESSION_ID, cachingDelegate(preferencesDelegate(preferences)));

        registerDelegate(StorageKeys.DEVICE_ID, preferencesDelegate(preferences));

        registerDelegate(StorageKeys.APP_APPEARANCE,
                jsonPreferencesDelegate(
                        mapper.constructType(AppearanceSettings.Cache.class),
                        preferences,
                        mapper
                )
        );

        // A collection type is needed because List.class alone would make Jackson read each
        // element as a plain map rather than a Briefcase.
        JavaType briefcasesType = mapper.getTypeFactory().constructCollectionType(List.class, Briefcase.class);

        // The cached list is compared with equals on save, so writing an equal list skips
        // serializing and storing it.
        registerDelegate(StorageKeys.BRIEFCASES,
                cachingDelegate(jsonPreferencesDelegate(
                        briefcasesType,
                        preferences,
                        mapper
                ))
        );


        // The value is stored as a JSON array of strings and read back as a Set, so duplicates in
        // the stored array collapse on load.
        registerDelegate(StorageKeys.USER_EVENTS,
                jsonPreferencesDelegate(
                        mapper.getTypeFactory().constructCollectionType(Set.class, String.class),
                        preferences,
                        mapper
                )
        );

        registerDelegate(StorageKeys.USER_PROFILE,
                jsonPreferencesDelegate(
                        mapper.getTypeFactory().constructType(Profile.class),
                        preferences,
                        mapper
                )
        );

        registerDelegate(StorageKeys.PROFILE_ID, preferencesDelegate(preferences));

        registerDelegate(StorageKeys.CONVERSATIONS,
                jsonPreferencesDelegate(
                        mapper.getTypeFactory().constructCollectionType(List.class, Conversation.class),
                        preferences,
                        mapper
                )
        );

        // Each String key maps to its own list of Message. The whole map is stored under one
        // preference key as one JSON string, so saving rewrites all conversations at once.
        registerDelegate(StorageKeys.MESSAGES,
                jsonPreferencesDelegate(
                        mapper.getTypeFactory().constructMapType(
                                Map.class,
                                mapper.getTypeFactory().constructType(String.class),
                                mapper.getTypeFactory().constructCollectionType(List.class, Message.class)
                        ),
                        preferences,
                        mapper
                )
        );

        registerDelegate(StorageKeys.BLOCKS,
                jsonPreferencesDelegate(
                        mapper.getTypeFactory().constructMapType(
                                Map.class,
                                mapper.getTypeFactory().constructType(String.class),
                                mapper.getTypeFactory().constructType(ChatBlocks.ConversationBlocksInfo.class)
                        ),
                        preferences,
                        mapper
                )
        );

        registerDelegate(StorageKeys.CAMERA,
                jsonPreferencesDelegate(
                        mapper.constructType(CameraState.class),
                        preferences,
                        mapper
                )
        );

    }
}
