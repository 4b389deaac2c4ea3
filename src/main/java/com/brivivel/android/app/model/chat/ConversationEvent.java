/*
 * Identity and display data of the event a conversation belongs to: id, icon and name. Jackson
 * builds it through the builder class named in the annotation, and empty() gives an
 * all-empty-string placeholder used by Conversation.empty.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = $AutoValue_ConversationEvent.Builder.class)
public abstract class ConversationEvent implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_ConversationEvent.Builder();
    }

    public static ConversationEvent empty() {
        return builder().id("").icon("").name("").build();
    }

    public abstract String id();

    public abstract String icon();

    public abstract String name();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder icon(String icon);

        public abstract Builder name(String name);

        public abstract ConversationEvent build();

    }

}
