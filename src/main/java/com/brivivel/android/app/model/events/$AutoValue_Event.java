/*
 * Reads and writes Event values as JSON objects with eight fields. JacksonModule registers the
 * serializer and, whenever an Event type is requested, a fresh deserializer seeded with the
 * module's current defaults. Jackson calls resolve on that deserializer to look up the
 * deserializers for the object-typed fields. Deserialize then starts from the defaults, overwrites
 * each field that appears and builds an AutoValue_Event. The serializer writes every field in a
 * fixed order and wraps any failure with the name of the field being written.
 */
package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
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

@SuppressWarnings("all")
public abstract class $AutoValue_Event extends $$AutoValue_Event {

    /**
     * Forwards all eight values unchanged, in the same order the deserializer passes them to
     * AutoValue_Event.
     */
    public $AutoValue_Event(
            String id,
            boolean attended,
            boolean access,
            boolean suggested,
            Attendee attendee,
            Hidden hidden,
            EventCard card,
            EventOrganizer organization) {
        super(id, attended, access, suggested, attendee, hidden, card, organization);
    }


    @SuppressWarnings("all")
    public static final class JacksonModule extends SimpleModule {
        /**
         * Defaults kept on the module and copied into each deserializer it hands out. A field
         * missing from the JSON keeps the matching default, so with none set an absent id ends up
         * null and an absent flag ends up false.
         */
        public String defaultId;
        public boolean defaultAttended;
        public boolean defaultAccess;
        public boolean defaultSuggested;
        public Attendee defaultAttendee;
        public Hidden defaultHidden;
        public EventCard defaultCard;
        public EventOrganizer defaultOrganization;

        public JacksonModule() {
            super("Event");

            addSerializer(Event.class, new JacksonSerializer());

            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    // Matches Event and any subtype, such as AutoValue_Event. The defaults are
                    // copied at lookup time, so a setter called on the module afterwards only
                    // affects deserializers looked up later.
                    if (Event.class.isAssignableFrom(type.getRawClass())) {
                        return new JacksonDeserializer()
                                .setDefaultId(defaultId)
                                .setDefaultAttended(defaultAttended)
                                .setDefaultAccess(defaultAccess)
                                .setDefaultSuggested(defaultSuggested)
                                .setDefaultAttendee(defaultAttendee)
                                .setDefaultHidden(defaultHidden)
                                .setDefaultCard(defaultCard)
                                .setDefaultOrganization(defaultOrganization);
                    } else {
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            });
        }

        /**
         * Each setter returns the module so calls can be chained, as in new
         * JacksonModule().setDefaultId(...).setDefaultAttended(true).
         */
        public JacksonModule setDefaultId(String value) {
            defaultId = value;
            return this;
        }

        public JacksonModule setDefaultAttended(boolean value) {
            defaultAttended = value;
            return this;
        }

        public JacksonModule setDefaultAccess(boolean value) {
            defaultAccess = value;
            return this;
        }

        public JacksonModule setDefaultSuggested(boolean value) {
            defaultSuggested = value;
            return this;
        }

        public JacksonModule setDefaultAttendee(Attendee value) {
            defaultAttendee = value;
            return this;
        }

        public JacksonModule setDefaultHidden(Hidden value) {
            defaultHidden = value;
            return this;
        }

        public JacksonModule setDefaultCard(EventCard value) {
            defaultCard = value;
            return this;
        }

        public JacksonModule setDefaultOrganization(EventOrganizer value) {
            defaultOrganization = value;
            return this;
        }
    }

    @SuppressWarnings("all")
    public static final class JacksonDeserializer extends StdDeserializer<Event> implements ResolvableDeserializer {
        /**
         * Filled in by resolve and used directly by deserialize, so resolve must run first. The
         * three booleans need no deserializer because they go through _parseBooleanPrimitive.
         */
        public JsonDeserializer idDeserializer;
        public JsonDeserializer attendeeDeserializer;
        public JsonDeserializer hiddenDeserializer;
        public JsonDeserializer cardDeserializer;
        public JsonDeserializer organizationDeserializer;

        /**
         * Starting values for each field, set through the chained setters below.
         */
        public String defaultId;
        public boolean defaultAttended;
        public boolean defaultAccess;
        public boolean defaultSuggested;
        public Attendee defaultAttendee;
        public Hidden defaultHidden;
        public EventCard defaultCard;
        public EventOrganizer defaultOrganization;

        public JacksonDeserializer() {
            super(Event.class);
        }

        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            // Jackson calls this after building the deserializer because it implements
            // ResolvableDeserializer. The lookups use the DeserializationContext passed in here,
            // which the constructor does not receive.
            TypeFactory typeFactory = context.getTypeFactory();
            idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
            attendeeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Attendee.class));
            hiddenDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Hidden.class));
            cardDeserializer = context.findRootValueDeserializer(typeFactory.constructType(EventCard.class));
            organizationDeserializer = context.findRootValueDeserializer(typeFactory.constructType(EventOrganizer.class));
        }

        public JacksonDeserializer setDefaultId(String value) {
            defaultId = value;
            return this;
        }

        public JacksonDeserializer setDefaultAttended(boolean value) {
            defaultAttended = value;
            return this;
        }

        public JacksonDeserializer setDefaultAccess(boolean value) {
            defaultAccess = value;
            return this;
        }

        public JacksonDeserializer setDefaultSuggested(boolean value) {
            defaultSuggested = value;
            return this;
        }

        public JacksonDeserializer setDefaultAttendee(Attendee value) {
            defaultAttendee = value;
            return this;
        }

        public JacksonDeserializer setDefaultHidden(Hidden value) {
            defaultHidden = value;
            return this;
        }

        public JacksonDeserializer setDefaultCard(EventCard value) {
            defaultCard = value;
            return this;
        }

        public JacksonDeserializer setDefaultOrganization(EventOrganizer value) {
            defaultOrganization = value;
            return this;
        }

        @Override
        public Event deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
            // Stepping past START_OBJECT means the loop starts on a FIELD_NAME, or on END_OBJECT
            // for an empty object, whether the parser was positioned on the brace or already on
            // the first name.
            if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                parser.nextToken();
            }
            // Every field starts from its default, so for {} the result is built entirely from the
            // defaults, and any field the JSON omits keeps its default.
            String id = defaultId;            boolean attended = defaultAttended;            boolean access = defaultAccess;            boolean suggested = defaultSuggested;            Attendee attendee = defaultAttendee;            Hidden hidden = defaultHidden;            EventCard card = defaultCard;            EventOrganizer organization = defaultOrganization;
            // Each pass starts on a FIELD_NAME and ends on the last token of that field's value.
            // The nextToken at the bottom then moves to the next name or to END_OBJECT, which
            // stops the loop.
            while(parser.getCurrentToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                try {
                    parser.nextToken();
                    // Names are matched exactly and case-sensitively. If a name occurs twice, the
                    // later value overwrites the earlier one.
                    if (fieldName.equals("id")) {
                        // An explicit JSON null does not keep the default. It is replaced with the
                        // String deserializer's null value, so {"id": null} overrides a default
                        // id.
                        id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals("attended")) {
                        // Uses StdDeserializer's primitive boolean parsing, which applies the
                        // context's coercion rules to tokens other than true and false.
                        attended = _parseBooleanPrimitive(parser, context);
                    } else if (fieldName.equals("access")) {
                        access = _parseBooleanPrimitive(parser, context);
                    } else if (fieldName.equals("suggested")) {
                        suggested = _parseBooleanPrimitive(parser, context);
                    } else if (fieldName.equals("attendee")) {
                        attendee = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Attendee) attendeeDeserializer.getNullValue(context) : (Attendee) attendeeDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals("hidden")) {
                        hidden = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Hidden) hiddenDeserializer.getNullValue(context) : (Hidden) hiddenDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals("card")) {
                        card = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (EventCard) cardDeserializer.getNullValue(context) : (EventCard) cardDeserializer.deserialize(parser, context);
                    } else if (fieldName.equals("organization")) {
                        organization = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (EventOrganizer) organizationDeserializer.getNullValue(context) : (EventOrganizer) organizationDeserializer.deserialize(parser, context);
                    } else {
                        // Unknown fields are ignored. skipChildren moves to the closing token of a
                        // nested object or array and leaves a scalar where it is, so the nextToken
                        // below lands on the next field.
                        parser.skipChildren();
                    }
                } catch (Exception e) {
                    // Any failure, including one raised by a field deserializer, is rethrown as a
                    // JsonMappingException whose path names Event and the field being read, for
                    // example "card".
                    throw JsonMappingException.wrapWithPath(e, Event.class, fieldName);
                }
                parser.nextToken();
            }
            // The arguments follow the AutoValue_Event constructor order. Swapping two of the
            // three booleans would still compile but silently mix up attended, access and
            // suggested.
            return new AutoValue_Event(id, attended, access, suggested, attendee, hidden, card, organization);
        }
    }

    public static final class JacksonSerializer extends JsonSerializer<Event> {
        @Override
        public void serialize(Event value, JsonGenerator generator, SerializerProvider provider) throws IOException {
            // Plain serialization is the typed path with no TypeSerializer, so both paths write
            // the same fields.
            serializeWithType(value, generator, provider, null);
        }

        @Override
        public void serializeWithType(Event value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSerializer) throws IOException {
            // With polymorphic type handling, the TypeSerializer writes the opening brace together
            // with its type information; otherwise a bare object is started. The closing step
            // below mirrors this choice.
            if (null != typeSerializer) {
                typeSerializer.writeTypePrefixForObject(value, generator, Event.class);
            } else {
                generator.writeStartObject();
            }
            String field = null;
            try {
                field = "id";
                generator.writeFieldName("id");
                // Every field is written on each call, nulls included, in the order id, attended,
                // access, suggested, attendee, hidden, card, organization. field is updated before
                // each write so that it names whichever write fails.
                generator.writeString(value.id());                field = "attended";
                generator.writeFieldName("attended");
                generator.writeBoolean(value.attended());                field = "access";
                generator.writeFieldName("access");
                generator.writeBoolean(value.access());                field = "suggested";
                generator.writeFieldName("suggested");
                generator.writeBoolean(value.suggested());                field = "attendee";
                generator.writeFieldName("attendee");
                // The object-typed fields go through writeObject, which hands each value to
                // whatever serializer the generator's codec finds for it.
                generator.writeObject(value.attendee());                field = "hidden";
                generator.writeFieldName("hidden");
                generator.writeObject(value.hidden());                field = "card";
                generator.writeFieldName("card");
                generator.writeObject(value.card());                field = "organization";
                generator.writeFieldName("organization");
                generator.writeObject(value.organization());
            } catch (Exception e) {
                // Wraps the failure with the Event value and the field name, so an error from the
                // card serializer is reported at path "card".
                throw JsonMappingException.wrapWithPath(e, value, field);
            }
            if (null != typeSerializer) {
                typeSerializer.writeTypeSuffixForObject(value, generator);
            } else {
                generator.writeEndObject();
            }
        }
    }

}
