/*
 * Converts Track values to and from JSON with Jackson. JacksonModule registers JacksonSerializer
 * for Track. Through an anonymous SimpleDeserializers it also hands out a new JacksonDeserializer
 * for Track and its subtypes, copying the module's default values into it. The serializer writes
 * color, title, type, id and priority in that fixed order. The deserializer starts each property
 * at its default, overwrites those present in the JSON, skips unknown names and builds an
 * AutoValue_Track. Jackson must call resolve on the deserializer before deserialize, since resolve
 * is where the per-property deserializers are looked up.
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
 * Abstract layer whose constructor only forwards the five property values, in the same order, to
 * $$AutoValue_Track; the nested classes hold the JSON mapping.
 */
@SuppressWarnings({"ConstantConditions", "SimplifiableConditionalExpression"})
public abstract class $AutoValue_Track extends $$AutoValue_Track {

    public $AutoValue_Track(
            final String color,
            final String title,
            final String type,
            final String id,
            final Map<String, Double> priority) {
        super(color, title, type, id, priority);
    }

    // Module named "Track" that carries one default per property; a property missing from the JSON
    // gets the matching default, and an unset default is null.
    public static final class JacksonModule extends SimpleModule {

        public String defaultColor;

        public String defaultTitle;

        public String defaultType;

        public String defaultId;

        public Map<String, Double> defaultPriority;

        public JacksonModule() {
            super("Track");

            addSerializer(Track.class, new JacksonSerializer());
            // The lookup reads the module's default fields each time it runs, not at construction,
            // so defaults must be set before Jackson asks for a Track deserializer; a deserializer
            // already handed out keeps the values it was given.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(final JavaType type,
                                                                final DeserializationConfig config,
                                                                final BeanDescription beanDesc) throws JsonMappingException {
                    final Class<?> raw = type.getRawClass();
                    // isAssignableFrom matches Track itself and any subtype such as
                    // AutoValue_Track, so both get this deserializer; every other type falls
                    // through to the standard lookup.
                    if (Track.class.isAssignableFrom(raw)) {
                        final JacksonDeserializer jacksonDeserializer = new JacksonDeserializer();
                        jacksonDeserializer.setDefaultColor(defaultColor);
                        jacksonDeserializer.setDefaultTitle(defaultTitle);
                        jacksonDeserializer.setDefaultType(defaultType);
                        jacksonDeserializer.setDefaultId(defaultId);
                        jacksonDeserializer.setDefaultPriority(defaultPriority);
                        return jacksonDeserializer;
                    }
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        
        /**
         * Each setter returns the module, so defaults can be chained, e.g. new
         * JacksonModule().setDefaultColor(c).setDefaultTitle(t).
         */
        public JacksonModule setDefaultColor(final String defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        
        public JacksonModule setDefaultTitle(final String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        
        public JacksonModule setDefaultType(final String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        
        public JacksonModule setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        
        public JacksonModule setDefaultPriority(final Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }
    }

    @SuppressWarnings({"SuspiciousMethodCalls", "unchecked"})
    public static final class JacksonSerializer extends JsonSerializer<Track> {
        // Plain serialization delegates with no TypeSerializer, so the output is a bare JSON
        // object with no type id.
        public void serialize(final Track track,
                              final JsonGenerator jgen,
                              final SerializerProvider provider)
                throws IOException {
            serializeWithType(track, jgen, provider, null);
        }

        public void serializeWithType(final Track track,
                                      final JsonGenerator jgen,
                                      final SerializerProvider provider,
                                      final TypeSerializer typeSer)
                throws IOException {
            // With polymorphic typing active, the TypeSerializer writes the opening together with
            // the type id instead of a plain start-object; the suffix call at the end must close
            // it the same way, so both branches use the same test.
            if (null != typeSer) {
                typeSer.writeTypePrefixForObject(track, jgen, Track.class);
            } else {
                jgen.writeStartObject();
            }
            // fieldName holds the property currently being written, so a failure partway through
            // is wrapped with a path naming it; for example, an error writing the map is reported
            // under "priority".
            String fieldName = null;
            try {
                fieldName = "color";
                jgen.writeFieldName("color");
                jgen.writeString(track.color());
                fieldName = "title";
                jgen.writeFieldName("title");
                jgen.writeString(track.title());
                fieldName = "type";
                jgen.writeFieldName("type");
                jgen.writeString(track.type());
                fieldName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(track.id());
                fieldName = "priority";
                jgen.writeFieldName("priority");
                // The map goes through writeObject, which picks a serializer for its runtime type,
                // while the four strings use writeString directly.
                jgen.writeObject(track.priority());
            } catch (Exception e) {
                throw JsonMappingException.wrapWithPath(e, track, fieldName);
            }
            if (null != typeSer) {
                typeSer.writeTypeSuffixForObject(track, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }

    // Reads one JSON object into an AutoValue_Track, using the defaults copied in by the module
    // and the per-property deserializers filled in by resolve.
    @SuppressWarnings({"unused", "SimplifiableConditionalExpression", "UnnecessaryBoxing", "unchecked"})
    public static final class JacksonDeserializer extends StdDeserializer<Track> implements
            ResolvableDeserializer {

        /*
        Default values
         */
        public String defaultColor;
        public String defaultTitle;
        public String defaultType;
        public String defaultId;
        public Map<String, Double> defaultPriority;


        public JacksonDeserializer() {
            super(Track.class);
        }

        /*
          Resolvable deserializer
         */
        public JsonDeserializer colorDeserializer;
        public JsonDeserializer titleDeserializer;
        public JsonDeserializer typeDeserializer;
        public JsonDeserializer idDeserializer;
        public JsonDeserializer priorityDeserializer;

        // Jackson calls resolve on a ResolvableDeserializer before using it; until then the five
        // deserializer fields are null and deserialize would fail on the first known property.
        // Four properties share the String lookup, and priority gets one for Map<String, Double>.
        @Override
        public void resolve(final DeserializationContext ctxt) throws JsonMappingException {
            final TypeFactory typeFactory = ctxt.getTypeFactory();
            colorDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            titleDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            priorityDeserializer = ctxt
                    .findRootValueDeserializer(
                            typeFactory.constructParametricType(
                                    Map.class, typeFactory.constructType(String.class),
                                    typeFactory.constructType(Double.class)));
        }
        /*
          Default values deserialization methods
         */

        
        public JacksonDeserializer setDefaultColor(final String defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        
        public JacksonDeserializer setDefaultTitle(final String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        
        public JacksonDeserializer setDefaultType(final String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        
        public JacksonDeserializer setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        
        public JacksonDeserializer setDefaultPriority(final Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        @Override
        public Track deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
            // When called at START_OBJECT, step to the first FIELD_NAME; if the parser is already
            // on a FIELD_NAME, the loop starts there directly.
            if (JsonToken.START_OBJECT == jp.getCurrentToken()) {
                jp.nextToken();
            }
            // Every property starts at its default, so any property absent from the JSON keeps it;
            // for {} the loop never runs and the result is built from defaults alone.
            String color = defaultColor;
            String title = defaultTitle;
            String type = defaultType;
            String id = defaultId;
            Map<String, Double> priority = defaultPriority;

            // Each pass starts on a FIELD_NAME, reads the name, advances to the value, consumes
            // it, then advances once more to the next FIELD_NAME or the closing END_OBJECT. A
            // repeated name is parsed again and its last value wins.
            while (JsonToken.END_OBJECT != jp.getCurrentToken()) {
                String __currentPropertyName = jp.getCurrentName();
                try {
                    jp.nextToken();
                    if (__currentPropertyName.equals("color")) {
                        // A JSON null is not passed to deserialize but replaced by the resolved
                        // deserializer's null value, which also replaces the default.
                        color = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? colorDeserializer.getNullValue(ctxt)
                                : colorDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("title")) {
                        title = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? titleDeserializer.getNullValue(ctxt)
                                : titleDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("type")) {
                        type = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? typeDeserializer.getNullValue(ctxt)
                                : typeDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("id")) {
                        id = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? idDeserializer.getNullValue(ctxt)
                                : idDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("priority")) {
                        priority = (Map<String, Double>) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? priorityDeserializer.getNullValue(ctxt)
                                : priorityDeserializer.deserialize(jp, ctxt));
                    } else {
                        // Unknown names are ignored: skipChildren jumps past a nested object or
                        // array and leaves a scalar alone. For example,
                        // {"color":"red","extra":[1,2],"id":"a"} gives color red, id a, and the
                        // default title, type and priority.
                        jp.skipChildren();
                    }
                } catch (Exception e) {
                    // No Track exists yet, so the path references Track.class plus the name of the
                    // property being read.
                    throw JsonMappingException.wrapWithPath(e, Track.class, __currentPropertyName);
                }
                jp.nextToken();
            }
            return new AutoValue_Track(
                    color,
                    title,
                    type,
                    id,
                    priority);
        }
    }
}
