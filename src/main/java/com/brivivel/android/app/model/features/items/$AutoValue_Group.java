/*
 * Converts Group values to and from JSON objects with Jackson, covering the properties name, id,
 * type, priority and iconId. JacksonModule registers JacksonSerializer for Group. On each
 * deserializer lookup for a type assignable to Group, it also hands out a fresh
 * JacksonDeserializer loaded with the module's current defaults. Jackson calls resolve on that
 * deserializer before deserialize, which fills the per-property deserializers. deserialize then
 * starts from the defaults, overwrites each property present in the input, skips unknown ones and
 * builds an AutoValue_Group. Failures in either direction are rethrown with the property name
 * added to the error path.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.Map;

/**
 * Passes all five values to the superclass constructor in the same order; the nested classes hold
 * the JSON handling.
 */
public abstract class $AutoValue_Group extends $$AutoValue_Group {
    public $AutoValue_Group(
            String name,
            String id,
            String type,
            Map<String, Double> priority,
            int iconId) {
        super(name, id, type, priority, iconId);
    }

    /**
     * Holds the values the deserializer uses for properties absent from the input, and each setter
     * returns the module so calls can be chained. Unset object defaults stay null and
     * defaultIconId stays 0.
     */
    public static final class JacksonModule extends SimpleModule {
        public String defaultName;
        public String defaultId;
        public String defaultType;
        public Map<String, Double> defaultPriority;
        public int defaultIconId;

        public JacksonModule setDefaultIconId(int defaultIconId) {
            this.defaultIconId = defaultIconId;
            return this;
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonModule setDefaultPriority(
                Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule() {
            super("Group");
            addSerializer(Group.class, new JacksonSerializer());
            // The defaults are copied into a new deserializer each time findBeanDeserializer runs,
            // not when the module is built, so setter calls made before that lookup take effect.
            setDeserializers(new SimpleDeserializers() {
                @Override
                @SuppressWarnings("ConstantConditions")
                public JsonDeserializer findBeanDeserializer(final
                        JavaType type,
                        final DeserializationConfig
                        config, final
                        BeanDescription beanDesc)
                        throws JsonMappingException {
                    // isAssignableFrom matches Group and any subtype requested as the target;
                    // every other type falls through to the normal lookup.
                    if (Group.class.isAssignableFrom(type.getRawClass())) {
                        JacksonDeserializer jacksonDeserializer = new JacksonDeserializer();
                        jacksonDeserializer.setDefaultName(defaultName);
                        jacksonDeserializer.setDefaultId(defaultId);
                        jacksonDeserializer.setDefaultType(defaultType);
                        jacksonDeserializer.setDefaultPriority(defaultPriority);
                        jacksonDeserializer.setDefaultIconId(defaultIconId);
                        return jacksonDeserializer;
                    } else {
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            });
        }
    }

    /**
     * Reads one JSON object into a Group. The four property deserializers stay null until resolve
     * runs, so deserialize depends on Jackson calling resolve first; iconId needs none because it
     * is parsed as a primitive int.
     */
    public static final class JacksonDeserializer extends StdDeserializer<Group>
            implements ResolvableDeserializer {
        public JsonDeserializer nameDeserializer;
        public JsonDeserializer idDeserializer;
        public JsonDeserializer typeDeserializer;
        public JsonDeserializer priorityDeserializer;

        public String defaultName;
        public String defaultId;
        public String defaultType;
        public Map<String, Double> defaultPriority;
        public int defaultIconId;

        public JacksonDeserializer setDefaultIconId(int defaultIconId) {
            this.defaultIconId = defaultIconId;
            return this;
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(
                Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonDeserializer() {
            super(Group.class);
        }

        /**
         * Looks up the property deserializers once per instance instead of on every call. priority
         * uses the parametrized Map<String, Double> type, so its values are read as Double.
         */
        @Override public void resolve(final DeserializationContext context)
                throws JsonMappingException {
            TypeFactory typeFactory = context.getTypeFactory();
            nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType
                    (String.class));
            idDeserializer = context.findRootValueDeserializer(typeFactory.constructType
                    (String.class));
            typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType
                    (String.class));
            priorityDeserializer = context.findRootValueDeserializer(
                    typeFactory.constructParametricType(Map.class, typeFactory.constructType
                            (String.class), typeFactory.constructType(Double.class)));
        }

        @SuppressWarnings({"UnusedAssignment", "ConstantConditions"})
        @Override public Group deserialize(JsonParser jsonParser,
                                           DeserializationContext context)
                throws IOException {
            JsonToken currentToken;
            // Accepts a parser sitting either on START_OBJECT or already on the first field name;
            // afterwards the current token is a FIELD_NAME or END_OBJECT.
            if (jsonParser.getCurrentToken()
                    == JsonToken.START_OBJECT) {
                jsonParser.nextToken();
            }
            // Properties missing from the input keep these defaults; with no defaults set,
            // {"name":"A"} yields id, type and priority null and iconId 0.
            String name = defaultName;
            String id = defaultId;
            String type = defaultType;
            Map<String, Double> priority = defaultPriority;
            int iconId = defaultIconId;
            // Each pass starts on a FIELD_NAME, moves to its value, consumes it, then advances to
            // the next FIELD_NAME or the closing END_OBJECT. An empty object {} exits at once with
            // all defaults, and a repeated key is read again so its last value wins.
            while (jsonParser
                    .getCurrentToken()
                    != JsonToken.END_OBJECT) {
                String $currentPropertyName = jsonParser
                        .getCurrentName
                                ();
                try {
                    jsonParser
                            .nextToken();
                    if ($currentPropertyName.equals("name")) {
                        currentToken = jsonParser
                                .getCurrentToken();
                        // An explicit JSON null goes to getNullValue instead of deserialize and
                        // replaces the default; only an omitted property keeps it.
                        if (currentToken != JsonToken.VALUE_NULL) {
                            name = (String) nameDeserializer
                                    .deserialize(jsonParser, context);
                        } else {
                            name = (String) nameDeserializer
                                    .getNullValue(context);
                        }
                    } else if ($currentPropertyName.equals("id")) {
                        currentToken = jsonParser
                                .getCurrentToken();
                        if (currentToken != JsonToken.VALUE_NULL) {
                            id = (String) idDeserializer
                                    .deserialize(jsonParser, context);
                        } else {
                            id = (String) idDeserializer
                                    .getNullValue(context);
                        }
                    } else if ($currentPropertyName.equals("type")) {
                        currentToken = jsonParser
                                .getCurrentToken();
                        if (currentToken != JsonToken.VALUE_NULL) {
                            type = (String) typeDeserializer
                                    .deserialize(jsonParser, context);
                        } else {
                            type = (String) typeDeserializer
                                    .getNullValue(context);
                        }
                    } else if ($currentPropertyName.equals("priority")) {
                        currentToken = jsonParser
                                .getCurrentToken();
                        if (currentToken != JsonToken.VALUE_NULL) {
                            priority = (Map<String, Double>) priorityDeserializer
                                    .deserialize(jsonParser, context);
                        } else {
                            priority = (Map<String, Double>) priorityDeserializer
                                    .getNullValue(context);
                        }
                    } else if ($currentPropertyName.equals("iconId")) {
                        // StdDeserializer's primitive int parsing decides how null and non-integer
                        // tokens are treated, so there is no separate VALUE_NULL branch here.
                        iconId = _parseIntPrimitive(jsonParser, context);
                    } else {
                        // Unknown properties are ignored. skipChildren jumps over a nested object
                        // or array to its end token and leaves a scalar as is; for {"extra":[1,2]}
                        // the parser lands on that array's END_ARRAY.
                        jsonParser
                                .skipChildren();
                    }
                } catch (Exception e) {
                    // Adds Group and the property name to the failure's path, so a non-numeric
                    // iconId, for example, is reported under iconId.
                    throw
                            JsonMappingException.wrapWithPath(e, Group.class,
                                    $currentPropertyName);
                }
                // Moves from the last token of the consumed value to the next field or END_OBJECT;
                // without it the loop would read the same token again.
                jsonParser
                        .nextToken();
            }
            return new AutoValue_Group(name, id, type,
                    priority, iconId);
        }
    }

    /**
     * Writes all five properties unconditionally in a fixed order; nothing is skipped when a value
     * equals a module default.
     */
    public static final class JacksonSerializer
            extends JsonSerializer<Group> {

        @Override public void serialize(Group value, JsonGenerator jgen,
                                       SerializerProvider provider)
                throws IOException {
            // Plain serialization is the typed path with no TypeSerializer, so both routes share
            // one body and emit the same fields.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(Group value, JsonGenerator jgen,
                                      SerializerProvider provider,
                                      TypeSerializer typeSer) throws
                IOException {
            // Updated just before each field is written so the catch knows which property was in
            // progress.
            String $currentPropertyName = null;
            // With a TypeSerializer, its type prefix and suffix replace the bare braces, so type
            // metadata surrounds the same fields.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, Group.class);
            } else {
                jgen.writeStartObject();
            }
            try {
                $currentPropertyName = "name";
                jgen.writeFieldName("name");
                jgen.writeString(value.name());
                $currentPropertyName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(value.id());
                $currentPropertyName = "type";
                jgen.writeFieldName("type");
                jgen.writeString(value.type());
                $currentPropertyName = "priority";
                jgen.writeFieldName("priority");
                // writeObject hands the map to the generator's codec, so how priority is written
                // depends on the ObjectMapper attached to the generator.
                jgen.writeObject(value.priority());
                $currentPropertyName = "iconId";
                jgen.writeFieldName("iconId");
                jgen.writeNumber(value.iconId());
            } catch (Exception e) {
                throw
                        JsonMappingException.wrapWithPath(e, value,
                                $currentPropertyName);
            }
            // Closing takes the same branch as the opening so the prefix and suffix, or start and
            // end, stay paired.
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }
}
