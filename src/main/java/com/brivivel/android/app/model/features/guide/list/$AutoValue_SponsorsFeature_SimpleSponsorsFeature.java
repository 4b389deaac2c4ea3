/*
 * Reads and writes SponsorsFeature.SimpleSponsorsFeature as JSON with Jackson, covering eight
 * fields: five strings, a String-to-Double priority map, a Sponsor list and a Group list.
 * JacksonModule registers the serializer and a deserializer lookup that builds a new
 * JacksonDeserializer for each request, copying the module's default values into it at that
 * moment. Setting a default on the module afterwards does not change a deserializer that was
 * already built. Jackson then calls resolve to fetch one delegate deserializer per field, and
 * deserialize walks the object's fields to fill locals that start at those defaults.
 * JacksonSerializer writes the same eight keys back in a fixed order.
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

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Abstract layer between the AutoValue base and the concrete
 * AutoValue_SponsorsFeature_SimpleSponsorsFeature that the deserializer creates; it passes all
 * eight components to the superclass in the same order.
 */
public abstract class $AutoValue_SponsorsFeature_SimpleSponsorsFeature extends $$AutoValue_SponsorsFeature_SimpleSponsorsFeature {

    public $AutoValue_SponsorsFeature_SimpleSponsorsFeature(
        String type,
        String id,
        String name,
        String icon,
        String sorting,
        Map<String, Double> priority,
        List<Sponsor> sponsors,
        List<Group> levels) {
        super(
            type,
            id,
            name,
            icon,
            sorting,
            priority,
            sponsors,
            levels);
    }

    /**
     * Jackson module named "SimpleSponsorsFeature" that carries both directions of mapping for the
     * feature type once it is registered on a mapper.
     */
    public static final class JacksonModule extends SimpleModule {

        /**
         * Fallback values used when a key is absent from the JSON. They stay null unless a setter
         * is called, so a missing key then yields null.
         */
        public String defaultType;
        public String defaultId;
        public String defaultName;
        public String defaultIcon;
        public String defaultSorting;
        public Map<String, Double> defaultPriority;
        public List<Sponsor> defaultSponsors;
        public List<Group> defaultLevels;

        public JacksonModule() {
            super("SimpleSponsorsFeature");
            addSerializer(SponsorsFeature.SimpleSponsorsFeature.class, new JacksonSerializer());
            // The anonymous lookup is used in place of a plain class-to-deserializer entry, so the
            // current module defaults can be copied into each deserializer it creates.
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    // isAssignableFrom also matches subtypes, so a request for
                    // AutoValue_SponsorsFeature_SimpleSponsorsFeature gets the same deserializer
                    // as a request for SponsorsFeature.SimpleSponsorsFeature.
                    if (SponsorsFeature.SimpleSponsorsFeature.class.isAssignableFrom(type.getRawClass())) {
                        // A fresh instance per lookup, so each one holds its own copy of the eight
                        // default references.
                        final JacksonDeserializer deserializer = new JacksonDeserializer();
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
                    // Every other type goes to the base lookup; no other type was added to this
                    // SimpleDeserializers, so it holds no mapping for them.
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Each setter returns the module so calls can chain, e.g. new
         * JacksonModule().setDefaultSorting("x").setDefaultLevels(list).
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
        public JacksonModule setDefaultSorting(String defaultSorting) {
            this.defaultSorting = defaultSorting;
            return this;
        }
        public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }
        public JacksonModule setDefaultSponsors(List<Sponsor> defaultSponsors) {
            this.defaultSponsors = defaultSponsors;
            return this;
        }
        public JacksonModule setDefaultLevels(List<Group> defaultLevels) {
            this.defaultLevels = defaultLevels;
            return this;
        }
    }

    /**
     * Reads one JSON object into the feature, field by field, through delegate deserializers for
     * each field's declared type.
     */
    public static final class JacksonDeserializer extends StdDeserializer<SponsorsFeature.SimpleSponsorsFeature> implements ResolvableDeserializer {

        /**
         * Delegate fields are null until resolve runs. Jackson must call resolve before
         * deserialize reaches a known key, because that key's branch calls its delegate.
         */
        public JsonDeserializer typeDeserializer;
        public String defaultType;
        public JsonDeserializer idDeserializer;
        public String defaultId;
        public JsonDeserializer nameDeserializer;
        public String defaultName;
        public JsonDeserializer iconDeserializer;
        public String defaultIcon;
        public JsonDeserializer sortingDeserializer;
        public String defaultSorting;
        public JsonDeserializer priorityDeserializer;
        public Map<String, Double> defaultPriority;
        public JsonDeserializer sponsorsDeserializer;
        public List<Sponsor> defaultSponsors;
        public JsonDeserializer levelsDeserializer;
        public List<Group> defaultLevels;

        @SuppressWarnings("unchecked")
        public JacksonDeserializer() {
            super(SponsorsFeature.SimpleSponsorsFeature.class);
        }

        /**
         * Called by Jackson after construction because the class implements
         * ResolvableDeserializer. Each delegate is looked up through the context, so it follows
         * the mapper's configuration for that type.
         */
        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            final TypeFactory typeFactory = ctxt.getTypeFactory();
            typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            nameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            iconDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            sortingDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
            // The parametric types let the delegates build maps with Double values and lists with
            // Sponsor or Group elements, not untyped maps and lists.
            priorityDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
            sponsorsDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Sponsor.class)));
            levelsDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Group.class)));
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
        public JacksonDeserializer setDefaultSorting(String defaultSorting) {
            this.defaultSorting = defaultSorting;
            return this;
        }
        public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }
        public JacksonDeserializer setDefaultSponsors(List<Sponsor> defaultSponsors) {
            this.defaultSponsors = defaultSponsors;
            return this;
        }
        public JacksonDeserializer setDefaultLevels(List<Group> defaultLevels) {
            this.defaultLevels = defaultLevels;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public SponsorsFeature.SimpleSponsorsFeature deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
            // Accepts a parser placed on START_OBJECT or already on the first field name. After
            // this step the parser is on a FIELD_NAME, or on END_OBJECT for an empty object.
            if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                parser.nextToken();
            }

            // Every local starts at its default, so for {} the result holds only the eight default
            // values.
            String type = defaultType;
            String id = defaultId;
            String name = defaultName;
            String icon = defaultIcon;
            String sorting = defaultSorting;
            Map<String, Double> priority = defaultPriority;
            List<Sponsor> sponsors = defaultSponsors;
            List<Group> levels = defaultLevels;

            // At the top of each pass the parser sits on a FIELD_NAME, so getCurrentName gives the
            // key. A repeated key is read again, and its last value wins.
            while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                String key = parser.getCurrentName();
                try {
                    // Moves from the field name onto the value token that the branch below reads.
                    parser.nextToken();
                    if (key.equals("type")) {
                        // An explicit JSON null uses the delegate's null value and does not fall
                        // back to the default. With defaultType "x", {"type":null} yields the
                        // delegate's null value, while {} yields "x".
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            type = (String) typeDeserializer.getNullValue(ctxt);
                        } else {
                            type = (String) typeDeserializer.deserialize(parser, ctxt);
                        }
                    }
                    else if (key.equals("id")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            id = (String) idDeserializer.getNullValue(ctxt);
                        } else {
                            id = (String) idDeserializer.deserialize(parser, ctxt);
                        }
                    }
                    else if (key.equals("name")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            name = (String) nameDeserializer.getNullValue(ctxt);
                        } else {
                            name = (String) nameDeserializer.deserialize(parser, ctxt);
                        }
                    }
                    else if (key.equals("icon")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            icon = (String) iconDeserializer.getNullValue(ctxt);
                        } else {
                            icon = (String) iconDeserializer.deserialize(parser, ctxt);
                        }
                    }
                    else if (key.equals("sorting")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            sorting = (String) sortingDeserializer.getNullValue(ctxt);
                        } else {
                            sorting = (String) sortingDeserializer.deserialize(parser, ctxt);
                        }
                    }
                    else if (key.equals("priority")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            priority = (Map<String, Double>) priorityDeserializer.getNullValue(ctxt);
                        } else {
                            priority = (Map<String, Double>) priorityDeserializer.deserialize(parser, ctxt);
                        }
                    }
                    else if (key.equals("sponsors")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            sponsors = (List<Sponsor>) sponsorsDeserializer.getNullValue(ctxt);
                        } else {
                            sponsors = (List<Sponsor>) sponsorsDeserializer.deserialize(parser, ctxt);
                        }
                    }
                    else if (key.equals("levels")) {
                        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                            levels = (List<Group>) levelsDeserializer.getNullValue(ctxt);
                        } else {
                            levels = (List<Group>) levelsDeserializer.deserialize(parser, ctxt);
                        }
                    }
                    else {
                        // Unknown keys are ignored. skipChildren moves past a nested object or
                        // array to its closing token and leaves a scalar as it is, so the
                        // nextToken below always lands on the next field or END_OBJECT.
                        parser.skipChildren();
                    }
                } catch (Exception e) {
                    // Any failure is rethrown with a path entry naming the class and the key, so
                    // an error inside a sponsors element is reported under "sponsors".
                    throw JsonMappingException.wrapWithPath(e, SponsorsFeature.SimpleSponsorsFeature.class, key);
                }
                // Steps from the last token of the value to the next FIELD_NAME or to END_OBJECT,
                // which keeps the loop condition true for the following pass.
                parser.nextToken();
            }
            // The collected values go straight into the concrete AutoValue class with no null
            // checks here, so any null, defaulted or parsed, reaches its constructor as is.
            return new AutoValue_SponsorsFeature_SimpleSponsorsFeature(
                type,
                id,
                name,
                icon,
                sorting,
                priority,
                sponsors,
                levels
            );
        }
    }

    /**
     * Writes the feature as a JSON object with the keys "type", "id", "name", "icon", "sorting",
     * "priority", "sponsors" and "levels", in that order.
     */
    public static final class JacksonSerializer extends JsonSerializer<SponsorsFeature.SimpleSponsorsFeature> {

        @Override
        public void serialize(SponsorsFeature.SimpleSponsorsFeature value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // Plain serialization is the typed path with no TypeSerializer, which writes ordinary
            // object braces.
            serializeWithType(value, gen, provider, null);
        }

        @Override
        public void serializeWithType(SponsorsFeature.SimpleSponsorsFeature value, JsonGenerator gen, SerializerProvider serializers, TypeSerializer typeSer) throws IOException {
            // When polymorphic typing is active, the TypeSerializer opens the object and adds the
            // type id in the configured form. Without it, only a bare START_OBJECT is written.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, gen, SponsorsFeature.SimpleSponsorsFeature.class);
            } else {
                gen.writeStartObject();
            }
            // key always holds the field being written, so a wrapped failure names that field. It
            // stays null only if nothing in the block has started.
            String key = null;
            try {
                key = "type";
                gen.writeFieldName("type");
                gen.writeString(value.type());
                key = "id";
                gen.writeFieldName("id");
                gen.writeString(value.id());
                key = "name";
                gen.writeFieldName("name");
                gen.writeString(value.name());
                key = "icon";
                gen.writeFieldName("icon");
                gen.writeString(value.icon());
                key = "sorting";
                gen.writeFieldName("sorting");
                gen.writeString(value.sorting());
                key = "priority";
                gen.writeFieldName("priority");
                // The map and the lists go through writeObject, which hands them to the
                // generator's codec for full serialization, not through a direct string write.
                gen.writeObject(value.priority());
                key = "sponsors";
                gen.writeFieldName("sponsors");
                gen.writeObject(value.sponsors());
                key = "levels";
                gen.writeFieldName("levels");
                gen.writeObject(value.levels());
            } catch (Exception e) {
                throw JsonMappingException.wrapWithPath(e, value, key);
            }
            // Closes with the matching suffix or END_OBJECT, mirroring the opening branch, so
            // typed and untyped output both stay balanced.
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, gen);
            } else {
                gen.writeEndObject();
            }
        }
    }
}
