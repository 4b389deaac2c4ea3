/*
 * Declares typed storage keys as interface constants, each SimpleStorageKey pairing a fixed string
 * name with the type of value kept under it. The generic parameter ties a name to its value type,
 * so code reading and writing through the same constant agrees on that type at compile time. Most
 * keys hold cached app state such as attendees, appearance, profile and chat data, while a few
 * hold plain strings.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ScheduleConfig;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface StorageKeys {

    StorageKey<Attendees.Cache> ATTENDEES = new SimpleStorageKey<>("attendees_cache");

    StorageKey<String> ATTENDEE_TITLE = new SimpleStorageKey<>("attendee_title");

    StorageKey<AccessSettings.AccessCache> ACCESS_CACHE = new SimpleStorageKey<>("access_cache");

    StorageKey<HubSettings> HUB_SETTINGS = new SimpleStorageKey<>("hub_settings");

    StorageKey<String> APP_PASSWORD = new SimpleStorageKey<>("app_password");

    /**
     * APP_STAGE_CONFIG and APP_STAGE_CONFIG_ORIGIN both hold AppStageConfig but under different
     * names, so the two values are kept apart and writing one does not replace the other.
     */
    StorageKey<AppStageConfig> APP_STAGE_CONFIG = new SimpleStorageKey<>("hub_snapshot");

    StorageKey<AppStageConfig> APP_STAGE_CONFIG_ORIGIN = new SimpleStorageKey<>("config.json");

    StorageKey<String> DEVICE_ID = new SimpleStorageKey<>("deviceId");

    StorageKey<String> SESSION_ID = new SimpleStorageKey<>("sessionId");

    StorageKey<List<Briefcase>> BRIEFCASES = new SimpleStorageKey<>("local_briefcases");

    StorageKey<AppearanceSettings.Cache> APP_APPEARANCE = new SimpleStorageKey<>("app_appearance");

    StorageKey<String> SELECTED_NAVIGATION_ITEM = new SimpleStorageKey<>("selected_navigation_item");

    StorageKey<Set<String>> USER_EVENTS = new SimpleStorageKey<>("user_events");

    StorageKey<Attendee> USER_EVENT_ATTENDEE = new SimpleStorageKey<>("attendee_me");

    StorageKey<Profile> USER_PROFILE = new SimpleStorageKey<>("user_profile");
    /**
     * ATTENDEE_ID and PROFILE_ID hold bare id strings, stored separately from the full Attendee
     * and Profile objects under the keys above.
     */
    StorageKey<String> ATTENDEE_ID = new SimpleStorageKey<>("myAttendeeId");

    StorageKey<String> PROFILE_ID = new SimpleStorageKey<>("profileId");

    // Chat
    StorageKey<List<Conversation>> CONVERSATIONS = new SimpleStorageKey<>("conversations");

    /**
     * MESSAGES and BLOCKS are maps keyed by String, and each whole map is stored as a single value
     * under its name.
     */
    StorageKey<Map<String, List<Message>>> MESSAGES = new SimpleStorageKey<>("messages");

    StorageKey<Map<String, ChatBlocks.ConversationBlocksInfo>> BLOCKS = new SimpleStorageKey<>("blocks");

    StorageKey<Map<String, ScheduleConfig>> SCHEDULE_CONFIGS = new SimpleStorageKey<>("schedule_configs");

    StorageKey<CameraState> CAMERA = new SimpleStorageKey<>("camera");

}
