/*
 * Reads and writes InteractiveMapFeature values as JSON objects with the keys type, id, name,
 * icon, sorting, priority and maps. JacksonModule registers JacksonSerializer for writing. Through
 * an overridden deserializer lookup, it hands out a new JacksonDeserializer seeded with the
 * module's default field values. The serializer writes the seven fields in a fixed order. The
 * deserializer needs resolve to run first to obtain one deserializer per field; it then walks the
 * object's tokens, overwriting defaults with the values it finds, and builds an
 * AutoValue_InteractiveMapFeature from the result.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.items.InteractiveMap;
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
 * Adds only a constructor that passes all seven arguments straight to the parent, so the parent's
 * null checks apply; the nested classes do the JSON work.
 */
public abstract class $AutoValue_InteractiveMapFeature extends $$AutoValue_InteractiveMapFeature {

    public $AutoValue_InteractiveMapFeature(
        String type,
        String id,
        String name,
        String icon,
        String sorting,
        Map<String, Double> priority,
        List<InteractiveMap> maps) {
        super(type, id, name, icon, sorting, priority, maps);
    }

    /**
     * Serializes/Deserializes {@link InteractiveMapFeature} instances with Jackson Json library
     */
    public static final class JacksonModule extends SimpleModule {

        /**
         * Defaults kept on the module until a deserializer lookup copies them into a new
         * JacksonDeserializer; each stays null unless its setter is called.
         */
        public String defaultType;
        public String defaultId;
        public String defaultName;
        public String defaultIcon;
        public String defaultSorting;
        public Map<String, Double> defaultPriority;
        public List<InteractiveMap> defaultMaps;

        public JacksonModule() {
            super("InteractiveMapFeature");

            // Writing uses JacksonSerializer, while reading is handled by the custom lookup below
            // rather than a fixed registration.
            addSerializer(InteractiveMapFeature.class, new JacksonSerializer());

            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType fallbackType,
                                                                DeserializationConfig config,
                                                                BeanDescription beanDesc) throws JsonMappingException {
                    Class<?> type = fallbackType.getRawClass();
                    // isAssignableFrom matches InteractiveMapFeature and any subtype of it, such
                    // as the concrete class the deserializer builds; all other types fall through
                    // to the inherited lookup.
                    if (InteractiveMapFeature.class.isAssignableFrom(type)) {
                        // A fresh deserializer is built on each lookup and takes the defaults as
                        // they stand at that moment, so changing a module default later does not
                        // affect a deserializer already returned.
                        return new JacksonDeserializer()
                                .setDefaultType(defaultType)
                                .setDefaultId(defaultId)
                                .setDefaultName(defaultName)
                                .setDefaultIcon(defaultIcon)
                                .setDefaultSorting(defaultSorting)
                                .setDefaultPriority(defaultPriority)
                                .setDefaultMaps(defaultMaps);
                    }
                    return super.findBeanDeserializer(fallbackType, config, beanDesc);
                }
            });
        }

        /**
         * Each setter returns this so defaults can be chained, e.g. new
         * JacksonModule().setDefaultSorting(s).setDefaultMaps(list); they must be set before the
         * lookup runs to take effect.
         */
        public JacksonModule setDefaultType(String value) {
            defaultType = value;
            return this;
        }

        public JacksonModule setDefaultId(String value) {
            defaultId = value;
            return this;
        }

        public JacksonModule setDefaultName(String value) {
            defaultName = value;
            return this;
        }

        public JacksonModule setDefaultIcon(String value) {
            defaultIcon = value;
            return this;
        }

        public JacksonModule setDefaultSorting(String value) {
            defaultSorting = value;
            return this;
        }

        public JacksonModule setDefaultPriority(Map<String, Double> value) {
            defaultPriority = value;
            return this;
        }

        public JacksonModule setDefaultMaps(List<InteractiveMap> value) {
            defaultMaps = value;
            return this;
        }
    }

    public static final class JacksonSerializer extends JsonSerializer<InteractiveMapFeature> {

        /**
         * The deserializer matches incoming keys against these same constants, so renaming one
         * changes the JSON format for both reading and writing.
         */
        private static final String FIELD_TYPE = "type";
        private static final String FIELD_ID = "id";
        private static final String FIELD_NAME = "name";
        private static final String FIELD_ICON = "icon";
        private static final String FIELD_SORTING = "sorting";
        private static final String FIELD_PRIORITY = "priority";
        private static final String FIELD_MAPS = "maps";

        @Override
        public void serializeWithType(InteractiveMapFeature value,
                                      JsonGenerator jgen,
                                      SerializerProvider serializerProvider,
                                      TypeSerializer typeSer) throws IOException {
            // With a TypeSerializer, the type prefix opens the object and adds type information;
            // without one, a plain '{' is written.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, InteractiveMapFeature.class);
            } else {
                jgen.writeStartObject();
            }

            // Holds the field currently being written so a failure is reported with that field in
            // its path; it is set before the name is written, so an error in either the name or
            // its value points to that field.
            String field = null;
            try {
                field = FIELD_TYPE;
                jgen.writeFieldName(FIELD_TYPE);
                jgen.writeString(value.type());
                field = FIELD_ID;
                jgen.writeFieldName(FIELD_ID);
                jgen.writeString(value.id());
                field = FIELD_NAME;
                jgen.writeFieldName(FIELD_NAME);
                jgen.writeString(value.name());
                field = FIELD_ICON;
                jgen.writeFieldName(FIELD_ICON);
                jgen.writeString(value.icon());
                field = FIELD_SORTING;
                jgen.writeFieldName(FIELD_SORTING);
                jgen.writeString(value.sorting());
                field = FIELD_PRIORITY;
                jgen.writeFieldName(FIELD_PRIORITY);
                // The map and list go through writeObject, which lets Jackson choose how to write
                // their contents, unlike the five strings written directly.
                jgen.writeObject(value.priority());
                field = FIELD_MAPS;
                jgen.writeFieldName(FIELD_MAPS);
                jgen.writeObject(value.maps());
            } catch (Exception e) {
                throw JsonMappingException.wrapWithPath(e, value, field);
            }

            // Mirrors the opening branch: the type suffix closes what the prefix opened, or '}'
            // closes the plain object.
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }

        @Override
        public void serialize(InteractiveMapFeature value,
                              JsonGenerator jgen,
                              SerializerProvider serializerProvider) throws IOException {
            // Plain serialization is the typed path with no TypeSerializer, giving
            // {"type":...,"id":...,...,"maps":[...]} with the fields always in this order.
            serializeWithType(value, jgen, serializerProvider, null);
        }
    }

    public static final class JacksonDeserializer
        extends StdDeserializer<InteractiveMapFeature>
        implements ResolvableDeserializer {

        /**
         * Per-field deserializers filled in by resolve; deserialize calls them without checking,
         * so resolve must run before any deserialize call.
         */
        public JsonDeserializer typeDeserializer;
        public JsonDeserializer idDeserializer;
        public JsonDeserializer nameDeserializer;
        public JsonDeserializer iconDeserializer;
        public JsonDeserializer sortingDeserializer;
        public JsonDeserializer priorityDeserializer;
        public JsonDeserializer mapsDeserializer;

        /**
         * Starting value for each field, copied from the module; a field missing from the JSON
         * keeps its default, which is null when none was set.
         */
        public String defaultType;
        public String defaultId;
        public String defaultName;
        public String defaultIcon;
        public String defaultSorting;
        public Map<String, Double> defaultPriority;
        public List<InteractiveMap> defaultMaps;

        public JacksonDeserializer() {
            super(InteractiveMapFeature.class);
        }

        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            TypeFactory typeFactory = ctxt.getTypeFactory();
        
            // Each field's deserializer is looked up once here, not on every call; the five
            // strings use String, priority uses Map<String, Double> and maps uses
            // List<InteractiveMap>, so nested values are converted to those element types.
            typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            nameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            iconDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            sortingDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            priorityDeserializer = ctxt.findRootValueDeserializer(
                                        typeFactory.constructParametricType(Map.class,
                                                typeFactory.constructType(String.class),
                                                typeFactory.constructType(Double.class)));
            mapsDeserializer = ctxt.findRootValueDeserializer(
                                        typeFactory.constructParametricType(List.class,
                                                typeFactory.constructType(InteractiveMap.class)));
        }

        @Override
        public InteractiveMapFeature deserialize(JsonParser parser, DeserializationContext context)
                throws IOException {
            // Works whether called on the '{' token or already on the first field name; for
            // example, with {} it advances straight to '}', the loop never runs, and every field
            // takes its default.
            if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                parser.nextToken();
            }

            String type = defaultType;
            String id = defaultId;
            String name = defaultName;
            String icon = defaultIcon;
            String sorting = defaultSorting;
            Map<String, Double> priority = defaultPriority;
            List<InteractiveMap> maps = defaultMaps;

            // Each pass starts on a field-name token. After its value is handled the parser sits
            // on that value's last token, so the nextToken at the end of the pass moves to the
            // next field name or the closing '}'. The loop stops there and leaves the parser on
            // that '}'.
            while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                try {
                    parser.nextToken();
                    if (fieldName.equals(JacksonSerializer.FIELD_TYPE)) {
                        // A JSON null uses the field deserializer's null value instead of parsing,
                        // so {"type":null} replaces any default rather than keeping it.
                        type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? 
                                    (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals(JacksonSerializer.FIELD_ID)) {
                        id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? 
                                    (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals(JacksonSerializer.FIELD_NAME)) {
                        name = parser.getCurrentToken() == JsonToken.VALUE_NULL ? 
                                    (String) nameDeserializer.getNullValue(context) : (String) nameDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals(JacksonSerializer.FIELD_ICON)) {
                        icon = parser.getCurrentToken() == JsonToken.VALUE_NULL ? 
                                    (String) iconDeserializer.getNullValue(context) : (String) iconDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals(JacksonSerializer.FIELD_SORTING)) {
                        sorting = parser.getCurrentToken() == JsonToken.VALUE_NULL ? 
                                    (String) sortingDeserializer.getNullValue(context) : (String) sortingDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals(JacksonSerializer.FIELD_PRIORITY)) {
                        priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? 
                                    (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals(JacksonSerializer.FIELD_MAPS)) {
                        maps = parser.getCurrentToken() == JsonToken.VALUE_NULL ? 
                                    (List<InteractiveMap>) mapsDeserializer.getNullValue(context) : (List<InteractiveMap>) mapsDeserializer.deserialize(parser, context);
                    } else {
                        // Unknown keys are ignored. For an object or array value, skipChildren
                        // moves to its closing token; for a scalar it does nothing. So in
                        // {"x":{"a":1},"id":"b"} the parser lands on the inner '}', and the
                        // end-of-loop nextToken reaches "id".
                        parser.skipChildren();
                    }
                } catch (Exception e) {
                    // Wraps any failure with the class and the key being read, so the error path
                    // names the field involved, including keys that were not recognised.
                    throw JsonMappingException.wrapWithPath(e, InteractiveMapFeature.class, fieldName);
                }
                parser.nextToken();
            }

            // If a key appears more than once, the later value overwrites the earlier one, so the
            // last occurrence wins; nulls left in any local are passed on as they are.
            return new AutoValue_InteractiveMapFeature(
                type,
                id,
                name,
                icon,
                sorting,
                priority,
                maps);
        }

        /**
         * Chainable setters through which the module's lookup passes its defaults; a later call
         * changes the starting values only for deserialize calls made afterwards.
         */
        public JacksonDeserializer setDefaultType(String value) {
            defaultType = value;
            return this;
        }

        public JacksonDeserializer setDefaultId(String value) {
            defaultId = value;
            return this;
        }

        public JacksonDeserializer setDefaultName(String value) {
            defaultName = value;
            return this;
        }

        public JacksonDeserializer setDefaultIcon(String value) {
            defaultIcon = value;
            return this;
        }

        public JacksonDeserializer setDefaultSorting(String value) {
            defaultSorting = value;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(Map<String, Double> value) {
            defaultPriority = value;
            return this;
        }

        public JacksonDeserializer setDefaultMaps(List<InteractiveMap> value) {
            defaultMaps = value;
            return this;
        }
    }
}
