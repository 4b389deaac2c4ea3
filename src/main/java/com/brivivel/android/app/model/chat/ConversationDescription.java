/*
 * Title and picture of a conversation, readable from JSON through jacksonModule(). On top of the
 * module's own setup, it registers a serializer that writes only the non-null fields as a plain
 * object. empty() gives both fields as empty strings, and Conversation.empty and
 * ConversationConfig use it as a placeholder.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.auto.value.AutoValue;

import java.io.IOException;

@AutoValue
public abstract class ConversationDescription implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_ConversationDescription.Builder();
    }

    public static Module jacksonModule() {
        SimpleModule simpleModule = new $AutoValue_ConversationDescription.JacksonModule();
        // Registers the custom serializer on the same module after construction, so the mapper
        // uses it when writing ConversationDescription.
        simpleModule.addSerializer(ConversationDescription.class, new ConversationDescriptionSerializer());
        return simpleModule;
    }

    public static ConversationDescription empty() {
        // Empty strings are not null, so this value serializes as {"title":"","picture":""}.
        return builder()
                .title("")
                .picture("")
                .build();
    }

    public abstract String title();

    public abstract String picture();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder title(String title);

        public abstract Builder picture(String picture);

        public abstract ConversationDescription build();

    }

    public static class ConversationDescriptionSerializer
            extends JsonSerializer<ConversationDescription> {
        /**
         * Private, so only code inside ConversationDescription, such as jacksonModule(), can
         * create one.
         */
        private ConversationDescriptionSerializer() {}

        @Override
        public void serialize(ConversationDescription value, JsonGenerator jgen,
                              SerializerProvider provider) throws IOException {
            // Both entry points share one code path.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(ConversationDescription value, JsonGenerator jgen,
                                      SerializerProvider provider, TypeSerializer typeSer) throws IOException {
            // Ignores typeSer and always writes a plain object without a type id, even when
            // polymorphic typing is enabled.
            jgen.writeStartObject();
            // Null fields are left out instead of being written as null. For example, title "Team"
            // with a null picture gives {"title":"Team"}.
            if (value.title() != null) {
                jgen.writeFieldName("title");
                jgen.writeString(value.title());
            }
            if (value.picture() != null) {
                jgen.writeFieldName("picture");
                jgen.writeString(value.picture());
            }
            jgen.writeEndObject();
        }
    }
}
