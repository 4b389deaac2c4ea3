/*
 * Describes the body of a text message, a single text string, with a builder and a Jackson module
 * whose default makes a missing "text" field read as "".
 */
package com.brivivel.android.app.model.chat.messages;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.Module;

public abstract class MessageContent implements Parcelable {

    public static Builder builder() {
        return new AutoValue_MessageContent.Builder();
    }

    public static Module jacksonModule() {
        return new AutoValue_MessageContent.JacksonModule().setDefaultText("");
    }

    public abstract String text();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder text(String text);
        public abstract MessageContent build();
    }
}
