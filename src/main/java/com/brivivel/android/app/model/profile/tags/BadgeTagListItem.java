/*
 * Badge tag as the server lists it, as an AutoValue value. Its name is not a plain JSON string:
 * NameDeserializer takes it out of the "attrs" object. hidden may be absent.
 */
package com.brivivel.android.app.model.profile.tags;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.util.Date;

/**
 * A badge tag as listed by the server; its name is read from its "attrs" object.
 */
@AutoValue
public abstract class BadgeTagListItem implements Tag {

    public static Module jacksonModule() {
        return new AutoValue_BadgeTagListItem.JacksonModule();
    }

    public abstract String id();

    public abstract String rev();

    public abstract Date createdAt();

    @Nullable
    public abstract Hidden hidden();

    /**
     * The JSON key is "attrs", not "name". The whole object under it goes to NameDeserializer,
     * which keeps only its name.
     */
    @JsonProperty("attrs")
    @JsonDeserialize(using = BadgeTagListItem.NameDeserializer.class)
    public abstract String name();

    /**
     * Reads the tag name from the "attrs" object; an absent name gives "".
     */
    public static class NameDeserializer extends JsonDeserializer<String> {

        @Override
        public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonNode attrs = p.readValueAsTree();
            // path gives a missing node instead of null when "name" is absent, so asText falls
            // back to "". For example, {"color":"red"} gives "" and {"name":"VIP"} gives "VIP".
            return attrs.path("name").asText("");
        }
    }
}
