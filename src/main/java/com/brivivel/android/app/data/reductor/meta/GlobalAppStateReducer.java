/*
 * Combines twelve slice reducers into one reducer for GlobalAppState. Each action is passed to
 * every slice reducer along with that reducer's current slice. A new GlobalAppState is assembled
 * only when at least one slice comes back as a different object; otherwise the incoming state
 * object is returned as is. The nested Builder gathers the slice reducers, and build() refuses to
 * produce an instance while any of them is missing, so a constructed reducer always holds twelve
 * non-null delegates.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * The field order, the constructor parameter order and the argument order of the GlobalAppState
 * constructor call in reduce must stay aligned. Adding a slice means touching the fields, the
 * Builder, build(), the constructor and both halves of reduce.
 */
public final class GlobalAppStateReducer implements Reducer<GlobalAppState> {
    /**
     * These delegates are public and final, are set once by the private constructor, and are
     * non-null because build() checks each one before calling it.
     */
    public final Reducer<Map<String, AppStageState>> appStatesReducer;
    public final Reducer<AccessSettings.State> accessSettingsReducer;
    public final Reducer<Briefcases.State> briefcasesReducer;
    public final Reducer<AppearanceSettings.State> appearanceSettingsReducer;
    public final Reducer<UserProfile.State> userProfileReducer;
    public final Reducer<ChatPermissions.State> chatPermissionsStateReducer;
    public final Reducer<Conversations.State> conversationsStateReducer;
    public final Reducer<Messages.State> messagesStateReducer;
    public final Reducer<ChatBlocks.State> chatBlocksStateReducer;
    public final Reducer<CameraState> cameraReducer;
    public final Reducer<Set<String>> userEventsReducer;
    public final Reducer<FlavorAppState> flavorAppStateReducer;

    /**
     * This is the only way to get an instance, since the constructor is private. The returned
     * Builder starts with every reducer unset.
     */
    public static Builder builder() { return new Builder(); }

    /**
     * The constructor only stores its arguments and does not check them for null. That check
     * happens in Builder.build(), which is the only caller.
     */
    private GlobalAppStateReducer(Reducer<Map<String, AppStageState>> appStatesReducer,
            Reducer<AccessSettings.State> accessSettingsReducer, Reducer<Briefcases.State> briefcasesReducer,
            Reducer<AppearanceSettings.State> appearanceSettingsReducer, Reducer<UserProfile.State> userProfileReducer,
            Reducer<ChatPermissions.State> chatPermissionsStateReducer,
            Reducer<Conversations.State> conversationsStateReducer, Reducer<Messages.State> messagesStateReducer,
            Reducer<ChatBlocks.State> chatBlocksStateReducer, Reducer<CameraState> cameraReducer,
            Reducer<Set<String>> userEventsReducer, Reducer<FlavorAppState> flavorAppStateReducer) {
        this.appStatesReducer = appStatesReducer;
        this.accessSettingsReducer = accessSettingsReducer;
        this.briefcasesReducer = briefcasesReducer;
        this.appearanceSettingsReducer = appearanceSettingsReducer;
        this.userProfileReducer = userProfileReducer;
        this.chatPermissionsStateReducer = chatPermissionsStateReducer;
        this.conversationsStateReducer = conversationsStateReducer;
        this.messagesStateReducer = messagesStateReducer;
        this.chatBlocksStateReducer = chatBlocksStateReducer;
        this.cameraReducer = cameraReducer;
        this.userEventsReducer = userEventsReducer;
        this.flavorAppStateReducer = flavorAppStateReducer;
    }

    @Override
    public GlobalAppState reduce(GlobalAppState state, Action action) {
        // Every slice starts as null so that the same twelve reducer calls below work whether or
        // not a previous state exists.
        Map<String, AppStageState> appStates = null;
        AccessSettings.State accessSettings = null;
        Briefcases.State briefcases = null;
        AppearanceSettings.State appearanceSettings = null;
        UserProfile.State userProfile = null;
        ChatPermissions.State chatPermissionState = null;
        Conversations.State conversationsState = null;
        Messages.State messagesState = null;
        ChatBlocks.State chatBlocksState = null;
        CameraState camera = null;
        Set<String> userEvents = null;
        FlavorAppState flavorAppState = null;

        // The current slices are read only when a previous state exists, so that each delegate
        // receives exactly the value it returned last time.
        if(state != null) {
            appStates = state.appStates();
            accessSettings = state.accessSettings();
            briefcases = state.briefcases();
            appearanceSettings = state.appearanceSettings();
            userProfile = state.userProfile();
            chatPermissionState = state.chatPermissionsState();
            conversationsState = state.conversationsState();
            messagesState = state.messagesState();
            chatBlocksState = state.chatBlocksState();
            camera = state.camera();
            userEvents = state.userEvents();
            flavorAppState = state.flavorAppState();
        }

        // All twelve reducers run for every action, in declaration order, even when an action
        // concerns only one slice. An exception thrown by any of them aborts the whole reduction.
        Map<String, AppStageState> newAppStates = appStatesReducer.reduce(appStates, action);
        AccessSettings.State newAccessSettings = accessSettingsReducer.reduce(accessSettings, action);
        Briefcases.State newBriefcases = briefcasesReducer.reduce(briefcases, action);
        AppearanceSettings.State newAppearanceSettings = appearanceSettingsReducer.reduce(appearanceSettings, action);
        UserProfile.State newUserProfile = userProfileReducer.reduce(userProfile, action);
        ChatPermissions.State newChatPermissionsState = chatPermissionsStateReducer.reduce(chatPermissionState, action);
        Conversations.State newConversationsState = conversationsStateReducer.reduce(conversationsState, action);
        Messages.State newMessagesState = messagesStateReducer.reduce(messagesState, action);
        ChatBlocks.State newChatBlocksState = chatBlocksStateReducer.reduce(chatBlocksState, action);
        CameraState newCamera = cameraReducer.reduce(camera, action);
        Set<String> newUserEvents = userEventsReducer.reduce(userEvents, action);
        FlavorAppState newFlavorAppState = flavorAppStateReducer.reduce(flavorAppState, action);

        // The comparison uses reference equality, not equals(), so a slice reducer signals "no
        // change" by returning the very object it was given. For example, if only the camera
        // reducer returns a new CameraState, this test fails, and a new GlobalAppState is built
        // that holds the new camera and the eleven unchanged references.
        if(state != null && appStates == newAppStates && accessSettings == newAccessSettings
                && briefcases == newBriefcases && appearanceSettings == newAppearanceSettings && userProfile == newUserProfile
                && chatPermissionState == newChatPermissionsState && conversationsState == newConversationsState && messagesState == newMessagesState
                && chatBlocksState == newChatBlocksState && camera == newCamera && userEvents == newUserEvents
                && flavorAppState == newFlavorAppState) {

            // Returning the same object lets observers that compare states by reference skip work
            // for actions that changed nothing.
            return state;
        }

        // The arguments are positional and all twelve share the enclosing class's order. Swapping
        // two slices of the same type, such as two State types from different modules, would not
        // be caught if their types happened to match.
        return new AutoValue_GlobalAppState(newAppStates,
                newAccessSettings,
                newBriefcases,
                newAppearanceSettings,
                newUserProfile,
                newChatPermissionsState,
                newConversationsState,
                newMessagesState,
                newChatBlocksState,
                newCamera,
                newUserEvents,
                newFlavorAppState);
    }

    /**
     * The Builder is mutable and is not synchronized. Its fields can be set either directly, since
     * they are public, or through the chaining setters.
     */
    public static class Builder {
        /**
         * A field left null makes build() fail. A setter called twice simply keeps the last value.
         */
        public Reducer<Map<String, AppStageState>> appStatesReducer;
        public Reducer<AccessSettings.State> accessSettingsReducer;
        public Reducer<Briefcases.State> briefcasesReducer;
        public Reducer<AppearanceSettings.State> appearanceSettingsReducer;
        public Reducer<UserProfile.State> userProfileReducer;
        public Reducer<ChatPermissions.State> chatPermissionsStateReducer;
        public Reducer<Conversations.State> conversationsStateReducer;
        public Reducer<Messages.State> messagesStateReducer;
        public Reducer<ChatBlocks.State> chatBlocksStateReducer;
        public Reducer<CameraState> cameraReducer;
        public Reducer<Set<String>> userEventsReducer;
        public Reducer<FlavorAppState> flavorAppStateReducer;

        /**
         * The constructor is private so that instances come only from
         * GlobalAppStateReducer.builder().
         */
        private Builder() {}

        /**
         * Each setter assigns one field and returns this for chaining. None of them checks for
         * null; a null passed here is only rejected later, in build().
         */
        public Builder appStatesReducer(Reducer<Map<String, AppStageState>> value) {
            this.appStatesReducer = value;
            return this;
        }

        public Builder accessSettingsReducer(Reducer<AccessSettings.State> value) {
            this.accessSettingsReducer = value;
            return this;
        }

        public Builder briefcasesReducer(Reducer<Briefcases.State> value) {
            this.briefcasesReducer = value;
            return this;
        }

        public Builder appearanceSettingsReducer(Reducer<AppearanceSettings.State> value) {
            this.appearanceSettingsReducer = value;
            return this;
        }

        public Builder userProfileReducer(Reducer<UserProfile.State> value) {
            this.userProfileReducer = value;
            return this;
        }

        public Builder chatPermissionsStateReducer(Reducer<ChatPermissions.State> value) {
            this.chatPermissionsStateReducer = value;
            return this;
        }

        public Builder conversationsStateReducer(Reducer<Conversations.State> value) {
            this.conversationsStateReducer = value;
            return this;
        }

        public Builder messagesStateReducer(Reducer<Messages.State> value) {
            this.messagesStateReducer = value;
            return this;
        }

        public Builder chatBlocksStateReducer(Reducer<ChatBlocks.State> value) {
            this.chatBlocksStateReducer = value;
            return this;
        }

        public Builder cameraReducer(Reducer<CameraState> value) {
            this.cameraReducer = value;
            return this;
        }

        public Builder userEventsReducer(Reducer<Set<String>> value) {
            this.userEventsReducer = value;
            return this;
        }

        public Builder flavorAppStateReducer(Reducer<FlavorAppState> value) {
            this.flavorAppStateReducer = value;
            return this;
        }

        /**
         * The fields are checked in declaration order, and the first null one throws an
         * IllegalStateException naming it. For example, if both cameraReducer and
         * flavorAppStateReducer are unset, the message names only cameraReducer.
         */
        public GlobalAppStateReducer build() {
            // Each field is copied into a local before its check, so the value that is checked is
            // exactly the value passed to the constructor.
            Reducer<Map<String, AppStageState>> appStatesReducer = this.appStatesReducer;
            if (appStatesReducer == null) {
                throw new IllegalStateException("appStatesReducer should not be null");
            }
            Reducer<AccessSettings.State> accessSettingsReducer = this.accessSettingsReducer;
            if (accessSettingsReducer == null) {
                throw new IllegalStateException("accessSettingsReducer should not be null");
            }
            Reducer<Briefcases.State> briefcasesReducer = this.briefcasesReducer;
            if (briefcasesReducer == null) {
                throw new IllegalStateException("briefcasesReducer should not be null");
            }
            Reducer<AppearanceSettings.State> appearanceSettingsReducer = this.appearanceSettingsReducer;
            if (appearanceSettingsReducer == null) {
                throw new IllegalStateException("appearanceSettingsReducer should not be null");
            }
            Reducer<UserProfile.State> userProfileReducer = this.userProfileReducer;
            if (userProfileReducer == null) {
                throw new IllegalStateException("userProfileReducer should not be null");
            }
            Reducer<ChatPermissions.State> chatPermissionsStateReducer = this.chatPermissionsStateReducer;
            if (chatPermissionsStateReducer == null) {
                throw new IllegalStateException("chatPermissionsStateReducer should not be null");
            }
            Reducer<Conversations.State> conversationsStateReducer = this.conversationsStateReducer;
            if (conversationsStateReducer == null) {
                throw new IllegalStateException("conversationsStateReducer should not be null");
            }
            Reducer<Messages.State> messagesStateReducer = this.messagesStateReducer;
            if (messagesStateReducer == null) {
                throw new IllegalStateException("messagesStateReducer should not be null");
            }
            Reducer<ChatBlocks.State> chatBlocksStateReducer = this.chatBlocksStateReducer;
            if (chatBlocksStateReducer == null) {
                throw new IllegalStateException("chatBlocksStateReducer should not be null");
            }
            Reducer<CameraState> cameraReducer = this.cameraReducer;
            if (cameraReducer == null) {
                throw new IllegalStateException("cameraReducer should not be null");
            }
            Reducer<Set<String>> userEventsReducer = this.userEventsReducer;
            if (userEventsReducer == null) {
                throw new IllegalStateException("userEventsReducer should not be null");
            }
            Reducer<FlavorAppState> flavorAppStateReducer = this.flavorAppStateReducer;
            if (flavorAppStateReducer == null) {
                throw new IllegalStateException("flavorAppStateReducer should not be null");
            }
            // By this point all twelve locals have passed their null checks. The Builder can still
            // be changed and reused afterwards without affecting this instance.
            return new GlobalAppStateReducer(appStatesReducer, accessSettingsReducer, briefcasesReducer,
                    appearanceSettingsReducer, userProfileReducer, chatPermissionsStateReducer,
                    conversationsStateReducer, messagesStateReducer, chatBlocksStateReducer, cameraReducer,
                    userEventsReducer, flavorAppStateReducer);
        }
    }
}
