/*
 * Maps Video values to and from JSON with Jackson, using JSON names that partly differ from the
 * accessors: previewUrl is "thumbnail", previewUrlHighRes is "thumbnailHiRes" and description is
 * "caption", while id, url, duration, type and priority keep their names. JacksonModule registers
 * JacksonSerializer for Video. For Video and its subtypes it also supplies a new
 * JacksonDeserializer carrying the module's eight defaults. The serializer writes the eight
 * properties in a fixed order; the deserializer starts from the defaults, overwrites what the JSON
 * contains, skips unknown names and builds an AutoValue_Video. resolve has to run before
 * deserialize to fill in the per-property deserializers.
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
 * Abstract layer whose constructor forwards the eight values (duration as a primitive long)
 * unchanged and in order to $$AutoValue_Video; the JSON handling lives in the nested classes.
 */
@SuppressWarnings({"ConstantConditions", "SimplifiableConditionalExpression"})
public abstract class $AutoValue_Video extends $$AutoValue_Video {

    public $AutoValue_Video(
            final String id,
            final String url,
            final String previewUrl,
            final String previewUrlHighRes,
            final String description,
            final long duration,
            final String type,
            final Map<String, Double> priority) {
        super(id, url, previewUrl, previewUrlHighRes, description, duration, type, priority);
    }

    // Module named "Video" holding one default per property; unset String and Map defaults are
    // null, and an unset duration default is 0.
    public static final class JacksonModule extends SimpleModule {

        public String defaultId;

        public String defaultUrl;

        public String defaultPreviewUrl;

        public String defaultPreviewUrlHighRes;

        public String defaultDescription;

        /**
         * Primitive, so a missing "duration" becomes 0 unless a default is set.
         */
        public long defaultDuration;

        public String defaultType;

        public Map<String, Double> defaultPriority;

        public JacksonModule() {
            super("Video");

            addSerializer(Video.class, new JacksonSerializer());
            // The anonymous lookup reads the module's default fields each time it runs, so
            // defaults must be set on the module before Jackson asks for a Video deserializer; a
            // deserializer already handed out keeps its copied values.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(final JavaType type,
                                                                final DeserializationConfig config,
                                                                final BeanDescription beanDesc) throws JsonMappingException {
                    final Class<?> raw = type.getRawClass();
                    // Covers Video and every subtype such as AutoValue_Video; anything else goes
                    // to the standard SimpleDeserializers lookup.
                    if (Video.class.isAssignableFrom(raw)) {
                        final JacksonDeserializer jacksonDeserializer = new JacksonDeserializer();
                        jacksonDeserializer.setDefaultId(defaultId);
                        jacksonDeserializer.setDefaultUrl(defaultUrl);
                        jacksonDeserializer.setDefaultPreviewUrl(defaultPreviewUrl);
                        jacksonDeserializer.setDefaultPreviewUrlHighRes(defaultPreviewUrlHighRes);
                        jacksonDeserializer.setDefaultDescription(defaultDescription);
                        jacksonDeserializer.setDefaultDuration(defaultDuration);
                        jacksonDeserializer.setDefaultType(defaultType);
                        jacksonDeserializer.setDefaultPriority(defaultPriority);
                        return jacksonDeserializer;
                    }
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        
        /**
         * Each setter returns the module, allowing chains like new
         * JacksonModule().setDefaultUrl(u).setDefaultDuration(0).
         */
        public JacksonModule setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        
        public JacksonModule setDefaultUrl(final String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        
        public JacksonModule setDefaultPreviewUrl(final String defaultPreviewUrl) {
            this.defaultPreviewUrl = defaultPreviewUrl;
            return this;
        }

        
        public JacksonModule setDefaultPreviewUrlHighRes(final String defaultPreviewUrlHighRes) {
            this.defaultPreviewUrlHighRes = defaultPreviewUrlHighRes;
            return this;
        }

        
        public JacksonModule setDefaultDescription(final String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        
        /**
         * Takes a primitive long, so unlike the other defaults this one cannot be null.
         */
        public JacksonModule setDefaultDuration(final long defaultDuration) {
            this.defaultDuration = defaultDuration;
            return this;
        }

        
        public JacksonModule setDefaultType(final String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        
        public JacksonModule setDefaultPriority(final Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }
    }

    @SuppressWarnings({"SuspiciousMethodCalls", "unchecked"})
    public static final class JacksonSerializer extends JsonSerializer<Video> {
        // Delegates with a null TypeSerializer, producing a plain JSON object without a type id.
        public void serialize(final Video video,
                              final JsonGenerator jgen,
                              final SerializerProvider provider)
                throws IOException {
            serializeWithType(video, jgen, provider, null);
        }

        public void serializeWithType(final Video video,
                                      final JsonGenerator jgen,
                                      final SerializerProvider provider,
                                      final TypeSerializer typeSer)
                throws IOException {
            // A non-null TypeSerializer writes the opening together with the type id; the suffix
            // call at the end must pair with it, so both branches keep the same test.
            if (null != typeSer) {
                typeSer.writeTypePrefixForObject(video, jgen, Video.class);
            } else {
                jgen.writeStartObject();
            }
            // Tracks the property in progress so an exception is rethrown with a path naming it;
            // for example, a failing priority map is reported under "priority".
            String fieldName = null;
            try {
                fieldName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(video.id());
                fieldName = "url";
                jgen.writeFieldName("url");
                jgen.writeString(video.url());
                // Written under "thumbnail", the same name the deserializer reads into previewUrl,
                // so a serialized Video reads back into the same fields; renaming only one side
                // would make the reader skip the name and fall back to the default.
                fieldName = "thumbnail";
                jgen.writeFieldName("thumbnail");
                jgen.writeString(video.previewUrl());
                fieldName = "thumbnailHiRes";
                jgen.writeFieldName("thumbnailHiRes");
                jgen.writeString(video.previewUrlHighRes());
                fieldName = "caption";
                jgen.writeFieldName("caption");
                jgen.writeString(video.description());
                fieldName = "duration";
                jgen.writeFieldName("duration");
                // The primitive duration is boxed to Long and handed to writeObject, which emits
                // it as a JSON number.
                jgen.writeObject(video.duration());
                fieldName = "type";
                jgen.writeFieldName("type");
                jgen.writeString(video.type());
                fieldName = "priority";
                jgen.writeFieldName("priority");
                jgen.writeObject(video.priority());
            } catch (Exception e) {
                throw JsonMappingException.wrapWithPath(e, video, fieldName);
            }
            if (null != typeSer) {
                typeSer.writeTypeSuffixForObject(video, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }

    // Reads one JSON object into an AutoValue_Video, using defaults copied in by the module and
    // seven deserializers found in resolve; duration has none and is parsed directly.
    @SuppressWarnings({"unused", "SimplifiableConditionalExpression", "UnnecessaryBoxing", "unchecked"})
    public static final class JacksonDeserializer extends StdDeserializer<Video> implements
            ResolvableDeserializer {

        /*
        Default values
         */
        public String defaultId;
        public String defaultUrl;
        public String defaultPreviewUrl;
        public String defaultPreviewUrlHighRes;
        public String defaultDescription;
        public long defaultDuration;
        public String defaultType;
        public Map<String, Double> defaultPriority;


        public JacksonDeserializer() {
            super(Video.class);
        }

        /*
          Resolvable deserializer
         */
        public JsonDeserializer idDeserializer;
        public JsonDeserializer urlDeserializer;
        public JsonDeserializer previewUrlDeserializer;
        public JsonDeserializer previewUrlHighResDeserializer;
        public JsonDeserializer descriptionDeserializer;
        public JsonDeserializer typeDeserializer;
        public JsonDeserializer priorityDeserializer;

        // Jackson runs resolve before the deserializer is used; until then the seven fields are
        // null. Six properties share the String lookup and priority uses Map<String, Double>.
        // Duration needs none because deserialize parses it with StdDeserializer's long helper.
        @Override
        public void resolve(final DeserializationContext ctxt) throws JsonMappingException {
            final TypeFactory typeFactory = ctxt.getTypeFactory();
            idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            urlDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            previewUrlDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            previewUrlHighResDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            descriptionDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            priorityDeserializer = ctxt
                    .findRootValueDeserializer(
                            typeFactory.constructParametricType(
                                    Map.class, typeFactory.constructType(String.class),
                                    typeFactory.constructType(Double.class)));
        }
        /*
          Default values deserialization methods
         */

        
        public JacksonDeserializer setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        
        public JacksonDeserializer setDefaultUrl(final String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        
        public JacksonDeserializer setDefaultPreviewUrl(final String defaultPreviewUrl) {
            this.defaultPreviewUrl = defaultPreviewUrl;
            return this;
        }

        
        public JacksonDeserializer setDefaultPreviewUrlHighRes(final String defaultPreviewUrlHighRes) {
            this.defaultPreviewUrlHighRes = defaultPreviewUrlHighRes;
            return this;
        }

        
        public JacksonDeserializer setDefaultDescription(final String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        
        // Besides being called by the module's lookup, these setters affect every later
        // deserialize call on the same instance, since deserialize reads the default fields on
        // each call.
        public JacksonDeserializer setDefaultDuration(final long defaultDuration) {
            this.defaultDuration = defaultDuration;
            return this;
        }

        
        public JacksonDeserializer setDefaultType(final String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        
        public JacksonDeserializer setDefaultPriority(final Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        @Override
        public Video deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
            // Steps from START_OBJECT to the first FIELD_NAME; if the parser is already on a
            // FIELD_NAME, the loop begins there.
            if (JsonToken.START_OBJECT == jp.getCurrentToken()) {
                jp.nextToken();
            }
            // Absent properties keep these defaults; for {} the loop body never runs and every
            // field, duration included, comes from the defaults.
            String id = defaultId;
            String url = defaultUrl;
            String previewUrl = defaultPreviewUrl;
            String previewUrlHighRes = defaultPreviewUrlHighRes;
            String description = defaultDescription;
            long duration = defaultDuration;
            String type = defaultType;
            Map<String, Double> priority = defaultPriority;

            // Each iteration begins on a FIELD_NAME, moves to its value, consumes it and then
            // moves to the next FIELD_NAME or END_OBJECT. A name given twice is read twice and the
            // later value is kept.
            while (JsonToken.END_OBJECT != jp.getCurrentToken()) {
                String __currentPropertyName = jp.getCurrentName();
                try {
                    jp.nextToken();
                    if (__currentPropertyName.equals("id")) {
                        id = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? idDeserializer.getNullValue(ctxt)
                                : idDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("url")) {
                        url = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? urlDeserializer.getNullValue(ctxt)
                                : urlDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("thumbnail")) {
                        // JSON "thumbnail" fills previewUrl, matching the name the serializer
                        // writes; the same renaming applies to "thumbnailHiRes" and "caption"
                        // below.
                        previewUrl = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? previewUrlDeserializer.getNullValue(ctxt)
                                : previewUrlDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("thumbnailHiRes")) {
                        previewUrlHighRes = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? previewUrlHighResDeserializer.getNullValue(ctxt)
                                : previewUrlHighResDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("caption")) {
                        description = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? descriptionDeserializer.getNullValue(ctxt)
                                : descriptionDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("duration")) {
                        // _parseLongPrimitive, inherited from StdDeserializer, reads the current
                        // token as a long, so {"duration":120} yields 120; what else it accepts
                        // follows Jackson's handling of primitive longs under the active
                        // configuration.
                        duration = (_parseLongPrimitive(jp, ctxt));
                    } else if (__currentPropertyName.equals("type")) {
                        type = (String) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? typeDeserializer.getNullValue(ctxt)
                                : typeDeserializer.deserialize(jp, ctxt));
                    } else if (__currentPropertyName.equals("priority")) {
                        priority = (Map<String, Double>) (JsonToken.VALUE_NULL == jp.getCurrentToken()
                                ? priorityDeserializer.getNullValue(ctxt)
                                : priorityDeserializer.deserialize(jp, ctxt));
                    } else {
                        // Unrecognised names are skipped whole, including any nested object or
                        // array; for example, {"url":"u","meta":{"a":1},"duration":5} sets url and
                        // duration and leaves the others at their defaults.
                        jp.skipChildren();
                    }
                } catch (Exception e) {
                    // No Video exists yet, so the path references Video.class with the name of the
                    // property that failed.
                    throw JsonMappingException.wrapWithPath(e, Video.class, __currentPropertyName);
                }
                jp.nextToken();
            }
            // The eight locals, each a default or a parsed value, are passed positionally, so
            // their order must match the AutoValue_Video constructor.
            return new AutoValue_Video(
                    id,
                    url,
                    previewUrl,
                    previewUrlHighRes,
                    description,
                    duration,
                    type,
                    priority);
        }
    }
}
