/*
 * Adds Jackson JSON support for Badge: a serializer that writes an object with "id" and "attrs"
 * fields, a deserializer that reads those fields into a new AutoValue_Badge, and a SimpleModule
 * that registers both. Jackson calls the deserializer's resolve before deserialize, and resolve
 * looks up the String and BadgeAttributes deserializers it hands values to. Defaults set on the
 * module reach each deserializer it creates and fill in any field the JSON leaves out.
 */
package com.brivivel.android.app.model.profile;

// Jackson module, serializer and deserializer for com.brivivel.android.app.model.profile.Badge
public abstract class $AutoValue_Badge extends $$AutoValue_Badge {

    /**
     * Only passes the arguments on to the superclass.
     */
    public $AutoValue_Badge(String id, BadgeAttributes attrs) {
        super(id, attrs);
    }

    public static final class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<Badge> {
        @Override
        public void serialize(Badge value,
                com.fasterxml.jackson.core.JsonGenerator jgen,
                com.fasterxml.jackson.databind.SerializerProvider provider) throws java.io.IOException {
            // Plain serialization is the typed path with no type serializer, so the object is
            // opened and closed with writeStartObject and writeEndObject.
            serializeWithType(value, jgen, provider, null /* typeSer */);
        }

        @Override
        public void serializeWithType(Badge value,
                com.fasterxml.jackson.core.JsonGenerator jgen,
                com.fasterxml.jackson.databind.SerializerProvider provider,
                com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer) throws java.io.IOException {
            // Holds the name of the field being written, so an error can report which field
            // failed. It stays null when the failure happens before "id" is reached.
            String fieldName = null;
            // When polymorphic typing is on, the type serializer writes the opening brace together
            // with the type information, and the matching suffix at the end takes the place of
            // writeEndObject.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, Badge.class);
            } else {
                jgen.writeStartObject();
            }
            try {
                fieldName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(value.id());

                fieldName = "attrs";
                jgen.writeFieldName("attrs");
                // writeObject hands attrs to whatever serializer the generator's codec has for
                // BadgeAttributes, which nests it as a value.
                jgen.writeObject(value.attrs());

            } catch (Exception e) {
                // Any failure while writing is wrapped so that the resulting JsonMappingException
                // carries the Badge and the field name in its path.
                throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, value, fieldName);
            }
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }

    /**
     * Turns a JSON object into a Badge. resolve must run before deserialize, since both field
     * deserializers stay null until then.
     */
    public static final class JacksonDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<Badge>
            implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {
        /**
         * Defaults used when the JSON has no value for a field. They are null unless set.
         */
        public String defaultId;
        public BadgeAttributes defaultAttrs;

        public com.fasterxml.jackson.databind.JsonDeserializer idDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer attrsDeserializer;

        public JacksonDeserializer() {
            super(Badge.class);
        }

        /**
         * Looks up the root value deserializers for String and BadgeAttributes once, so
         * deserialize does not have to find them for every field.
         */
        @Override
        public void resolve(com.fasterxml.jackson.databind.DeserializationContext context)
                throws com.fasterxml.jackson.databind.JsonMappingException {
            com.fasterxml.jackson.databind.type.TypeFactory typeFactory = context.getTypeFactory();
            idDeserializer = context.findRootValueDeserializer(
                    (com.fasterxml.jackson.databind.JavaType) typeFactory.constructType(String.class));
            attrsDeserializer = context.findRootValueDeserializer(
                    (com.fasterxml.jackson.databind.JavaType) typeFactory.constructType(BadgeAttributes.class));
        }

        /**
         * Returns this so the defaults can be set in a chain, as the module does.
         */
        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultAttrs(BadgeAttributes defaultAttrs) {
            this.defaultAttrs = defaultAttrs;
            return this;
        }

        @Override
        public Badge deserialize(com.fasterxml.jackson.core.JsonParser p,
                com.fasterxml.jackson.databind.DeserializationContext context) throws java.io.IOException {
            // Starts from the defaults, so a field missing from the JSON keeps its default value.
            String o_id = this.defaultId;
            BadgeAttributes o_attrs = this.defaultAttrs;
            // The parser may already be past the opening brace. Skipping it only when present lets
            // the loop always begin on a field name or on END_OBJECT.
            if (p.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                p.nextToken();
            }
            // Each pass reads a field name, moves to its value, handles it, and then moves on to
            // the next name. An empty object {} ends at once with only the defaults.
            while (p.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
                String name = p.getCurrentName();
                try {
                    p.nextToken();
                    if (name.equals("id")) {
                        // A JSON null is turned into the String deserializer's null value rather
                        // than being passed to deserialize.
                        o_id = (String) ((p.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? idDeserializer.getNullValue(context) : idDeserializer.deserialize(p, context));
                    } else if (name.equals("attrs")) {
                        o_attrs = (BadgeAttributes) ((p.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) ? attrsDeserializer.getNullValue(context) : attrsDeserializer.deserialize(p, context));
                    } else {
                        // Fields other than "id" and "attrs" are ignored. skipChildren moves past
                        // a whole nested object or array and leaves a scalar as it is.
                        p.skipChildren();
                    }
                } catch (Exception e) {
                    // Errors are wrapped with Badge.class and the current field name, so the
                    // message points to the field that failed.
                    throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, Badge.class, name);
                }
                // Moves from the last token of the value to the next field name or to END_OBJECT,
                // which the while test then checks.
                p.nextToken();
            }
            return new AutoValue_Badge(o_id, o_attrs);
        }
    }

    /**
     * A module named "Badge" that registers the serializer and a lookup for the deserializer.
     * Registering it with an ObjectMapper turns on both.
     */
    public static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
        public String defaultId;
        public BadgeAttributes defaultAttrs;

        public JacksonModule() {
            super("Badge");
            addSerializer(Badge.class, new JacksonSerializer());
            // An anonymous SimpleDeserializers whose findBeanDeserializer builds a new
            // deserializer each time it is called.
            setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
                @Override
                public com.fasterxml.jackson.databind.JsonDeserializer<?> findBeanDeserializer(com.fasterxml.jackson.databind.JavaType type,
                        com.fasterxml.jackson.databind.DeserializationConfig config,
                        com.fasterxml.jackson.databind.BeanDescription beanDesc) throws com.fasterxml.jackson.databind.JsonMappingException {
                    // Matches Badge and any subtype of it. Defaults are read from the module's
                    // fields at lookup time, not when the module is built, so setters called after
                    // construction still reach lookups made later.
                    if (Badge.class.isAssignableFrom(type.getRawClass())) {
                        return new JacksonDeserializer()
                                .setDefaultId(defaultId)
                                .setDefaultAttrs(defaultAttrs);
                    }
                    // Any type that is not a Badge goes to the normal SimpleDeserializers lookup.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Sets the id default used by deserializers created after this call, and returns the
         * module so calls can be chained.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultAttrs(BadgeAttributes defaultAttrs) {
            this.defaultAttrs = defaultAttrs;
            return this;
        }
    }
}
