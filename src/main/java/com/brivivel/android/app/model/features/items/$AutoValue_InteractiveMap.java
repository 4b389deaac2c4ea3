/*
 * Converts InteractiveMap values to and from JSON objects with Jackson, covering type, id, title,
 * map, booths and priority. JacksonModule registers JacksonSerializer for InteractiveMap. On each
 * deserializer lookup for a type assignable to InteractiveMap, it also builds a
 * JacksonDeserializer seeded with the module's current defaults. Jackson calls resolve on that
 * deserializer to find deserializers for String, Image, List<Booth> and Map<String, Double>.
 * deserialize then walks the object field by field, keeping defaults for absent properties and
 * ignoring unknown ones, and constructs an AutoValue_InteractiveMap. Errors on both paths carry
 * the property name in their path.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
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
import java.util.List;
import java.util.Map;

/**
 * Forwards all six values unchanged to the superclass constructor in the same order.
 */
public abstract class $AutoValue_InteractiveMap extends $$AutoValue_InteractiveMap {
    public $AutoValue_InteractiveMap(
            String type,
            String id,
            String title,
            Image map,
            List<Booth> booths,
            Map<String, Double> priority) {
        super(type, id, title, map, booths, priority);
    }

    /**
     * Per-property fallbacks used when the incoming JSON omits a property, and all of them start
     * null. Setters return the module for chaining and only affect deserializers created by later
     * lookups.
     */
    public static final class JacksonModule extends SimpleModule {
        public String defaultType;
        public String defaultId;
        public String defaultTitle;
        public Image defaultMap;
        public List<Booth> defaultBooths;
        public Map<String, Double> defaultPriority;

        public JacksonModule setDefaultBooths(
                List<Booth> defaultBooths) {
            this.defaultBooths = defaultBooths;
            return this;
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultMap(Image defaultMap) {
            this.defaultMap = defaultMap;
            return this;
        }

        public JacksonModule setDefaultPriority(
                Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonModule setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule() {
            super("InteractiveMap");
            // A single JacksonSerializer instance serves every call; it keeps no fields, so
            // sharing it carries no state between objects.
            addSerializer(InteractiveMap.class,
                    new JacksonSerializer());
            setDeserializers(new SimpleDeserializers() {
                @Override
                @SuppressWarnings("ConstantConditions")
                public JsonDeserializer findBeanDeserializer(final
                        JavaType type,
                        final DeserializationConfig
                        config, final
                        BeanDescription beanDesc)
                        throws JsonMappingException {
                    // Matches InteractiveMap and any subtype requested as the target. Each match
                    // gets a new deserializer, so defaults changed on the module later do not
                    // alter deserializers already handed out.
                    if (InteractiveMap.class.isAssignableFrom
                            (type.getRawClass())) {
                        JacksonDeserializer jacksonDeserializer = new JacksonDeserializer();
                        jacksonDeserializer.setDefaultType(defaultType);
                        jacksonDeserializer.setDefaultId(defaultId);
                        jacksonDeserializer.setDefaultTitle(defaultTitle);
                        jacksonDeserializer.setDefaultMap(defaultMap);
                        jacksonDeserializer.setDefaultBooths(defaultBooths);
                        jacksonDeserializer.setDefaultPriority(defaultPriority);
                        return jacksonDeserializer;
                    } else {
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            });
        }
    }

    /**
     * Turns one JSON object into an InteractiveMap. The module fills the default fields right
     * after construction, but instances are not usable until resolve has populated the six
     * property deserializers.
     */
    public static final class JacksonDeserializer
            extends StdDeserializer<InteractiveMap>
            implements ResolvableDeserializer {
        public JsonDeserializer typeDeserializer;
        public JsonDeserializer idDeserializer;
        public JsonDeserializer titleDeserializer;
        public JsonDeserializer mapDeserializer;
        public JsonDeserializer boothsDeserializer;
        public JsonDeserializer priorityDeserializer;

        public String defaultType;
        public String defaultId;
        public String defaultTitle;
        public Image defaultMap;
        public List<Booth> defaultBooths;
        public Map<String, Double> defaultPriority;

        public JacksonDeserializer setDefaultBooths(
                List<Booth> defaultBooths) {
            this.defaultBooths = defaultBooths;
            return this;
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultMap(Image defaultMap) {
            this.defaultMap = defaultMap;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(
                Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonDeserializer setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonDeserializer() {
            super(InteractiveMap.class);
        }

        /**
         * Runs after construction and before any deserialize call. type, id and title each look up
         * the String deserializer, while map, booths and priority need their own declared types.
         */
        @Override public void resolve(final DeserializationContext context)
                throws JsonMappingException {
            TypeFactory typeFactory = context.getTypeFactory();
            typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String
                    .class));
            idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String
                    .class));
            titleDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String
                    .class));
            mapDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Image
                    .class));
            // The list type is built with Booth as its element type, so each array entry is read
            // as a Booth rather than a generic map. priority likewise keeps Double values.
            boothsDeserializer = context.findRootValueDeserializer(
                    typeFactory.constructParametricType(List.class, typeFactory.constructType
                            (Booth.class)));
            priorityDeserializer = context.findRootValueDeserializer(
                    typeFactory.constructParametricType(Map.class, typeFactory.constructType
                            (String.class), typeFactory.constructType(Double.class)));
        }

        @SuppressWarnings({"UnusedAssignment", "ConstantConditions"})
        @Override public InteractiveMap deserialize(JsonParser jsonParser,
                                                    DeserializationContext
                                                            context)
                throws IOException {
            JsonToken currentToken;
            // Skips the opening brace when present, so the method works whether the parser sits on
            // START_OBJECT or on the first FIELD_NAME.
            if (jsonParser.getCurrentToken()
                    == JsonToken.START_OBJECT) {
                jsonParser.nextToken();
            }
            // Starting from the defaults lets absent properties survive; with no defaults set,
            // {"title":"Hall"} gives title "Hall" and null for the other five.
            String type = defaultType;
            String id = defaultId;
            String title = defaultTitle;
            Image map = defaultMap;
            List<Booth> booths = defaultBooths;
            Map<String, Double> priority = defaultPriority;
            // At the top of each pass the current token is a FIELD_NAME, and reaching END_OBJECT
            // ends the object. An empty {} builds the result straight from defaults.
            while (jsonParser
                    .getCurrentToken()
                    != JsonToken.END_OBJECT) {
                // Captured while the parser is still on the field name; it drives both the
                // dispatch below and the error path.
                String $currentPropertyName = jsonParser
                        .getCurrentName
                                ();
                try {
                    jsonParser
                            .nextToken();
                    if ($currentPropertyName.equals("type")) {
                        currentToken = jsonParser
                                .getCurrentToken();
                        // An explicit JSON null takes the getNullValue path and replaces the
                        // default; only an omitted property keeps it.
                        if (currentToken != JsonToken.VALUE_NULL) {
                            type = (String) typeDeserializer
                                    .deserialize(jsonParser, context);
                        } else {
                            type = (String) typeDeserializer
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
                    } else if ($currentPropertyName.equals("title")) {
                        currentToken = jsonParser
                                .getCurrentToken();
                        if (currentToken != JsonToken.VALUE_NULL) {
                            title = (String) titleDeserializer
                                    .deserialize(jsonParser, context);
                        } else {
                            title = (String) titleDeserializer
                                    .getNullValue(context);
                        }
                    } else if ($currentPropertyName.equals("map")) {
                        currentToken = jsonParser
                                .getCurrentToken();
                        if (currentToken != JsonToken.VALUE_NULL) {
                            // The Image deserializer consumes the whole nested object and leaves
                            // the parser on its END_OBJECT, which the loop's nextToken then steps
                            // past.
                            map = (Image) mapDeserializer
                                    .deserialize(jsonParser, context);
                        } else {
                            map = (Image) mapDeserializer
                                    .getNullValue(context);
                        }
                    } else if ($currentPropertyName.equals("booths")) {
                        currentToken = jsonParser
                                .getCurrentToken();
                        if (currentToken != JsonToken.VALUE_NULL) {
                            // For an array such as [{...},{...}], the list deserializer reads
                            // every Booth and stops on END_ARRAY. If the booths key appears twice,
                            // the later list overwrites the earlier one.
                            booths = (List<Booth>) boothsDeserializer
                                    .deserialize(jsonParser, context);
                        } else {
                            booths = (List<Booth>) boothsDeserializer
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
                    } else {
                        // Unknown keys are skipped whole: a nested value is jumped over to its end
                        // token and a scalar is left as is, so extra properties do not fail the
                        // read.
                        jsonParser
                                .skipChildren();
                    }
                } catch (Exception e) {
                    // Rethrows with InteractiveMap and the field name added to the path, so a
                    // failing Booth entry is reported under booths.
                    throw
                            JsonMappingException.wrapWithPath(e, InteractiveMap.class,
                                    $currentPropertyName);
                }
                // Advances past the consumed value to the next FIELD_NAME or END_OBJECT; without
                // it the next pass would treat the value's token as a field name.
                jsonParser
                        .nextToken();
            }
            // Constructor order is type, id, title, map, booths, priority, the same order in which
            // the serializer writes the fields.
            return new AutoValue_InteractiveMap(type, id, title,
                    map, booths, priority
            );
        }
    }

    /**
     * Writes all six properties unconditionally in a fixed order; nothing is skipped when a value
     * equals a module default.
     */
    public static final class JacksonSerializer
            extends JsonSerializer<InteractiveMap> {

        @Override public void serialize(InteractiveMap value,
                                       JsonGenerator jgen,
                                       SerializerProvider provider)
                throws IOException {
            // Delegates with a null TypeSerializer, so untyped output is the same field list
            // wrapped in plain braces.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(InteractiveMap value,
                                      JsonGenerator jgen,
                                      SerializerProvider provider,
                                      TypeSerializer typeSer) throws
                IOException {
            // Set just before each field is written, so the catch can name the property that
            // failed.
            String $currentPropertyName = null;
            // When type handling is active, the TypeSerializer writes the object start together
            // with type metadata instead of a bare brace; the matching suffix below closes it.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen,
                        InteractiveMap.class);
            } else {
                jgen.writeStartObject();
            }
            try {
                $currentPropertyName = "type";
                jgen.writeFieldName("type");
                jgen.writeString(value.type());
                $currentPropertyName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(value.id());
                $currentPropertyName = "title";
                jgen.writeFieldName("title");
                jgen.writeString(value.title());
                $currentPropertyName = "map";
                jgen.writeFieldName("map");
                // Nested values go through writeObject, which relies on the generator's codec to
                // find serializers for Image, the booth list and the priority map; the three
                // strings use writeString directly.
                jgen.writeObject(value.map());
                $currentPropertyName = "booths";
                jgen.writeFieldName("booths");
                jgen.writeObject(value.booths());
                $currentPropertyName = "priority";
                jgen.writeFieldName("priority");
                jgen.writeObject(value.priority());
            } catch (Exception e) {
                // The property name recorded before each write identifies the failing field, e.g.
                // booths if a Booth cannot be serialized.
                throw
                        JsonMappingException.wrapWithPath(e, value,
                                $currentPropertyName);
            }
            // Must take the same branch as the opening so the type prefix and suffix, or the start
            // and end, stay paired.
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }
}
