/*
 * Implements the MessagingPermissions value and a Jackson module that serializes and deserializes
 * it with hand-written code. Serialization writes a single "event" field holding the permission
 * set. Deserialization starts from the module's defaultEvent, replaces it when an "event" field is
 * present, and skips any other field. findBeanDeserializer copies defaultEvent into each
 * JacksonDeserializer it creates, so setDefaultEvent must be called before the mapper first asks
 * for that deserializer. Jackson calls resolve() on the deserializer before it is used, which
 * fills in eventDeserializer.
 */
package com.brivivel.android.app.model.chat;

import java.util.Set;

public final class AutoValue_MessagingPermissions extends $AutoValue_MessagingPermissions {

    /**
     * Passes the set through unchanged. deserialize calls this with the module default, the parsed
     * set, or whatever getNullValue returned for an explicit JSON null.
     */
    public AutoValue_MessagingPermissions(
        Set<String> event) {
        super(event);
    }

    public static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {

        /**
         * Read each time findBeanDeserializer builds a deserializer, not when the module is
         * constructed.
         */
        public Set<String> defaultEvent;

        public JacksonModule() {
            super("MessagingPermissions");
            addSerializer(MessagingPermissions.class, new JacksonSerializer());
            // Replaces the module's deserializer lookup so that both the abstract type and this
            // concrete class are routed to JacksonDeserializer.
            setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {

                @Override
                public com.fasterxml.jackson.databind.JsonDeserializer findBeanDeserializer(
                    com.fasterxml.jackson.databind.JavaType type,
                    com.fasterxml.jackson.databind.DeserializationConfig config,
                    com.fasterxml.jackson.databind.BeanDescription description) throws com.fasterxml.jackson.databind.JsonMappingException {
                    // Matches any subclass as well, so asking for
                    // AutoValue_MessagingPermissions.class also gets the custom deserializer.
                    if (MessagingPermissions.class.isAssignableFrom(type.getRawClass())) {
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultEvent(defaultEvent);
                        return deserializer;
                    }
                    // Every other type falls back to the base lookup.
                    return super.findBeanDeserializer(type, config, description);
                }
            });
        }

        public JacksonModule setDefaultEvent(Set<String> defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }
    }

    public static final class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<MessagingPermissions> {

        @Override
        public void serialize(
            MessagingPermissions value,
            com.fasterxml.jackson.core.JsonGenerator jgen,
            com.fasterxml.jackson.databind.SerializerProvider provider)
            throws java.io.IOException {
            // A null type serializer makes serializeWithType write plain object braces without a
            // type id.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
            MessagingPermissions value,
            com.fasterxml.jackson.core.JsonGenerator jgen,
            com.fasterxml.jackson.databind.SerializerProvider provider,
            com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer)
            throws java.io.IOException {
            // When polymorphic typing is active, the type serializer opens the object and adds the
            // type id. It must be paired with the suffix call further down.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, MessagingPermissions.class);
            } else {
                jgen.writeStartObject();
            }
            // Kept outside the try block so wrapWithPath can report which property failed.
            String fieldName = null;
            try {
                fieldName = "event";
                jgen.writeFieldName("event");
                // Hands the set to the generator's codec. With the module default of an empty set,
                // the output is {"event":[]}.
                jgen.writeObject(value.event());
            } catch (Exception e) {
                throw com.fasterxml.jackson.databind.JsonMappingException
                    .wrapWithPath(e, value, fieldName);
            }
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }

    public static final class JacksonDeserializer
        extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<MessagingPermissions>
        implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {

        /**
         * Null until resolve() runs. It is the deserializer for Set<String>, used for the "event"
         * value.
         */
        public com.fasterxml.jackson.databind.JsonDeserializer eventDeserializer;

        /**
         * Starting value for event when the JSON object has no "event" key. The reference is
         * shared with each instance built from such input.
         */
        public Set<String> defaultEvent;

        public JacksonDeserializer() {
            super(MessagingPermissions.class);
        }

        @Override
        public void resolve(com.fasterxml.jackson.databind.DeserializationContext context) throws com.fasterxml.jackson.databind.JsonMappingException {
            com.fasterxml.jackson.databind.type.TypeFactory typeFactory = context.getTypeFactory();
            {
                @SuppressWarnings("unchecked")
                Class<Set<String>> rawClass =
                    (Class<Set<String>>) (Class<?>) Set.class;
                // Builds the parametric type Set<String>. For example, ["a","b"] becomes a set of
                // two strings.
                eventDeserializer = context.findRootValueDeserializer(
                    typeFactory.constructParametricType(rawClass, typeFactory.constructType(String.class))
                );
            }
        }

        public JacksonDeserializer setDefaultEvent(Set<String> defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }

        @Override
        public MessagingPermissions deserialize(
            com.fasterxml.jackson.core.JsonParser parser,
            com.fasterxml.jackson.databind.DeserializationContext context)
            throws java.io.IOException {
            // Accepts a parser positioned on START_OBJECT or already on the first field name. In
            // both cases the loop below starts on a field name, or on END_OBJECT for {}.
            if (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                parser.nextToken();
            }
            // Stays as the default if "event" never appears. If "event" appears twice, the last
            // value wins.
            Set<String> event = defaultEvent;
            // Invariant: at the top of each pass the current token is a field name, or END_OBJECT
            // when the loop ends.
            while (parser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
                String propertyName = parser.getCurrentName();
                try {
                    // Moves from the field name to its value.
                    parser.nextToken();
                    switch (propertyName) {
                        case "event" :
                            // An explicit JSON null goes to getNullValue, not deserialize, because
                            // the Set deserializer is not asked to read a null token.
                            event = (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                ? (Set<String>) eventDeserializer.getNullValue(context)
                                : (Set<String>) eventDeserializer.deserialize(parser, context);
                            break;
                        // skipChildren jumps to the closing token of an object or array value and
                        // leaves a scalar in place, so the nextToken below lands on the next
                        // field.
                        default :
                            // Unknown property; skip it.
                            parser.skipChildren();
                    }
                } catch (Exception e) {
                    // Wraps the failure with the property name so the error path points at the bad
                    // field.
                    throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(
                        e, MessagingPermissions.class, propertyName);
                }
                // Advances past the value to the next field name or END_OBJECT.
                parser.nextToken();
            }
            return new AutoValue_MessagingPermissions(event);
        }
    }
}
