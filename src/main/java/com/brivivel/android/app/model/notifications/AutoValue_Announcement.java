/*
 * Concrete Announcement plus its JSON binding. JacksonModule registers JacksonSerializer for
 * writing, and for any Announcement type it hands out a fresh JacksonDeserializer loaded with the
 * module's default field values. The serializer writes the seven fields in a fixed order. After
 * resolve() has looked up a delegate per field, the deserializer walks the object's fields, starts
 * each field from its default, and builds the result through the checking constructor, so a
 * required field still null at the end fails there.
 */
package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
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

public final class AutoValue_Announcement extends $AutoValue_Announcement {

    public AutoValue_Announcement(String type, String id, String rev, String event, String eventName, String eventIcon, AnnouncementEntry entry) {
        super(type, id, rev, event, eventName, eventIcon, entry);
    }

    /**
     * Holds one default per field, and each setter returns the module so calls chain, as
     * Announcement.jacksonModule does with setDefaultType. Defaults must be set before Jackson
     * looks up the deserializer, because they are copied at that moment.
     */
    public static final class JacksonModule extends SimpleModule {
        public String defaultType;
        public String defaultId;
        public String defaultRev;
        public String defaultEvent;
        public String defaultEventName;
        public String defaultEventIcon;
        public AnnouncementEntry defaultEntry;

        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultRev(String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }

        public JacksonModule setDefaultEvent(String defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }

        public JacksonModule setDefaultEventName(String defaultEventName) {
            this.defaultEventName = defaultEventName;
            return this;
        }

        public JacksonModule setDefaultEventIcon(String defaultEventIcon) {
            this.defaultEventIcon = defaultEventIcon;
            return this;
        }

        public JacksonModule setDefaultEntry(AnnouncementEntry defaultEntry) {
            this.defaultEntry = defaultEntry;
            return this;
        }

        /**
         * The serializer is bound to the Announcement type, while deserializers are found through
         * the overriding SimpleDeserializers below.
         */
        public JacksonModule() {
            super("Announcement");
            addSerializer(Announcement.class, new JacksonSerializer());
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType javaType, DeserializationConfig config, BeanDescription beanDescription) throws JsonMappingException {
                    // isAssignableFrom matches Announcement and every subtype, including
                    // AutoValue_Announcement, so a request for any of them gets this deserializer;
                    // other types fall through to the base lookup.
                    if (Announcement.class.isAssignableFrom(javaType.getRawClass())) {
                        // A new instance per lookup takes the module's current defaults, so later
                        // setter calls on the module do not reach deserializers already handed
                        // out.
                        JacksonDeserializer deserializer = new JacksonDeserializer();
                        deserializer.setDefaultType(defaultType);
                        deserializer.setDefaultId(defaultId);
                        deserializer.setDefaultRev(defaultRev);
                        deserializer.setDefaultEvent(defaultEvent);
                        deserializer.setDefaultEventName(defaultEventName);
                        deserializer.setDefaultEventIcon(defaultEventIcon);
                        deserializer.setDefaultEntry(defaultEntry);
                        return deserializer;
                    }
                    return super.findBeanDeserializer(javaType, config, beanDescription);
                }
            });
        }
    }

    public static final class JacksonSerializer extends JsonSerializer<Announcement> {

        /**
         * Writes the fields in the order type, id, rev, event, eventName, eventIcon, entry; entry
         * goes through writeObject, so the generator's codec picks its serializer.
         */
        public void serializeWithType(Announcement src, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
            // With polymorphic type info, the TypeSerializer opens the object and writes the type
            // id; otherwise a plain start-object is written. The closing step at the end makes the
            // same choice.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(src, jgen, Announcement.class);
            } else {
                jgen.writeStartObject();
            }
            // propertyName is updated before each field, so a failure can be tagged with the field
            // that was being written.
            String propertyName = null;
            try {
                propertyName = "type";
                jgen.writeFieldName("type");
                jgen.writeString(src.type());
                propertyName = "id";
                jgen.writeFieldName("id");
                jgen.writeString(src.id());
                propertyName = "rev";
                jgen.writeFieldName("rev");
                jgen.writeString(src.rev());
                propertyName = "event";
                jgen.writeFieldName("event");
                jgen.writeString(src.event());
                propertyName = "eventName";
                jgen.writeFieldName("eventName");
                jgen.writeString(src.eventName());
                propertyName = "eventIcon";
                jgen.writeFieldName("eventIcon");
                jgen.writeString(src.eventIcon());
                propertyName = "entry";
                jgen.writeFieldName("entry");
                jgen.writeObject(src.entry());
            } catch (Exception e) {
                // Wraps any failure in a JsonMappingException whose path points at src and the
                // current field, for example "entry" when the nested entry fails to write.
                throw JsonMappingException.wrapWithPath(e, src, propertyName);
            }
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(src, jgen);
            } else {
                jgen.writeEndObject();
            }
        }

        /**
         * Plain serialization is the typed path with no type serializer, so both share one field
         * order.
         */
        public void serialize(Announcement src, JsonGenerator jgen, SerializerProvider provider) throws IOException {
            serializeWithType(src, jgen, provider, null);
        }
    }

    /**
     * Reads an Announcement object field by field. resolve() must run before deserialize, since
     * every per-field delegate starts null; Jackson calls resolve() on a ResolvableDeserializer
     * after creating it.
     */
    public static final class JacksonDeserializer extends StdDeserializer<Announcement> implements ResolvableDeserializer {
        /**
         * One delegate per field, filled in by resolve(): six read String values and one reads
         * AnnouncementEntry values.
         */
        public JsonDeserializer<String> typeDeserializer;
        public JsonDeserializer<String> idDeserializer;
        public JsonDeserializer<String> revDeserializer;
        public JsonDeserializer<String> eventDeserializer;
        public JsonDeserializer<String> eventNameDeserializer;
        public JsonDeserializer<String> eventIconDeserializer;
        public JsonDeserializer<AnnouncementEntry> entryDeserializer;

        /**
         * Starting values for each field, used when the JSON object omits that field. They are
         * null unless set, which leaves the required fields to the constructor's checks.
         */
        public String defaultType;
        public String defaultId;
        public String defaultRev;
        public String defaultEvent;
        public String defaultEventName;
        public String defaultEventIcon;
        public AnnouncementEntry defaultEntry;

        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultRev(String defaultRev) {
            this.defaultRev = defaultRev;
            return this;
        }

        public JacksonDeserializer setDefaultEvent(String defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }

        public JacksonDeserializer setDefaultEventName(String defaultEventName) {
            this.defaultEventName = defaultEventName;
            return this;
        }

        public JacksonDeserializer setDefaultEventIcon(String defaultEventIcon) {
            this.defaultEventIcon = defaultEventIcon;
            return this;
        }

        public JacksonDeserializer setDefaultEntry(AnnouncementEntry defaultEntry) {
            this.defaultEntry = defaultEntry;
            return this;
        }

        public JacksonDeserializer() {
            super(Announcement.class);
        }

        /**
         * Asks the context for a root value deserializer matching each field's declared type; the
         * raw casts let the results fit the typed fields.
         */
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            JavaType type = null;
            TypeFactory typeFactory = ctxt.getTypeFactory();
            type = typeFactory.constructType(String.class);
            typeDeserializer = (JsonDeserializer) ctxt.findRootValueDeserializer(type);
            type = typeFactory.constructType(String.class);
            idDeserializer = (JsonDeserializer) ctxt.findRootValueDeserializer(type);
            type = typeFactory.constructType(String.class);
            revDeserializer = (JsonDeserializer) ctxt.findRootValueDeserializer(type);
            type = typeFactory.constructType(String.class);
            eventDeserializer = (JsonDeserializer) ctxt.findRootValueDeserializer(type);
            type = typeFactory.constructType(String.class);
            eventNameDeserializer = (JsonDeserializer) ctxt.findRootValueDeserializer(type);
            type = typeFactory.constructType(String.class);
            eventIconDeserializer = (JsonDeserializer) ctxt.findRootValueDeserializer(type);
            type = typeFactory.constructType(AnnouncementEntry.class);
            entryDeserializer = (JsonDeserializer) ctxt.findRootValueDeserializer(type);
        }

        public Announcement deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            // Accepts a parser on START_OBJECT or already on the first field name, because the
            // loop below expects the current token to be a field name or END_OBJECT.
            if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                jp.nextToken();
            }
            // Each local starts from its default, so a field absent from the JSON keeps that
            // value. For example, with the module from Announcement.jacksonModule, an object
            // without "type" gets "announcement-entry".
            String type = defaultType;String id = defaultId;String rev = defaultRev;String event = defaultEvent;String eventName = defaultEventName;String eventIcon = defaultEventIcon;AnnouncementEntry entry = defaultEntry;
            {
                // Each pass handles one name-value pair: on entry the current token is a field
                // name, and the nextToken at the bottom moves past the value to the next name or
                // the closing brace.
                while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
                    String fieldName = jp.getCurrentName();
                    try {
                        // Moves from the name onto its value, which the chosen delegate then
                        // consumes.
                        jp.nextToken();
                        if (fieldName.equals("type")) {
                            // An explicit JSON null takes the delegate's null value in place of
                            // the default, so a JSON null never falls back to the default.
                            type = jp.getCurrentToken() == JsonToken.VALUE_NULL ? typeDeserializer.getNullValue(ctxt) : typeDeserializer.deserialize(jp, ctxt);
                        }
                        else if (fieldName.equals("id")) {
                            id = jp.getCurrentToken() == JsonToken.VALUE_NULL ? idDeserializer.getNullValue(ctxt) : idDeserializer.deserialize(jp, ctxt);
                        }
                        else if (fieldName.equals("rev")) {
                            rev = jp.getCurrentToken() == JsonToken.VALUE_NULL ? revDeserializer.getNullValue(ctxt) : revDeserializer.deserialize(jp, ctxt);
                        }
                        else if (fieldName.equals("event")) {
                            event = jp.getCurrentToken() == JsonToken.VALUE_NULL ? eventDeserializer.getNullValue(ctxt) : eventDeserializer.deserialize(jp, ctxt);
                        }
                        else if (fieldName.equals("eventName")) {
                            eventName = jp.getCurrentToken() == JsonToken.VALUE_NULL ? eventNameDeserializer.getNullValue(ctxt) : eventNameDeserializer.deserialize(jp, ctxt);
                        }
                        else if (fieldName.equals("eventIcon")) {
                            eventIcon = jp.getCurrentToken() == JsonToken.VALUE_NULL ? eventIconDeserializer.getNullValue(ctxt) : eventIconDeserializer.deserialize(jp, ctxt);
                        }
                        else if (fieldName.equals("entry")) {
                            entry = jp.getCurrentToken() == JsonToken.VALUE_NULL ? entryDeserializer.getNullValue(ctxt) : entryDeserializer.deserialize(jp, ctxt);
                        }
                        else {
                            // Unknown fields are skipped. skipChildren steps over a whole nested
                            // object or array and does nothing for a scalar, so the following
                            // nextToken lands on the next name.
                            jp.skipChildren();
                        }
                    } catch (Exception e) {
                        // Failures while reading a field, including those from its delegate, are
                        // wrapped with Announcement and that field name as the path.
                        throw JsonMappingException.wrapWithPath(e, Announcement.class, fieldName);
                    }
                    jp.nextToken();
                }
                // The constructor runs outside the per-field try, so a required field left null,
                // such as in an object with no "id", throws its NullPointerException without a
                // field path added here.
                Announcement obj = new AutoValue_Announcement(type, id, rev, event, eventName, eventIcon, entry);
                return obj;
            }
        }
    }
}
