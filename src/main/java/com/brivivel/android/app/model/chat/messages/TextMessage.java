/*
 * Defines the text message: content, an optional edit time, a tag, a deleted flag, and copy
 * methods that replace status, tag or seen. builder() presets status LOADED, seen true, deleted
 * false and the text type; jacksonModule() supplies defaults for fields missing from JSON.
 */
package com.brivivel.android.app.model.chat.messages;

import com.fasterxml.jackson.databind.Module;

import java.util.Date;

public abstract class TextMessage implements Message {

    public static Builder builder() {
        return new AutoValue_TextMessage.Builder()
                .status(Status.LOADED)
                .seen(true)
                .deleted(false)
                .type(MessageTypes.TEXT_MESSAGE);
    }

    /**
     * Checks both types before casting, so other message types return false. A null old tag also
     * gives false, so two untagged messages never match; for example tags "t1" and "t1" give true.
     */
    public static boolean isTagsEqual(final Message oldMessage, final Message newMessage) {
        return MessageTypes.TEXT_MESSAGE.equals(oldMessage.type())
                && MessageTypes.TEXT_MESSAGE.equals(newMessage.type())
                && ((TextMessage) oldMessage).tag() != null
                && ((TextMessage) oldMessage).tag().equals(((TextMessage) newMessage).tag());
    }

    public static Module jacksonModule() {
        return new AutoValue_TextMessage.JacksonModule()
                .setDefaultConversationId("")
                .setDefaultStatus(Status.LOADED)
                .setDefaultCreatedAt(new Date())
                .setDefaultType(MessageTypes.TEXT_MESSAGE);
    }

    @Override
    public abstract String id();

    @Override
    public abstract String rev();

    public abstract MessageContent content();

    public abstract Date updatedAt();

    public abstract String tag();

    public abstract boolean deleted();

    public boolean edited() {
        // Counts as edited only when updatedAt is strictly after createdAt; equal times or a null
        // updatedAt give false. createdAt must be non-null whenever updatedAt is set.
        return updatedAt() != null && createdAt().before(updatedAt()); //if message has been edited
    }

    public abstract Builder toBuilder();

    public abstract TextMessage withSeen(boolean seen);

    public abstract TextMessage withStatus(Status status);

    public abstract TextMessage withTag(String tag);

    public static abstract class Builder extends Message.Builder<Builder> {
        public abstract Builder content(MessageContent content);
        public abstract Builder updatedAt(Date updatedAt);
        public abstract Builder tag(String tag);
        public abstract Builder deleted(boolean deleted);
        public abstract TextMessage build();
    }

    @Override
    public String toString() {
        // Reads content().text(), so content must be non-null here.
        return id() + " " + content().text() + " seen: " + seen();
    }
}
