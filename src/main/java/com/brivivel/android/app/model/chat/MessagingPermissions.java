/*
 * Permission names the user holds, kept as a set of strings in event(). The nested Event and
 * Conversation classes hold the names of permissions for event-level and conversation-level
 * actions. Both empty() and the module default start from an empty set, so JSON without an "event"
 * key still gives an empty set.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Set;

@AutoValue
public abstract class MessagingPermissions {

    public static MessagingPermissions empty() {
        return new AutoValue_MessagingPermissions(Collections.<String>emptySet());
    }

    public static Module jacksonModule() {
        // Sets the default so that a missing "event" key becomes an empty set.
        return new AutoValue_MessagingPermissions.JacksonModule()
                .setDefaultEvent(Collections.<String>emptySet());
    }

    /**
     * Names of permissions for creating conversations, compared as plain strings.
     */
    public static class Event {
        public static String CREATE_PUBLIC_GROUP = "createPublicGroups";
        public static String CREATE_PRIVATE_GROUP = "createPrivateGroups";
        public static String CREATE_DIRECT_CONVERSATION = "createDirect";
    }

    /**
     * Inside MessagingPermissions, the simple name Conversation refers to this nested class, not
     * the Conversation model.
     */
    public static class Conversation {
        public static String EDIT = "editConversation";
        public static String REMOVE = "removeConversation";
        public static String REMOVE_MESSAGES = "removeMessage";
        public static String EDIT_MESSAGES = "updateMessage";
        public static String SEND_MESSAGES = "sendMessage";
        public static String ADD_PARTICIPANTS = "addToConversation";
        public static String REMOVE_PARTICIPANTS = "excludeFromConversation";

        public static String JOIN = "joinConversation";
    }

    public abstract Set<String> event();
}
