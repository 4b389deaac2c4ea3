/*
 * Adds JSON reading and writing for the message content value, which has a single "text" field.
 * JacksonModule registers JacksonSerializer for MessageContent and hands out a fresh
 * JacksonDeserializer whenever Jackson looks up a deserializer for MessageContent or a subtype.
 * The deserializer copies the module's defaultText at that lookup, asks Jackson for a String
 * deserializer in resolve(), and then walks the object's fields. Both directions wrap a failure
 * with the "text" field path and rethrow checked exceptions unchecked.
 */
package com.brivivel.android.app.model.chat.messages;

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

public abstract class $AutoValue_MessageContent extends $$AutoValue_MessageContent {

    public $AutoValue_MessageContent(final String text) {
        super(text);
    }

    /**
     * Bundles the serializer and the deserializer lookup so callers register content support with
     * a single module.
     */
    public static final class JacksonModule extends SimpleModule {

        public JacksonModule() {
            super("MessageContent");
            addSerializer(MessageContent.class,
                    new JacksonSerializer()
            );
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer findBeanDeserializer(final JavaType type, final DeserializationConfig config, final BeanDescription descr) throws JsonMappingException {
                    // isAssignableFrom also matches subclasses, so a request for the concrete
                    // content class gets this deserializer too; other types fall through to the
                    // default lookup.
                    if (MessageContent.class.isAssignableFrom(type.getRawClass())) {
                        // defaultText is read here, at lookup time, so a value set through
                        // setDefaultText after the constructor still takes effect.
                        return (JsonDeserializer<?>)new JacksonDeserializer().setDefaultText(defaultText);
                    }
                    return super.findBeanDeserializer(type, config, descr);
                }
            });
        }

        /**
         * Value given to content whose JSON has no "text" field; if it is left null, such content
         * gets a null text.
         */
        public String defaultText;

        public JacksonModule setDefaultText(final String defaultText) {
            this.defaultText = defaultText;
            return this;
        }
    }

    public static final class JacksonDeserializer extends StdDeserializer<MessageContent> implements ResolvableDeserializer {

        public JsonDeserializer textDeserializer;

        public JacksonDeserializer() {
            super(MessageContent.class);
        }

        @Override
        public void resolve(final DeserializationContext ctxt) throws JsonMappingException {
            // Jackson calls resolve before deserialize, and deserialize relies on this field
            // whenever it meets a "text" field.
            textDeserializer = ctxt.findRootValueDeserializer(
                    ctxt.getTypeFactory().constructType(java.lang.String.class)
            );
        }

        public String defaultText;

        public JacksonDeserializer setDefaultText(final String defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        @Override
        public MessageContent deserialize(final JsonParser jp, final DeserializationContext ctxt) {
            try {
                // Accepts a parser at START_OBJECT or one already moved to the first field, as
                // happens when a type-info wrapper has consumed the opening brace.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                // Starts from the default so that a missing field keeps it: {"other":1} with the
                // default "" yields text "".
                String text = defaultText;
                while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String name = jp.getCurrentName();
                    try {
                        jp.nextToken();
                        if (name.equals("text")) {
                            // A JSON null goes through getNullValue instead of deserialize, so the
                            // String deserializer decides what null becomes.
                            text = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (String) textDeserializer.getNullValue(ctxt) : (String) textDeserializer.deserialize(jp, ctxt);
                        } else {
                            // Unknown fields are ignored; skipChildren consumes a whole nested
                            // object or array, and a scalar value is already consumed by the
                            // nextToken above.
                            jp.skipChildren();
                        }
                    } catch (Exception e) {
                        // Attaches the field name to the error so the failure reports where in the
                        // JSON it happened.
                        throw JsonMappingException.wrapWithPath(e, MessageContent.class, name);
                    }
                    // Moves to the next field name or to END_OBJECT, which ends the loop.
                    jp.nextToken();
                }
                return new AutoValue_MessageContent(text);
            } catch (Throwable e) {
                // Any failure, checked or not, leaves through rethrow unchanged, because
                // deserialize declares no checked exceptions.
                throw rethrow(e);
            }
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class JacksonSerializer extends JsonSerializer<MessageContent> {

        @Override
        public void serialize(final MessageContent src, final JsonGenerator jg, final SerializerProvider sp) {
            // Plain serialization is the typed path with no type serializer.
            serializeWithType(src, jg, sp, null);
        }

        @Override
        public void serializeWithType(final MessageContent src, final JsonGenerator jg, final SerializerProvider sp, final TypeSerializer typeSer) {
            try {
                // With a type serializer the type id goes into the object prefix; without one the
                // object is a bare {"text": ...}.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(src, jg, MessageContent.class);
                } else {
                    jg.writeStartObject();
                }
                // Holds the field being written so the error path can name it.
                String field = null;
                try {
                    field = "text";
                    jg.writeFieldName("text");
                    jg.writeString(src.text());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, src, field);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(src, jg);
                } else {
                    jg.writeEndObject();
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
