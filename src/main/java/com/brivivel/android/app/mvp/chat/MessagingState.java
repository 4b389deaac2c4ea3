package com.brivivel.android.app.mvp.chat;

/**
 * What the user may do with private messages here. The screens match the states by their
 * position, so the order below is part of the contract: container level, enabled (direct and
 * group), direct only, group only, disabled by the user, disabled by the event organizer.
 */
public enum MessagingState {
    /**
     * Outside an event (container app): conversations are listed, none can be started.
     */
    MESSAGING_ENABLED_CONTAINER_LEVEL,
    /**
     * Both private and group conversations may be started.
     */
    MESSAGING_ENABLED,
    /**
     * Only private (one to one) conversations may be started.
     */
    MESSAGING_ENABLED_DIRECT_ONLY,
    /**
     * Only group conversations may be started.
     */
    MESSAGING_ENABLED_GROUPS_ONLY,
    /**
     * The user switched messaging off in the settings.
     */
    MESSAGING_DISABLED_BY_USER,
    /**
     * The event grants no permission to start conversations.
     */
    MESSAGING_DISABLED_BY_EVENT_ORGANIZER;

    /**
     * The state for the user's own setting and the event permissions (names from
     * MessagingPermissions.Event); a null eventId means container level.
     */
    public static MessagingState from(String eventId, boolean messagingEnabled, java.util.Set<String> permissions) {
        // Checks run in order: outside an event, then the user's setting, then the permissions.
        // The user's own setting wins over any permissions the event grants.
        if (eventId == null) {
            return MESSAGING_ENABLED_CONTAINER_LEVEL;
        }
        if (!messagingEnabled) {
            return MESSAGING_DISABLED_BY_USER;
        }
        boolean direct = permissions.contains(com.brivivel.android.app.model.chat.MessagingPermissions.Event.CREATE_DIRECT_CONVERSATION);
        // Either group permission counts. A set holding only CREATE_PUBLIC_GROUP gives
        // MESSAGING_ENABLED_GROUPS_ONLY.
        boolean groups = permissions.contains(com.brivivel.android.app.model.chat.MessagingPermissions.Event.CREATE_PRIVATE_GROUP)
                || permissions.contains(com.brivivel.android.app.model.chat.MessagingPermissions.Event.CREATE_PUBLIC_GROUP);
        if (direct && groups) {
            return MESSAGING_ENABLED;
        } else if (direct) {
            return MESSAGING_ENABLED_DIRECT_ONLY;
        } else if (groups) {
            return MESSAGING_ENABLED_GROUPS_ONLY;
        }
        // An empty permission set ends here.
        return MESSAGING_DISABLED_BY_EVENT_ORGANIZER;
    }
}
