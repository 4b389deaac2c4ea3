/*
 * Converts ScheduleFeature.Settings values to and from JSON with Jackson. JacksonModule holds
 * default values and, each time Jackson asks it for a deserializer for Settings or a subtype,
 * builds a new JacksonDeserializer carrying the module's current defaults. JacksonSerializer
 * writes the four properties in a fixed order. JacksonDeserializer reads them in any order, skips
 * unknown properties, keeps the default for any property that is absent, and returns an
 * AutoValue_ScheduleFeature_Settings. Its resolve step must run before deserialize, because the
 * timeZone value is read through a String deserializer that resolve looks up.
 */
package com.brivivel.android.app.model.features.guide;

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

/**
 * Jackson serializer, deserializer and module for ScheduleFeature.Settings, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_ScheduleFeature_Settings extends $$AutoValue_ScheduleFeature_Settings {

  public $AutoValue_ScheduleFeature_Settings(
      String timeZone,
      boolean multiTrack,
      boolean isPersonalized,
      boolean forRegistration) {
    super(timeZone, multiTrack, isPersonalized, forRegistration);
  }

  /**
   * Registers the serializer and deserializer for Settings. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These are read when findBeanDeserializer runs, not when the module is built. Unset, the time
     * zone default is null and each boolean default is false.
     */
    public String defaultTimeZone;
    public boolean defaultMultiTrack;
    public boolean defaultIsPersonalized;
    public boolean defaultForRegistration;

    public JacksonModule() {
      super("Settings");
      addSerializer(ScheduleFeature.Settings.class, new JacksonSerializer());
      // Replaces the module's deserializer set with an anonymous subclass, so the Settings
      // deserializer can be built on demand from the module's fields.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subclasses such as AutoValue_ScheduleFeature_Settings,
          // so asking for a concrete subtype still reaches this deserializer.
          if (ScheduleFeature.Settings.class.isAssignableFrom(type.getRawClass())) {
            // Each lookup gets a new instance holding a copy of the defaults as they are at that
            // moment.
            return new JacksonDeserializer()
                .setDefaultTimeZone(defaultTimeZone)
                .setDefaultMultiTrack(defaultMultiTrack)
                .setDefaultIsPersonalized(defaultIsPersonalized)
                .setDefaultForRegistration(defaultForRegistration);
          }
          // Every other type goes to the base SimpleDeserializers lookup, to which this module
          // adds no mappings.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * The setters return the module so calls can be chained, as WebViewFeature.jacksonModule does
     * for its own module.
     */
    public JacksonModule setDefaultTimeZone(String defaultTimeZone) {
      this.defaultTimeZone = defaultTimeZone;
      return this;
    }

    public JacksonModule setDefaultMultiTrack(boolean defaultMultiTrack) {
      this.defaultMultiTrack = defaultMultiTrack;
      return this;
    }

    public JacksonModule setDefaultIsPersonalized(boolean defaultIsPersonalized) {
      this.defaultIsPersonalized = defaultIsPersonalized;
      return this;
    }

    public JacksonModule setDefaultForRegistration(boolean defaultForRegistration) {
      this.defaultForRegistration = defaultForRegistration;
      return this;
    }
  }

  /**
   * Writes a Settings value as one JSON object with timeZone, multiTrack, isPersonalized and
   * forRegistration, in that order.
   */
  public static final class JacksonSerializer extends JsonSerializer<ScheduleFeature.Settings> {

    @Override
    public void serialize(ScheduleFeature.Settings value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // A null TypeSerializer makes serializeWithType write a plain object with no type
      // information.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(ScheduleFeature.Settings value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // When polymorphic typing is active, the type serializer opens the object and adds its type
      // marker instead of the plain start-object token, and it closes it again at the end.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, ScheduleFeature.Settings.class);
      } else {
        generator.writeStartObject();
      }
      // Set to each property's name before that property is written, so a failure is reported
      // under the property being written, for example "multiTrack" if writing the boolean fails.
      String name = null;
      try {
        name = "timeZone";
        generator.writeFieldName("timeZone");
        generator.writeString(value.timeZone());
        name = "multiTrack";
        generator.writeFieldName("multiTrack");
        generator.writeBoolean(value.multiTrack());
        name = "isPersonalized";
        generator.writeFieldName("isPersonalized");
        generator.writeBoolean(value.isPersonalized());
        name = "forRegistration";
        generator.writeFieldName("forRegistration");
        generator.writeBoolean(value.forRegistration());
      } catch (Exception e) {
        // Any exception, checked or not, is rethrown as a JsonMappingException whose path names
        // this value and the current property.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * Builds a Settings value from a JSON object, starting from defaults copied in by JacksonModule.
   */
  public static final class JacksonDeserializer extends StdDeserializer<ScheduleFeature.Settings> implements ResolvableDeserializer {

    /**
     * Remains null until resolve runs, and deserialize uses it for the timeZone property.
     */
    public JsonDeserializer<Object> timeZoneDeserializer;
    public String defaultTimeZone;
    public boolean defaultMultiTrack;
    public boolean defaultIsPersonalized;
    public boolean defaultForRegistration;

    public JacksonDeserializer() {
      super(ScheduleFeature.Settings.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Jackson calls resolve on a ResolvableDeserializer after building it. This stores the
      // context's deserializer for String, which handles timeZone values.
      timeZoneDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultTimeZone(String defaultTimeZone) {
      this.defaultTimeZone = defaultTimeZone;
      return this;
    }

    public JacksonDeserializer setDefaultMultiTrack(boolean defaultMultiTrack) {
      this.defaultMultiTrack = defaultMultiTrack;
      return this;
    }

    public JacksonDeserializer setDefaultIsPersonalized(boolean defaultIsPersonalized) {
      this.defaultIsPersonalized = defaultIsPersonalized;
      return this;
    }

    public JacksonDeserializer setDefaultForRegistration(boolean defaultForRegistration) {
      this.defaultForRegistration = defaultForRegistration;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ScheduleFeature.Settings deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Starting every local from its default means a property missing from the JSON keeps the
      // module's value. For example, {"multiTrack":true} gives the default time zone, multiTrack
      // true, and default values for the other two.
      String ai_timeZone = defaultTimeZone;
      boolean ai_multiTrack = defaultMultiTrack;
      boolean ai_isPersonalized = defaultIsPersonalized;
      boolean ai_forRegistration = defaultForRegistration;
      // At the top of each pass the parser sits on a field name. The body moves to the value,
      // consumes it, and then steps to the next field name or to the closing END_OBJECT that ends
      // the loop.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("timeZone")) {
            // An explicit JSON null takes the String deserializer's null value instead of the
            // default, so "timeZone":null does not fall back to defaultTimeZone.
            ai_timeZone = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) timeZoneDeserializer.getNullValue(context) : (String) timeZoneDeserializer.deserialize(parser, context);
          } else if (name.equals("multiTrack")) {
            // The token is turned into a primitive by _parseBooleanPrimitive. A JSON null here is
            // handled by that method and is never replaced by the default.
            ai_multiTrack = _parseBooleanPrimitive(parser, context);
          } else if (name.equals("isPersonalized")) {
            ai_isPersonalized = _parseBooleanPrimitive(parser, context);
          } else if (name.equals("forRegistration")) {
            ai_forRegistration = _parseBooleanPrimitive(parser, context);
          } else {
            // Unknown properties are ignored. skipChildren moves past a nested object or array,
            // and it leaves a scalar value in place for the nextToken below to step over.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // The path records the Settings class and the property that failed, since no value
          // object exists yet.
          throw JsonMappingException.wrapWithPath(e, ScheduleFeature.Settings.class, name);
        }
        // Moves from the value just consumed to the next field name or to END_OBJECT.
        parser.nextToken();
      }
      // Builds the Parcelable subclass so that the deserialized settings can be put in a Parcel.
      return new AutoValue_ScheduleFeature_Settings(
          ai_timeZone,
          ai_multiTrack,
          ai_isPersonalized,
          ai_forRegistration);
    }
  }
}
