/*
 * Defines the join message, which carries only the common message fields. builder() presets status
 * LOADED, seen true and the join type, and jacksonModule() fills in conversationId "", status
 * LOADED, a creation time and the type when JSON leaves them out.
 */
package com.brivivel.android.app.model.chat.messages;

import com.fasterxml.jackson.databind.Module;

import java.util.Date;

public abstract class JoinMessage implements Message {

    public static Builder builder() {
        return new AutoValue_JoinMessage.Builder()
                .status(Status.LOADED)
                .seen(true)
                .type(MessageTypes.JOIN_MESSAGE);
    }

    public static Module jacksonModule() {
        return new AutoValue_JoinMessage.JacksonModule()
                .setDefaultConversationId("")
                .setDefaultStatus(Status.LOADED)
                .setDefaultCreatedAt(new Date())
                .setDefaultType(MessageTypes.JOIN_MESSAGE);
    }

    public abstract JoinMessage withSeen(boolean seen);

    public abstract Builder toBuilder();

    public static abstract class Builder extends Message.Builder<Builder> {
        public abstract JoinMessage build();
    }
}
