/*
 * Abstract root of the global store state. It exposes one slice per feature plus a map of
 * AppStageState entries keyed by a string built from event and stage ids.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;

public abstract class GlobalAppState {
    public abstract Set<String> userEvents();

    public abstract Map<String, AppStageState> appStates();

    public abstract AccessSettings.State accessSettings();

    public abstract AppearanceSettings.State appearanceSettings();

    public abstract Conversations.State conversationsState();

    public abstract Messages.State messagesState();

    public abstract ChatBlocks.State chatBlocksState();

    public abstract ChatPermissions.State chatPermissionsState();

    public abstract UserProfile.State userProfile();

    public abstract Briefcases.State briefcases();

    public abstract CameraState camera();

    public abstract FlavorAppState flavorAppState();

    /**
     * Builds the map key from both ids with Utils.extractAppEventKey, so lookups must use the same
     * id pair that stored the entry. appStageId may be null, as GlobalAppStageMiddleware passes
     * it.
     */
    public AppStageState getAppStageState(String eventId, String appStageId) {
        String mapKey = Utils.extractAppEventKey(eventId, appStageId);
        return appStates().get(mapKey);
    }
}
