/*
 * Lets the app accept a feature type it does not recognise. Feature's defaultImpl sends such JSON
 * here, jacksonModule() ties UnknownFeatureDeserializer to this class, and the deserializer builds
 * an UnknownFeature from the common fields alone, ignoring everything else in the object.
 */
package com.brivivel.android.app.model.features.base;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A feature of a type this app does not know. Only its common fields are kept, so it can still be
 * listed by id and name.
 */
public class UnknownFeature extends AbstractFeature {

    public UnknownFeature(String id, String type, String name, String icon, String sorting,
                          Map<String, Double> priority) {
        super(id, type, name, icon, sorting, priority);
    }

    public static Module jacksonModule() {
        // The module has to be registered on the mapper for this deserializer to be used when
        // Jackson builds an UnknownFeature.
        return new SimpleModule("UnknownFeature")
                .addDeserializer(UnknownFeature.class, new UnknownFeatureDeserializer());
    }

    /**
     * Reads the common feature fields and skips the rest; missing texts become "" and a missing
     * priority an empty map.
     */
    public static class UnknownFeatureDeserializer extends StdDeserializer<UnknownFeature> {

        public UnknownFeatureDeserializer() {
            super(UnknownFeature.class);
        }

        @Override
        public UnknownFeature deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Reading the whole object into a tree consumes it from the parser. Fields can then be
            // taken in any order, and unknown ones are simply left behind.
            JsonNode node = p.readValueAsTree();
            Map<String, Double> priority = Collections.emptyMap();
            JsonNode priorityNode = node.get("priority");
            // A priority that is missing, null or not an object gives the shared empty map, which
            // cannot be modified.
            if (priorityNode != null && priorityNode.isObject()) {
                priority = new HashMap<>();
                Iterator<Map.Entry<String, JsonNode>> fields = priorityNode.fields();
                while (fields.hasNext()) {
                    Map.Entry<String, JsonNode> field = fields.next();
                    // asDouble converts numbers, parses numeric text and gives 0.0 for anything
                    // else. For example, {"a": 2, "b": "x"} becomes a=2.0 and b=0.0.
                    priority.put(field.getKey(), field.getValue().asDouble());
                }
            }
            // path() yields a missing node instead of null, and asText("") turns that into an
            // empty string. A numeric value such as "id": 5 is kept as the text "5".
            return new UnknownFeature(
                    node.path("id").asText(""),
                    node.path("type").asText(""),
                    node.path("name").asText(""),
                    node.path("icon").asText(""),
                    node.path("sorting").asText(""),
                    priority);
        }
    }
}
