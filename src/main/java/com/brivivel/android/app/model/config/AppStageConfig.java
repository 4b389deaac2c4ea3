/*
 * Pairs config details with their stage type and converts the pair to and from JSON. The
 * serializer writes the type name and hands the data to whatever serializer Jackson has for its
 * runtime class. The deserializer first reads the whole object as a tree, so "type" can pick the
 * details class whatever the key order. jacksonModule registers both.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.google.auto.value.AutoValue;

import java.io.IOException;

/**
 * The configuration of the current app stage (the app itself or one event), as the server sends
 * it and as it is kept on the device: {"type": "application" | "event", "data": {...}}.
 */
@AutoValue
public abstract class AppStageConfig {

    public static AppStageConfig create(ConfigDetails.AppStageType type, ConfigDetails data) {
        return new AutoValue_AppStageConfig(type, data);
    }

    public abstract ConfigDetails.AppStageType type();

    public abstract ConfigDetails data();

    public static Module jacksonModule() {
        return new SimpleModule("AppStageConfig")
                .addSerializer(AppStageConfig.class, new AppStageConfigSerializer())
                .addDeserializer(AppStageConfig.class, new AppStageConfigDeserializer());
    }

    public static class AppStageConfigSerializer extends StdSerializer<AppStageConfig> {

        public AppStageConfigSerializer() {
            super(AppStageConfig.class);
        }

        @Override
        public void serialize(AppStageConfig value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeStartObject();
            gen.writeStringField("type", value.type().name());
            gen.writeFieldName("data");
            // Serializes by the value's runtime class, so AppConfigDetails or EventConfigDetails
            // is written with its own properties.
            provider.defaultSerializeValue(value.data(), gen);
            gen.writeEndObject();
        }
    }

    /**
     * Reads the data as app or event config details, chosen by "type" (an event when it is
     * missing or unknown), then lets every feature complete itself.
     */
    public static class AppStageConfigDeserializer extends StdDeserializer<AppStageConfig> {

        public AppStageConfigDeserializer() {
            super(AppStageConfig.class);
        }

        @Override
        public AppStageConfig deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Buffers the object as a tree, since "type" may come after "data" in the JSON.
            JsonNode node = p.readValueAsTree();
            // Only the exact text application selects the app; a missing type reads as an empty
            // string through path and asText, which gives event.
            ConfigDetails.AppStageType type =
                    ConfigDetails.AppStageType.application.name().equals(node.path("type").asText())
                            ? ConfigDetails.AppStageType.application
                            : ConfigDetails.AppStageType.event;
            Class<? extends ConfigDetails> dataClass = type == ConfigDetails.AppStageType.application
                    ? AppConfigDetails.class
                    : EventConfigDetails.class;
            // Replays the data subtree through a new parser with the same codec; nextToken puts it
            // on the subtree's first token, where readValue expects to start.
            JsonParser dataParser = node.path("data").traverse(p.getCodec());
            dataParser.nextToken();
            ConfigDetails data = ctxt.readValue(dataParser, dataClass);
            // Runs each feature's post-parse check in config order; an exception from any of them
            // ends the parse.
            for (Feature feature : data.features()) {
                feature.postParseValidate();
            }
            return create(type, data);
        }
    }
}
