/*
 * Holds the participant list that a new conversation starts with. create passes the list through
 * as given.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.ui.navigation.ContentParams;

import java.util.List;

public abstract class CreateConversationParams implements ContentParams {

    public static CreateConversationParams create(List<ChatParticipant> participants) {
        return new AutoValue_CreateConversationParams(participants);
    }

    public abstract List<ChatParticipant> participants();
}
