/*
 * Maps a partners feature to and from JSON with Jackson, using eight values: type, id, name, icon,
 * sorting, a priority map, a sponsor list and a group list. JacksonModule registers
 * JacksonSerializer for writing and, for reading, hands out a fresh JacksonDeserializer that
 * carries the module's current default values. The deserializer first looks up one delegate
 * deserializer per field in resolve. It then reads an object's fields in any order, and any field
 * missing from the JSON keeps its default. On the wire the sponsor list is named "partners" and
 * the group list "categories", and the serializer and deserializer agree on these names, so output
 * can be read back.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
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

import java.util.List;
import java.util.Map;

/**
 * Auto-value generated class.
 */
public abstract class $AutoValue_PartnersFeature extends $$AutoValue_PartnersFeature {

    // Constructor

    public $AutoValue_PartnersFeature(String type, String id, String name, final String icon, final String sorting, final
        Map<String, Double> priority, final List<Sponsor> sponsors, List<Group> levels) {
        // Passes all eight values unchanged, in the same order, to the superclass constructor; no
        // checks happen here.
        super(type, id, name, icon, sorting, priority, sponsors, levels);
    }

    // Jackson serialization

    public static final class JacksonModule extends SimpleModule {

        /**
         * Defaults that the module holds until a deserializer is built. They are read on every
         * lookup, not when the module is constructed, so a setter call made before a lookup
         * affects the deserializer that lookup returns.
         */
        public String defaultType;
        public String defaultId;
        public String defaultName;
        public String defaultIcon;
        public String defaultSorting;
        public Map<String, Double> defaultPriority;
        public List<Sponsor> defaultSponsors;

        /**
         * Default for the value stored from the JSON field "categories".
         */
        public List<Group> defaultLevels;

        public JacksonModule() {
            super("PartnersFeature");
            // Writing is bound only to the exact class PartnersFeature, so lookup of this
            // serializer follows Jackson's usual class-keyed rules for subclasses.
            addSerializer(PartnersFeature.class, new JacksonSerializer());
            // Overrides lookup instead of adding a fixed deserializer instance, so that each match
            // gets its own deserializer with the defaults as they stand at that moment.
            setDeserializers(new SimpleDeserializers() {

                @Override
                public JsonDeserializer findBeanDeserializer(final JavaType type, final DeserializationConfig config,
                        final BeanDescription beanDesc) throws JsonMappingException {
                    // Matches PartnersFeature and every subtype of it, and they all receive the
                    // same deserializer; the object it builds is always AutoValue_PartnersFeature.
                    if (PartnersFeature.class.isAssignableFrom(type.getRawClass())) {
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultType(defaultType);
                        deserializer.setDefaultId(defaultId);
                        deserializer.setDefaultName(defaultName);
                        deserializer.setDefaultIcon(defaultIcon);
                        deserializer.setDefaultSorting(defaultSorting);
                        deserializer.setDefaultPriority(defaultPriority);
                        deserializer.setDefaultSponsors(defaultSponsors);
                        deserializer.setDefaultLevels(defaultLevels);
                        return deserializer;
                    }
                    // Any other type falls back to the normal SimpleDeserializers lookup, so this
                    // module claims no other class.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Each setter stores its value and returns the module, so a caller can chain several
         * defaults before registering the module.
         */
        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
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

        public JacksonModule setDefaultIcon(String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public JacksonModule setDefaultSorting(final String defaultSorting) {
            this.defaultSorting = defaultSorting;
            return this;
        }

        public JacksonModule setDefaultPriority(final Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonModule setDefaultSponsors(final List<Sponsor> defaultSponsors) {
            this.defaultSponsors = defaultSponsors;
            return this;
        }

        public JacksonModule setDefaultLevels(final List<Group> defaultLevels) {
            this.defaultLevels = defaultLevels;
            return this;
        }

    }

    /**
     * Reads one JSON object into a PartnersFeature. Instances are built by JacksonModule with
     * defaults copied in, and Jackson calls resolve before first use because the class implements
     * ResolvableDeserializer.
     */
    public static final class JacksonDeserializer extends StdDeserializer<PartnersFeature> implements ResolvableDeserializer {

        /**
         * Starting values for each field. A key absent from the input leaves its default in the
         * result, so with no defaults set an absent key gives null.
         */
        public String defaultType;
        public String defaultId;
        public String defaultName;
        public String defaultIcon;
        public String defaultSorting;
        public Map<String, Double> defaultPriority;
        public List<Sponsor> defaultSponsors;
        public List<Group> defaultLevels;

        /**
         * Delegates filled by resolve. They stay null until resolve runs, and a deserialize call
         * made before that fails when it reaches a known field.
         */
        public JsonDeserializer typeDeserializer;
        public JsonDeserializer idDeserializer;
        public JsonDeserializer nameDeserializer;
        public JsonDeserializer iconDeserializer;
        public JsonDeserializer sortingDeserializer;
        public JsonDeserializer priorityDeserializer;
        public JsonDeserializer sponsorsDeserializer;
        public JsonDeserializer levelsDeserializer;

        public JacksonDeserializer() {
            super(PartnersFeature.class);
        }

        /**
         * Resolves one delegate per field from the context's type factory, so the String, Map and
         * List element types are read with whatever deserializers the mapper has registered for
         * them.
         */
        @Override
        public void resolve(final DeserializationContext ctxt) throws JsonMappingException {
            final TypeFactory tf = ctxt.getTypeFactory();
            typeDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            nameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            iconDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            sortingDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            // Builds the full generic type Map<String, Double> so that keys and values are
            // converted to those types rather than read as untyped JSON values.
            priorityDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(Map.class,
                    tf.constructType(String.class), tf.constructType(Double.class)));
            //noinspection unchecked
            sponsorsDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(Sponsor.class)));
            //noinspection unchecked
            levelsDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(Group.class)));
        }

        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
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

        public JacksonDeserializer setDefaultIcon(String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public JacksonDeserializer setDefaultSorting(final String defaultSorting) {
            this.defaultSorting = defaultSorting;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(final Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonDeserializer setDefaultSponsors(final List<Sponsor> defaultSponsors) {
            this.defaultSponsors = defaultSponsors;
            return this;
        }

        public JacksonDeserializer setDefaultLevels(final List<Group> defaultLevels) {
            this.defaultLevels = defaultLevels;
            return this;
        }

        /**
         * Walks the object's fields one at a time, starting either on START_OBJECT or already on
         * the first field name, and builds the result only after END_OBJECT is reached.
         */
        @Override
        public PartnersFeature deserialize(JsonParser jp, DeserializationContext ctxt) {
            try {
                // Skips START_OBJECT when present. If the parser already sits on a field name, for
                // example after a type id has been consumed, the loop starts from that name.
                JsonToken t = jp.getCurrentToken();
                if (t == JsonToken.START_OBJECT) {
                    t = jp.nextToken();
                }
                String fieldName;
                // Locals are seeded from the defaults. For {"id":"a7"}, id becomes "a7" and the
                // other seven values keep their defaults.
                String type = defaultType;
                String id = defaultId;
                String name = defaultName;
                String icon = defaultIcon;
                String sorting = defaultSorting;
                Map<String, Double> priority = defaultPriority;
                List<Sponsor> sponsors = defaultSponsors;
                List<Group> levels = defaultLevels;
                // Each pass starts on a FIELD_NAME. After a value is consumed the parser rests on
                // that value's last token, so the nextToken in the loop header moves to the next
                // name or to END_OBJECT.
                for (; t != JsonToken.END_OBJECT; t = jp.nextToken()) {
                    fieldName = jp.getCurrentName();
                    try {
                        // Moves from the name onto its value, so that both the null check and the
                        // delegate see the value token.
                        t = jp.nextToken();
                        // If a key appears twice, the later value overwrites the earlier one
                        // because each branch assigns the local again.
                        if (fieldName.equals("type")) {
                            // An explicit JSON null asks the delegate for its null value instead
                            // of parsing. This differs from an absent key, which keeps the
                            // default.
                            if (t == JsonToken.VALUE_NULL) {
                                //noinspection unchecked
                                type = (String) typeDeserializer.getNullValue(ctxt);
                            } else {
                                //noinspection unchecked
                                type = (String) typeDeserializer.deserialize(jp, ctxt);
                            }
                            continue;
                        }
                        if (fieldName.equals("id")) {
                            if (t == JsonToken.VALUE_NULL) {
                                //noinspection unchecked
                                id = (String) idDeserializer.getNullValue(ctxt);
                            } else {
                                //noinspection unchecked
                                id = (String) idDeserializer.deserialize(jp, ctxt);
                            }
                            continue;
                        }
                        if (fieldName.equals("name")) {
                            if (t == JsonToken.VALUE_NULL) {
                                //noinspection unchecked
                                name = (String) nameDeserializer.getNullValue(ctxt);
                            } else {
                                //noinspection unchecked
                                name = (String) nameDeserializer.deserialize(jp, ctxt);
                            }
                            continue;
                        }
                        if (fieldName.equals("icon")) {
                            if (t == JsonToken.VALUE_NULL) {
                                //noinspection unchecked
                                icon = (String) iconDeserializer.getNullValue(ctxt);
                            } else {
                                //noinspection unchecked
                                icon = (String) iconDeserializer.deserialize(jp, ctxt);
                            }
                            continue;
                        }
                        if (fieldName.equals("sorting")) {
                            if (t == JsonToken.VALUE_NULL) {
                                //noinspection unchecked
                                sorting = (String) sortingDeserializer.getNullValue(ctxt);
                            } else {
                                //noinspection unchecked
                                sorting = (String) sortingDeserializer.deserialize(jp, ctxt);
                            }
                            continue;
                        }
                        if (fieldName.equals("priority")) {
                            if (t == JsonToken.VALUE_NULL) {
                                //noinspection unchecked
                                priority = (Map<String, Double>) priorityDeserializer.getNullValue(ctxt);
                            } else {
                                //noinspection unchecked
                                priority = (Map<String, Double>) priorityDeserializer.deserialize(jp, ctxt);
                            }
                            continue;
                        }
                        // The JSON key "partners" fills the sponsors value; the key "sponsors" is
                        // not recognised and would be skipped as unknown.
                        if (fieldName.equals("partners")) {
                            if (t == JsonToken.VALUE_NULL) {
                                //noinspection unchecked
                                sponsors = (List<Sponsor>) sponsorsDeserializer.getNullValue(ctxt);
                            } else {
                                //noinspection unchecked
                                sponsors = (List<Sponsor>) sponsorsDeserializer.deserialize(jp, ctxt);
                            }
                            continue;
                        }
                        // The JSON key "categories" fills the levels value. For "categories":null
                        // the result comes from levelsDeserializer.getNullValue, not from
                        // defaultLevels.
                        if (fieldName.equals("categories")) {
                            if (t == JsonToken.VALUE_NULL) {
                                //noinspection unchecked
                                levels = (List<Group>) levelsDeserializer.getNullValue(ctxt);
                            } else {
                                //noinspection unchecked
                                levels = (List<Group>) levelsDeserializer.deserialize(jp, ctxt);
                            }
                            continue;
                        }
                        // Unknown keys are ignored. skipChildren jumps over a nested object or
                        // array and does nothing for a scalar, so the loop stays aligned on the
                        // next field.
                        jp.skipChildren();
                    } catch (Exception e) {
                        // Wraps any failure with the class and the current key, so the error
                        // reports which field could not be read.
                        throw JsonMappingException.wrapWithPath(e, PartnersFeature.class, fieldName);
                    }
                }
                // Builds the value only after the whole object has been read, so a failure partway
                // through yields no partly filled result.
                return new AutoValue_PartnersFeature(type, id, name, icon, sorting, priority, sponsors, levels);
            } catch (Throwable undeclared$) {
                // Lets checked parser exceptions leave a method that declares none, without
                // wrapping them in another exception.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
            // The RuntimeException return type lets callers write "throw rethrow$(...)", which the
            // compiler treats as ending the path.
            throw (T) thrown;
        }

    }

    /**
     * Writes all eight values in a fixed order, with the same JSON keys the deserializer accepts.
     */
    public static final class JacksonSerializer extends JsonSerializer<PartnersFeature> {

        @Override
        public void serialize(PartnersFeature object, JsonGenerator jgen, SerializerProvider provider) {
            // Plain serialization is the typed path with no type serializer, so both paths emit
            // the same fields.
            serializeWithType(object, jgen, provider, null);
        }

        @Override
        public void serializeWithType(PartnersFeature object, JsonGenerator jgen, SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                // With polymorphic typing, the type serializer writes the opening of the object
                // together with its type id; without it a bare START_OBJECT is written, and the
                // matching branch below closes it the same way.
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(object, jgen, PartnersFeature.class);
                } else {
                    jgen.writeStartObject();
                }
                // Records the key being written so that the wrapped error names the field whose
                // write failed.
                String fieldName = null;
                try {
                    fieldName = "type";
                    jgen.writeFieldName("type");
                    // Each String accessor is written with writeString, and no value is checked
                    // before it is written.
                    jgen.writeString(object.type());
                    fieldName = "id";
                    jgen.writeFieldName("id");
                    jgen.writeString(object.id());
                    fieldName = "name";
                    jgen.writeFieldName("name");
                    jgen.writeString(object.name());
                    fieldName = "icon";
                    jgen.writeFieldName("icon");
                    jgen.writeString(object.icon());
                    fieldName = "sorting";
                    jgen.writeFieldName("sorting");
                    jgen.writeString(object.sorting());
                    fieldName = "priority";
                    jgen.writeFieldName("priority");
                    // The map and the two lists go through writeObject, which passes them to the
                    // generator's codec, so their element types are written by the mapper's own
                    // serializers.
                    jgen.writeObject(object.priority());
                    fieldName = "partners";
                    jgen.writeFieldName("partners");
                    jgen.writeObject(object.sponsors());
                    fieldName = "categories";
                    jgen.writeFieldName("categories");
                    jgen.writeObject(object.levels());
                } catch (Exception e) {
                    // Only failures while writing fields are wrapped with the object and key.
                    // Failures in the prefix or suffix go straight to the outer catch.
                    throw JsonMappingException.wrapWithPath(e, object, fieldName);
                }
                // Closes the object in the same way it was opened, either as a typed suffix or as
                // a plain END_OBJECT.
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(object, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (Throwable undeclared$) {
                // Sends IOException and any other checked failure out of a method whose signature
                // declares none.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Same unchecked rethrow as in the deserializer: the throwable passes through
            // unchanged, and the RuntimeException return type exists only so that callers can put
            // the call after "throw".
            throw (T) thrown;
        }

    }

}
