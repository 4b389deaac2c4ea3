/*
 * Maps a FileItem to and from a JSON object with the fields name, url, priority, size and id
 * through explicit Jackson code. JacksonModule carries default values and registers
 * JacksonSerializer for FileItem. On each deserializer lookup for FileItem or a subtype, it
 * creates a JacksonDeserializer seeded with those defaults. The serializer writes the five fields
 * in a fixed order, while the deserializer walks the object's tokens, keeps defaults for absent
 * fields and builds an AutoValue_FileItem. Unlike the other four fields, size is a primitive long
 * that is parsed inline and defaults to 0 unless another default is set.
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

public abstract class $AutoValue_FileItem extends $$AutoValue_FileItem {

    /**
     * size is a primitive long and so cannot be null; all five values are forwarded to the
     * superclass in the order received.
     */
    public $AutoValue_FileItem(String name, String url, Map<String, Double> priority, long size, String id) {
        super(name, url, priority, size, id);
    }


    /**
     * Defaults live in public fields and are read at each deserializer lookup, so they must be set
     * before FileItem deserialization is first requested.
     */
    public static final class JacksonModule extends SimpleModule {


        public String defaultName;
        public String defaultUrl;
        public Map<String, Double> defaultPriority;
        /**
         * A long field starts at 0, so FileItem objects without a size property get size 0 unless
         * setDefaultSize was called.
         */
        public long defaultSize;
        public String defaultId;

        public JacksonModule() {
            super("FileItem");

            // Every FileItem written through a mapper with this module goes through
            // JacksonSerializer's fixed field list.
            addSerializer(FileItem.class, new JacksonSerializer());

            SimpleDeserializers deserializers = new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    // Matches FileItem and any subtype; all other types go to the inherited
                    // SimpleDeserializers lookup.
                    if (FileItem.class.isAssignableFrom(type.getRawClass())) {
                        // Copies the current defaults into a new deserializer; the priority
                        // default is the same Map instance, not a copy.
                        return new JacksonDeserializer()
                            .setDefaultName(JacksonModule.this.defaultName)
                            .setDefaultUrl(JacksonModule.this.defaultUrl)
                            .setDefaultPriority(JacksonModule.this.defaultPriority)
                            .setDefaultSize(JacksonModule.this.defaultSize)
                            .setDefaultId(JacksonModule.this.defaultId);
                    } else {
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            };

            setDeserializers(deserializers);
        }

        /**
         * Setters return the module so several defaults can be set in one chained expression.
         */
        public JacksonModule setDefaultName(String val) {
            defaultName = val;
            return this;
        }

        public JacksonModule setDefaultUrl(String val) {
            defaultUrl = val;
            return this;
        }

        public JacksonModule setDefaultPriority(Map<String, Double> val) {
            defaultPriority = val;
            return this;
        }

        public JacksonModule setDefaultSize(long val) {
            defaultSize = val;
            return this;
        }

        public JacksonModule setDefaultId(String val) {
            defaultId = val;
            return this;
        }
    }

    public static final class JacksonSerializer extends JsonSerializer<FileItem> {

        @Override
        public void serialize(FileItem fileItem, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
            // Delegates to the typed variant with a null TypeSerializer so both entry points share
            // one write sequence.
            serializeWithType(fileItem, jsonGenerator, serializerProvider, null);
        }

        @Override
        public void serializeWithType(FileItem fileItem, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
            // Remembers the property under way so that errors carry it in their path.
            String currentPropertyName = null;
            try {
                // A TypeSerializer, when present, writes the object start plus type metadata;
                // otherwise a bare object start is emitted.
                if (typeSerializer != null) {
                    typeSerializer.writeTypePrefixForObject(fileItem, jsonGenerator, FileItem.class);
                } else {
                    jsonGenerator.writeStartObject();
                }
                try {
                    // Output order is name, url, priority, size, id, e.g.
                    // {"name":"a.txt","url":"u","priority":{"k":2.0},"size":42,"id":"9"}.
                    currentPropertyName = "name";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    jsonGenerator.writeString(fileItem.name());
                    currentPropertyName = "url";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    jsonGenerator.writeString(fileItem.url());
                    currentPropertyName = "priority";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    jsonGenerator.writeObject(fileItem.priority());
                    currentPropertyName = "size";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    // The size value goes through writeObject, which hands it to Jackson's general
                    // value serialization.
                    jsonGenerator.writeObject(fileItem.size());
                    currentPropertyName = "id";
                    jsonGenerator.writeFieldName(currentPropertyName);
                    jsonGenerator.writeString(fileItem.id());
                } catch (Exception e) {
                    // Reports the failure with this FileItem and the property name, e.g. "size" if
                    // writing the fourth field throws.
                    throw JsonMappingException.wrapWithPath(e, fileItem, currentPropertyName);
                }
                // Must match the opening branch so the object is closed the same way it was
                // opened.
                if (typeSerializer != null) {
                    typeSerializer.writeTypeSuffixForObject(fileItem, jsonGenerator);
                } else {
                    jsonGenerator.writeEndObject();
                }
            } catch (Throwable t) {
                // Lets checked exceptions such as IOException from the generator escape unchanged
                // despite the missing throws clause.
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
     * Builds a FileItem from one JSON object; only the four reference-typed fields get a cached
     * value deserializer, since size is parsed inline.
     */
    public static final class JacksonDeserializer extends StdDeserializer<FileItem>  implements ResolvableDeserializer{

        /**
         * Filled by resolve, which Jackson invokes for ResolvableDeserializer instances;
         * deserialize assumes they are set.
         */
        public JsonDeserializer<Object> nameDeserializer;
        public JsonDeserializer<Object> urlDeserializer;
        public JsonDeserializer<Object> priorityDeserializer;
        public JsonDeserializer<Object> idDeserializer;

        public String defaultName;
        public String defaultUrl;
        public Map<String, Double> defaultPriority;
        /**
         * Value for size when the input lacks it; zero unless the module's setDefaultSize was
         * used.
         */
        public long defaultSize;
        public String defaultId;

        public JacksonDeserializer() {
            super(FileItem.class);
        }

        @Override
        public void resolve(DeserializationContext deserializationContext) throws JsonMappingException {
            // Fetches the String and Map<String, Double> deserializers from the context once per
            // deserializer instance.
            TypeFactory typeFactory = deserializationContext.getTypeFactory();
            nameDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructType(String.class));
            urlDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructType(String.class));
            priorityDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
            idDeserializer = deserializationContext.findRootValueDeserializer(typeFactory.constructType(String.class));
        }

        public JacksonDeserializer setDefaultName(String val) {
            defaultName = val;
            return this;
        }

        public JacksonDeserializer setDefaultUrl(String val) {
            defaultUrl = val;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(Map<String, Double> val) {
            defaultPriority = val;
            return this;
        }

        public JacksonDeserializer setDefaultSize(long val) {
            defaultSize = val;
            return this;
        }

        public JacksonDeserializer setDefaultId(String val) {
            defaultId = val;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public FileItem deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
            try {
                // Skips the opening brace if the parser is still on it, so the loop always begins
                // at a field name, or at END_OBJECT for {}.
                if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
                    jsonParser.nextToken();
                }
                // Locals start at the defaults, e.g. input {"size":42} gives size 42 with the
                // default name, url, priority and id.
                String name = defaultName;
                String url = defaultUrl;
                Map<String, Double> priority = defaultPriority;
                long size = defaultSize;
                String id = defaultId;
                // One field per iteration; a key seen twice is overwritten, so the last value is
                // kept.
                while (jsonParser.getCurrentToken() != JsonToken.END_OBJECT) {
                    String propertyName = jsonParser.getCurrentName();
                    try {
                        // Steps from the FIELD_NAME onto its value.
                        jsonParser.nextToken();
                        if (propertyName.equals("name")) {
                            // A JSON null is replaced by the deserializer's null value and
                            // overrides the default.
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                name = (String) nameDeserializer.getNullValue(deserializationContext);
                            } else {
                                name = (String) nameDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else if (propertyName.equals("url")) {
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                url = (String) urlDeserializer.getNullValue(deserializationContext);
                            } else {
                                url = (String) urlDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else if (propertyName.equals("priority")) {
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                priority = (Map<String, Double>) priorityDeserializer.getNullValue(deserializationContext);
                            } else {
                                priority = (Map<String, Double>) priorityDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else if (propertyName.equals("size")) {
                            // StdDeserializer's _parseLongPrimitive reads the current value token
                            // as a long directly, so size has no separate null branch and uses no
                            // resolved deserializer.
                            size = _parseLongPrimitive(jsonParser, deserializationContext);
                        } else if (propertyName.equals("id")) {
                            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                id = (String) idDeserializer.getNullValue(deserializationContext);
                            } else {
                                id = (String) idDeserializer.deserialize(jsonParser, deserializationContext);
                            }
                        } else {
                            // Ignores unrecognised properties, skipping a nested object or array
                            // whole so the parser ends on the last token of that value.
                            jsonParser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Tags the exception with FileItem and the property that failed, for
                        // example "size" when its value cannot be read as a long.
                        throw JsonMappingException.wrapWithPath(e, FileItem.class, propertyName);
                    }
                    // Moves past the value to the next field name or to END_OBJECT, which stops
                    // the loop.
                    jsonParser.nextToken();
                }
                // Arguments are positional; name, url and id are all Strings, so the compiler
                // would not catch two of them being swapped here.
                return new AutoValue_FileItem(
                        name,
                        url,
                        priority,
                        size,
                        id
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
