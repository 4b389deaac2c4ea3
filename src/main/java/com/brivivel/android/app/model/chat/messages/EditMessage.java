/*
 * Defines the edit message: a message whose content is a conversation description. builder()
 * presets status LOADED, seen true and the edit type. jacksonModule() sets the defaults used when
 * JSON leaves out conversationId, status, createdAt, content or type.
 */
package com.brivivel.android.app.model.chat.messages;

import com.brivivel.android.app.model.chat.ConversationDescription;
import com.fasterxml.jackson.databind.Module;

import java.util.Date;

public abstract class EditMessage implements Message {

    /**
     * The callers still supply id, rev, ownerId, conversationId, createdAt and content.
     */
    public static Builder builder() {
        return new AutoValue_EditMessage.Builder()
                .status(Status.LOADED)
                .seen(true)
                .type(MessageTypes.EDIT_MESSAGE);
    }

    public static Module jacksonModule() {
        return new AutoValue_EditMessage.JacksonModule()
            .setDefaultConversationId("")
            .setDefaultStatus(Status.LOADED)
            .setDefaultCreatedAt(new Date())
            .setDefaultContent(ConversationDescription.empty())
            .setDefaultType(MessageTypes.EDIT_MESSAGE);
    }

    public abstract ConversationDescription content();

    @Override
    public abstract EditMessage withSeen(boolean seen);

    public abstract Builder toBuilder();

    public static abstract class Builder extends Message.Builder<Builder> {
        public abstract Builder content(ConversationDescription content);
        public abstract EditMessage build();
    }
}
