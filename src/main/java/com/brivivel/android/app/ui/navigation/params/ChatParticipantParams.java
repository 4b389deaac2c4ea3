/*
 * Carries a chat participant plus a flag saying whether chatting with them is offered. The two
 * named factories set that flag for the two cases.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.ui.navigation.ContentParams;

/**
 * Params for user profile, chatrooms group participants.
 */
public abstract class ChatParticipantParams implements ContentParams {

    public static ChatParticipantParams create(ChatParticipant chatParticipant, boolean ableToChat) {
        return new AutoValue_ChatParticipantParams(chatParticipant, ableToChat);
    }

    /**
     * Plain participant view, where ableToChat is false.
     */
    public static ChatParticipantParams showParticipant(ChatParticipant chatParticipant) {
        return create(chatParticipant, false);
    }

    /**
     * Group participant view, where ableToChat is true.
     */
    public static ChatParticipantParams showGroupParticipant(ChatParticipant chatParticipant) {
        return create(chatParticipant, true);
    }

    public abstract ChatParticipant chatParticipant();
    public abstract boolean ableToChat();

}
