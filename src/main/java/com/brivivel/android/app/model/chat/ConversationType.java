package com.brivivel.android.app.model.chat;

import java.util.Locale;

/**
 * Kind of a chat conversation: a one-to-one chat, a closed group or an open group. The server
 * sends the name in any case; Conversation.ConversationTypeDeserializer upper-cases it.
 */
public enum ConversationType {
    DIRECT,
    PRIVATE,
    PUBLIC;

    /**
     * The name as the server takes it, e.g. "private".
     */
    public String toLowerCaseName() {
        // Locale.ROOT keeps the result independent of the device locale; under Turkish rules
        // "PRIVATE" would not lower to "private".
        return name().toLowerCase(Locale.ROOT);
    }
}
