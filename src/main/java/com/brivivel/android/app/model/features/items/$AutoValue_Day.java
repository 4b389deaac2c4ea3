/*
 * Reads and writes a Day as a JSON object with the fields id, date and sessions through Jackson.
 * JacksonModule registers a serializer for Day and, for any type assignable to Day, a new
 * deserializer seeded with the module's default values. The serializer writes the three fields in
 * a fixed order. The deserializer starts from the defaults, overwrites each field it finds, skips
 * unknown names and builds an AutoValue_Day. Its per-field delegates are set only in resolve, so
 * Jackson must call resolve before deserialize, and both directions rethrow checked exceptions
 * unchecked.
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

import java.util.List;

import org.threeten.bp.LocalDate;

public abstract class $AutoValue_Day extends $$AutoValue_Day {
    public $AutoValue_Day(
        String id,
        LocalDate date,
        List<Session> sessions) {
super(id, date, sessions);
}


    public static final class JacksonModule extends SimpleModule {

        /**
         * The defaults are copied into a deserializer only when findBeanDeserializer creates it,
         * so a later setter call affects only deserializers created after it.
         */
        public String defaultId;
        public LocalDate defaultDate;
        public List<Session> defaultSessions;

        public JacksonModule() {
            super("Day");
            addSerializer(Day.class, new JacksonSerializer());
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    Class<?> raw = type.getRawClass();
                    // isAssignableFrom also matches subclasses such as AutoValue_Day; any other
                    // type goes to the default lookup.
                    if (Day.class.isAssignableFrom(raw)) {
                        JacksonDeserializer d = new JacksonDeserializer();
                        d.setDefaultId(defaultId);
                        d.setDefaultDate(defaultDate);
                        d.setDefaultSessions(defaultSessions);
                        return d;
                    }
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        public JacksonModule setDefaultDate(LocalDate defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultSessions(List<Session> defaultSessions) {
            this.defaultSessions = defaultSessions;
            return this;
        }
    }

    public static final class JacksonSerializer
            extends JsonSerializer<Day> {

        @Override public void serialize(Day value, JsonGenerator jgen, SerializerProvider provider)
                 {
            // Passing a null TypeSerializer makes the object open and close with plain braces and
            // no type id.
            serializeWithType(value, jgen, provider, null);
        }

        @Override public void serializeWithType(Day value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
                 {
            try {
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, Day.class);
                } else {
                    jgen.writeStartObject();
                }
                // field holds the name of the field being written, so a failure while writing
                // sessions is reported with the path ending at "sessions".
                String field = null;
                try {
                    field = "id";
                    jgen.writeFieldName("id");
                    jgen.writeString(value.id());
                    field = "date";
                    jgen.writeFieldName("date");
                    // writeObject hands the LocalDate and the list to the generator's codec, so
                    // their JSON form comes from whatever serializers that mapper has registered.
                    jgen.writeObject(value.date());
                    field = "sessions";
                    jgen.writeFieldName("sessions");
                    jgen.writeObject(value.sessions());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, field);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (Throwable undeclared$) {
                // serialize declares no checked exceptions, so IOException and anything else
                // thrown above leave through rethrow$ unchanged.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown as it is;
            // the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    public static final class JacksonDeserializer
            extends StdDeserializer<Day>
            implements ResolvableDeserializer {

        public String defaultId;
        public LocalDate defaultDate;
        public List<Session> defaultSessions;
        public JsonDeserializer idDeserializer;
        public JsonDeserializer dateDeserializer;
        public JsonDeserializer sessionsDeserializer;

        public JacksonDeserializer() {
            super(Day.class);
        }

        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            TypeFactory tf = ctxt.getTypeFactory();
            // Each delegate is looked up once here, and the sessions one is for the full
            // List<Session> type so that list elements are read as Session.
            idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
            dateDeserializer = ctxt.findRootValueDeserializer(tf.constructType(LocalDate.class));
            sessionsDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(Session.class)));
        }

        public JacksonDeserializer setDefaultDate(LocalDate defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultSessions(List<Session> defaultSessions) {
            this.defaultSessions = defaultSessions;
            return this;
        }

        @Override public Day deserialize(JsonParser jp, DeserializationContext ctxt)
                 {
            try {
                // Parsing can begin either on START_OBJECT or already on the first field name;
                // both cases leave the parser on a FIELD_NAME or END_OBJECT.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                // A field missing from the JSON keeps its default, which is null unless a setter
                // supplied one.
                String id0 = this.defaultId;
                LocalDate date0 = this.defaultDate;
                List<Session> sessions0 = this.defaultSessions;
                while(jp.getCurrentToken() != JsonToken.END_OBJECT) {
                    // The loop only ever stops on FIELD_NAME tokens here, so name is the key of
                    // the current entry.
                    String name = jp.getCurrentName();
                    try {
                        jp.nextToken();
                        if (name.equals("id")) {
                            // An explicit JSON null takes the delegate's null value instead of the
                            // default.
                            id0 = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? idDeserializer.getNullValue(ctxt) : idDeserializer.deserialize(jp, ctxt));
                        } else if (name.equals("date")) {
                            date0 = (LocalDate) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? dateDeserializer.getNullValue(ctxt) : dateDeserializer.deserialize(jp, ctxt));
                        } else if (name.equals("sessions")) {
                            sessions0 = (List<Session>) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? sessionsDeserializer.getNullValue(ctxt) : sessionsDeserializer.deserialize(jp, ctxt));
                        } else {
                            // For an unknown key whose value is an object or array this skips to
                            // its closing token; for a scalar it does nothing, and the nextToken
                            // below moves past it.
                            jp.skipChildren();
                        }
                    } catch(Exception e) {
                        // Wrapping with the key name reports, for example, a bad date as a failure
                        // at the path "date".
                        throw JsonMappingException.wrapWithPath(e, Day.class, name);
                    }
                    // Moves to the next key or to END_OBJECT. With a duplicate key the later value
                    // replaces the earlier one.
                    jp.nextToken();
                }
                return new AutoValue_Day(id0, date0, sessions0);
            } catch (Throwable undeclared$) {
                // deserialize declares no checked exceptions, so IOException and the mapping
                // exceptions above leave through rethrow$ unchanged.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
