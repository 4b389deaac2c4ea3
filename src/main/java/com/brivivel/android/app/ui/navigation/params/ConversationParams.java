/*
 * Wraps a conversation for navigation with its participant list emptied.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.ui.navigation.ContentParams;

import java.util.Collections;

public abstract class ConversationParams implements ContentParams {

    public static ConversationParams create(Conversation conversation) {
        // Builds a copy of the conversation with an empty participant list. The params store only
        // that copy, so conversationInfo() does not return the original participants.
        Conversation conversationWithoutParticipants = conversation.toBuilder()
                .participants(Collections.<ChatParticipant>emptyList())
                .build();
        return new AutoValue_ConversationParams(conversationWithoutParticipants);
    }

    public abstract Conversation conversationInfo();

}
