/*
 * Converts a Feed value to and from a JSON object with the fields title, url, type, id and
 * priority, using explicit Jackson code rather than bean introspection. Registering JacksonModule
 * with an ObjectMapper installs JacksonSerializer for Feed. It also adds a deserializer lookup
 * that builds a fresh JacksonDeserializer preloaded with the module's default values.
 * Serialization writes the five fields in a fixed order. Deserialization starts from the defaults,
 * overwrites whichever known fields appear in the input and then constructs an AutoValue_Feed,
 * relying on resolve having filled in the per-field value deserializers first.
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

import java.util.Map;

/**
 * Adds no state of its own; it only forwards constructor arguments and holds the nested Jackson
 * classes.
 */
public abstract class $AutoValue_Feed extends $$AutoValue_Feed {

    /**
     * The five values reach the superclass in the order received; four of them are Strings, so a
     * caller that swaps two of them still compiles.
     */
    public $AutoValue_Feed(String title, String url, String type, String id, Map<String, Double> priority) {
        super(title, url, type, id, priority);
    }


    /**
     * Holds default field values and wires the serializer and the deserializer lookup into Jackson
     * under the module name "Feed".
     */
    public static final class JacksonModule extends SimpleModule {


        /**
         * Defaults for fields absent from the input JSON; they stay null until a setter is called,
         * and they are read only when a Feed deserializer is looked up, so later changes do not
         * reach a deserializer already created.
         */
        public String defaultTitle;
        public String defaultUrl;
        public String defaultType;
        public String defaultId;
        public Map<String, Double> defaultPriority;

        public JacksonModule() {
            super("Feed");

            // Registered for Feed.class, so Feed values written through a mapper with this module
            // use JacksonSerializer's fixed field list.
            addSerializer(Feed.class, new JacksonSerializer());

            SimpleDeserializers deserializers = new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    // isAssignableFrom also matches subclasses of Feed, so a request for a
                    // concrete implementation type gets this deserializer too; every other type
                    // falls back to the inherited SimpleDeserializers lookup.
                    if (Feed.class.isAssignableFrom(type.getRawClass())) {
                        // A new deserializer is built on each lookup and given the module's
                        // current defaults; the priority default is handed over as the same Map
                        // reference, not a copy.
                        return new JacksonDeserializer()
                            .setDefaultTitle(JacksonModule.this.defaultTitle)
                            .setDefaultUrl(JacksonModule.this.defaultUrl)
                            .setDefaultType(JacksonModule.this.defaultType)
                            .setDefaultId(JacksonModule.this.defaultId)
                            .setDefaultPriority(JacksonModule.this.defaultPriority);
                    } else {
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            };

            setDeserializers(deserializers);
        }

        /**
         * Each setter returns the module so defaults can be chained right after construction,
         * before any Feed deserializer is looked up.
         */
        public JacksonModule setDefaultTitle(String val) {
            defaultTitle = val;
            return this;
        }

        public JacksonModule setDefaultUrl(String val) {
            defaultUrl = val;
            return this;
        }

        public JacksonModule setDefaultType(String val) {
            defaultType = val;
            return this;
        }

        public JacksonModule setDefaultId(String val) {
            defaultId = val;
            return this;
        }

        public JacksonModule setDefaultPriority(Map<String, Double> val) {
            defaultPriority = val;
            return this;
        }
    }

    public static final class JacksonSerializer extends JsonSerializer<Feed> {

        @Override
        public void serialize(Feed feed, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
            // Untyped serialization is the typed path with no TypeSerializer, so both entry points
            // share one field-writing sequence.
            serializeWithType(feed, jsonGenerator, serializerProvider, null);
        }

        @Override
        public void serializeWithType(Feed feed, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
            // Tracks the field being written so a failure can be reported with its JSON property
            // name in the path.
            String currentPropertyName = null;
            try {
                // With polymorphic type handling the TypeSerializer opens the object and adds its
                // type information; otherwise a plain object start is written.
                if (typeSerializer != null) {
                    typeSerializer.writeTypePrefixForObject(feed, jsonGenerator, Feed.class);
                } else {
                    jsonGenerator.writeStartObject();
                }
                try {
                    // Fields are emitted in the fixed order title, url, type, id, priority, e.g.
                    // {"title":"A","url":"u","type":"t","id":"7","priority":{"k":1.5}}.
                    currentPropertyName = "title";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    jsonGenerator.writeString(feed.title());
                    currentPropertyName = "url";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    jsonGenerator.writeString(feed.url());
                    currentPropertyName = "type";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    jsonGenerator.writeString(feed.type());
                    currentPropertyName = "id";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    jsonGenerator.writeString(feed.id());
                    currentPropertyName = "priority";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    // priority is a map, so it is handed to writeObject for Jackson's general
                    // value serialization instead of being written as a scalar.
                    jsonGenerator.writeObject(feed.priority());
                } catch (Exception e) {
                    // Wraps the failure in a JsonMappingException whose path names this Feed and
                    // the property being written, e.g. "url" if the second write throws.
                    throw JsonMappingException.wrapWithPath(e, feed, currentPropertyName);
                }
                // Closing must mirror the opening choice above, type suffix after type prefix or
                // end object after start object, otherwise the JSON would be unbalanced.
                if (typeSerializer != null) {
                    typeSerializer.writeTypeSuffixForObject(feed, jsonGenerator);
                } else {
                    jsonGenerator.writeEndObject();
                }
            } catch (Throwable t) {
                // Passes any IO or mapping exception on unchanged even though this override
                // declares no checked exceptions.
                throw rethrow$(t);
            }
        }

        // Rethrows any throwable unchanged, bypassing checked-exception declarations.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Reads one Feed object token by token; the module creates one per lookup, and its value
     * deserializers stay null until resolve runs.
     */
    public static final class JacksonDeserializer extends StdDeserializer<Feed>  implements ResolvableDeserializer{

        /**
         * Per-field value deserializers obtained in resolve; deserialize calls them without null
         * checks, so resolve must run first.
         */
        public JsonDeserializer<Object> titleDeserializer;
        public JsonDeserializer<Object> urlDeserializer;
        public JsonDeserializer<Object> typeDeserializer;
        public JsonDeserializer<Object> idDeserializer;
        public JsonDeserializer<Object> priorityDeserializer;

        /**
         * Starting values for fields missing from the input, set by the module's lookup through
         * the setters below.
         */
        public String defaultTitle;
        public String defaultUrl;
        public String defaultType;
        public String defaultId;
        public Map<String, Double> defaultPriority;

        public JacksonDeserializer() {
            super(Feed.class);
        }

        @Override
        public void resolve(DeserializationContext deserializationContext) throws JsonMappingException {
            // Looks up Jackson's deserializers for String and for Map<String, Double> once, so
            // each field reuses them instead of resolving them per call.
            TypeFactory typeFactory = deserializationContext.getTypeFactory();
            titleDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructType(String.class));
            urlDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructType(String.class));
            typeDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructType(String.class));
            idDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructType(String.class));
            // The parametric type makes the map deserializer produce Double values, e.g. {"a":1}
            // yields key "a" with value 1.0.
            priorityDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
        }

        /**
         * Chainable setters used by the module's lookup to install defaults.
         */
        public JacksonDeserializer setDefaultTitle(String val) {
            defaultTitle = val;
            return this;
        }

        public JacksonDeserializer setDefaultUrl(String val) {
            defaultUrl = val;
            return this;
        }

        public JacksonDeserializer setDefaultType(String val) {
            defaultType = val;
            return this;
        }

        public JacksonDeserializer setDefaultId(String val) {
            defaultId = val;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(Map<String, Double> val) {
            defaultPriority = val;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Feed deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
            try {
                // Accepts being called either on the START_OBJECT token or already on the first
                // field name; either way the loop starts on a FIELD_NAME or, for {}, on
                // END_OBJECT.
                if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                    jsonParser.nextToken();
                }
                // Each field starts at its default, so an empty object {} produces a Feed made
                // entirely of defaults.
                String title = defaultTitle;
                String url = defaultUrl;
                String type = defaultType;
                String id = defaultId;
                Map<String, Double> priority = defaultPriority;
                // Each pass consumes one field name and its value; a repeated key is simply
                // assigned again, so the last occurrence wins.
                while (jsonParser.getCurrentToken() != JsonToken.END_OBJECT) {
                    String propertyName = jsonParser.getCurrentName();
                    try {
                        // Moves from the field name to its value token, which the branches below
                        // inspect.
                        jsonParser.nextToken();
                        if (propertyName.equals("title")) {
                            // An explicit JSON null is mapped through getNullValue instead of
                            // being left at the default, so null overrides a non-null default.
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                title = (String) titleDeserializer.getNullValue(deserializationContext);
                            } else {
                                title = (String) titleDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else if (propertyName.equals("url")) {
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                url = (String) urlDeserializer.getNullValue(deserializationContext);
                            } else {
                                url = (String) urlDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else if (propertyName.equals("type")) {
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                type = (String) typeDeserializer.getNullValue(deserializationContext);
                            } else {
                                type = (String) typeDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else if (propertyName.equals("id")) {
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(deserializationContext);
                            } else {
                                id = (String) idDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else if (propertyName.equals("priority")) {
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                priority = (Map<String, Double>) priorityDeserializer.getNullValue(deserializationContext);
                            } else {
                                priority = (Map<String, Double>) priorityDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else {
                            // Unknown properties are ignored; skipChildren steps over a nested
                            // object or array as a whole, e.g. in
                            // {"title":"A","extra":{"x":1},"id":"7"} the extra block is skipped
                            // and url, type and priority keep their defaults.
                            jsonParser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Adds the Feed class and the offending property name to the exception
                        // path.
                        throw JsonMappingException.wrapWithPath(e, Feed.class, propertyName);
                    }
                    // Advances past the value just read to the next field name or to the closing
                    // END_OBJECT, which ends the loop.
                    jsonParser.nextToken();
                }
                // The values are passed by position; four are Strings, so the compiler would not
                // catch two of them being swapped here.
                return new AutoValue_Feed(
                        title,
                        url,
                        type,
                        id,
                        priority
                    );
            } catch (Throwable t) {
                throw rethrow$(t);
            }
        }

        // Rethrows any throwable unchanged, bypassing checked-exception declarations.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
