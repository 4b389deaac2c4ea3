/*
 * Converts Session.Settings values to and from six-property JSON objects through Jackson.
 * JacksonModule registers one JacksonSerializer and overrides the deserializer lookup. Each lookup
 * for Settings then gets a new JacksonDeserializer holding a copy of the module's current
 * defaults. The serializer always writes all six keys in a fixed order, while the deserializer
 * takes them in any order, skips unknown keys and keeps the default for missing ones. Jackson must
 * call resolve before deserialize, because resolve fills in the per-property deserializers that
 * deserialize uses.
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

import java.io.IOException;
import java.util.List;

import org.threeten.bp.ZoneId;

/**
 * Jackson serializer, deserializer and module for Session.Settings, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Session_Settings extends $$AutoValue_Session_Settings {

  /**
   * Passes the six values to the parent constructor in declaration order; the deserializer
   * supplies them in this same order when it builds AutoValue_Session_Settings.
   */
  public $AutoValue_Session_Settings(
      ZoneId zoneId,
      String featureId,
      String featureName,
      List<Track> trackList,
      boolean multiTracks,
      boolean personalized) {
    super(zoneId, featureId, featureName, trackList, multiTracks, personalized);
  }

  /**
   * Registers the serializer and deserializer for Settings. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Fallback values for properties absent from the JSON; the object-typed ones stay null and the
     * two booleans stay false unless a setter is called.
     */
    public ZoneId defaultZoneId;
    public String defaultFeatureId;
    public String defaultFeatureName;
    public List<Track> defaultTrackList;
    public boolean defaultMultiTracks;
    public boolean defaultPersonalized;

    public JacksonModule() {
      super("Settings");
      addSerializer(Session.Settings.class, new JacksonSerializer());
      // Replaces the module's deserializer lookup with an override instead of registering one
      // fixed instance, so the defaults are read when Jackson asks for a deserializer, not when
      // the module is built.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subtypes of Session.Settings, so a lookup for a subclass
          // receives this deserializer as well.
          if (Session.Settings.class.isAssignableFrom(type.getRawClass())) {
            // The defaults are copied at lookup time: changing a module default after a
            // deserializer has been handed out does not affect that deserializer.
            return new JacksonDeserializer()
                .setDefaultZoneId(defaultZoneId)
                .setDefaultFeatureId(defaultFeatureId)
                .setDefaultFeatureName(defaultFeatureName)
                .setDefaultTrackList(defaultTrackList)
                .setDefaultMultiTracks(defaultMultiTracks)
                .setDefaultPersonalized(defaultPersonalized);
          }
          // Every other type falls through to the base lookup, so this module does not change how
          // other classes are read.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter stores one default and returns the module for chaining; it only affects
     * deserializers looked up after it runs.
     */
    public JacksonModule setDefaultZoneId(ZoneId defaultZoneId) {
      this.defaultZoneId = defaultZoneId;
      return this;
    }

    public JacksonModule setDefaultFeatureId(String defaultFeatureId) {
      this.defaultFeatureId = defaultFeatureId;
      return this;
    }

    public JacksonModule setDefaultFeatureName(String defaultFeatureName) {
      this.defaultFeatureName = defaultFeatureName;
      return this;
    }

    public JacksonModule setDefaultTrackList(List<Track> defaultTrackList) {
      this.defaultTrackList = defaultTrackList;
      return this;
    }

    public JacksonModule setDefaultMultiTracks(boolean defaultMultiTracks) {
      this.defaultMultiTracks = defaultMultiTracks;
      return this;
    }

    public JacksonModule setDefaultPersonalized(boolean defaultPersonalized) {
      this.defaultPersonalized = defaultPersonalized;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<Session.Settings> {

    @Override
    public void serialize(Session.Settings value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Plain serialization reuses the typed path with no type serializer, so the object gets
      // ordinary braces and no type id.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Session.Settings value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing on, the type serializer writes the opening token together with the
      // type id, and the suffix below closes it; otherwise a bare brace is used on both ends.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Session.Settings.class);
      } else {
        generator.writeStartObject();
      }
      // name always holds the property being written, so a failure while writing trackList, for
      // example, is reported at path trackList of this value.
      String name = null;
      try {
        name = "zoneId";
        generator.writeFieldName("zoneId");
        // zoneId and trackList go through writeObject, which picks the mapper's serializer for
        // ZoneId and List<Track>; the strings and booleans are written directly.
        generator.writeObject(value.zoneId());
        name = "featureId";
        generator.writeFieldName("featureId");
        generator.writeString(value.featureId());
        name = "featureName";
        generator.writeFieldName("featureName");
        generator.writeString(value.featureName());
        name = "trackList";
        generator.writeFieldName("trackList");
        generator.writeObject(value.trackList());
        name = "multiTracks";
        generator.writeFieldName("multiTracks");
        generator.writeBoolean(value.multiTracks());
        name = "personalized";
        generator.writeFieldName("personalized");
        generator.writeBoolean(value.personalized());
      } catch (Exception e) {
        // Any exception in the block, including generator I/O errors, is rethrown as a
        // JsonMappingException carrying the value and the failing property name.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<Session.Settings> implements ResolvableDeserializer {

    /**
     * Deserializers for the four object-typed properties. They are null until resolve runs, so
     * deserialize cannot work before resolve. The booleans need none.
     */
    public JsonDeserializer<Object> zoneIdDeserializer;
    public JsonDeserializer<Object> featureIdDeserializer;
    public JsonDeserializer<Object> featureNameDeserializer;
    public JsonDeserializer<Object> trackListDeserializer;
    public ZoneId defaultZoneId;
    public String defaultFeatureId;
    public String defaultFeatureName;
    public List<Track> defaultTrackList;
    public boolean defaultMultiTracks;
    public boolean defaultPersonalized;

    public JacksonDeserializer() {
      super(Session.Settings.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      zoneIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(ZoneId.class));
      featureIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      featureNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // trackList is looked up as List<Track>, so the elements are read as Track rather than as
      // untyped values such as maps.
      trackListDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Track.class)));
    }

    public JacksonDeserializer setDefaultZoneId(ZoneId defaultZoneId) {
      this.defaultZoneId = defaultZoneId;
      return this;
    }

    public JacksonDeserializer setDefaultFeatureId(String defaultFeatureId) {
      this.defaultFeatureId = defaultFeatureId;
      return this;
    }

    public JacksonDeserializer setDefaultFeatureName(String defaultFeatureName) {
      this.defaultFeatureName = defaultFeatureName;
      return this;
    }

    public JacksonDeserializer setDefaultTrackList(List<Track> defaultTrackList) {
      this.defaultTrackList = defaultTrackList;
      return this;
    }

    public JacksonDeserializer setDefaultMultiTracks(boolean defaultMultiTracks) {
      this.defaultMultiTracks = defaultMultiTracks;
      return this;
    }

    public JacksonDeserializer setDefaultPersonalized(boolean defaultPersonalized) {
      this.defaultPersonalized = defaultPersonalized;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Session.Settings deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Moves onto the first field name, or onto END_OBJECT when the object is empty.
        parser.nextToken();
      }
      // Every property starts at its default. For {} the loop never runs and the result is built
      // entirely from defaults.
      ZoneId ai_zoneId = defaultZoneId;
      String ai_featureId = defaultFeatureId;
      String ai_featureName = defaultFeatureName;
      List<Track> ai_trackList = defaultTrackList;
      boolean ai_multiTracks = defaultMultiTracks;
      boolean ai_personalized = defaultPersonalized;
      // At the top of each pass the parser sits on a field name. Inside the try it moves to the
      // value and consumes it, and the closing nextToken moves to the next name or to the
      // END_OBJECT that ends the loop.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          // Keys are matched exactly and case-sensitively; a repeated key is read again and its
          // last occurrence wins.
          if (name.equals("zoneId")) {
            // An explicit JSON null is not passed to deserialize; the property deserializer's
            // getNullValue result is used instead.
            ai_zoneId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (ZoneId) zoneIdDeserializer.getNullValue(context) : (ZoneId) zoneIdDeserializer.deserialize(parser, context);
          } else if (name.equals("featureId")) {
            ai_featureId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureIdDeserializer.getNullValue(context) : (String) featureIdDeserializer.deserialize(parser, context);
          } else if (name.equals("featureName")) {
            ai_featureName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureNameDeserializer.getNullValue(context) : (String) featureNameDeserializer.deserialize(parser, context);
          } else if (name.equals("trackList")) {
            ai_trackList = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Track>) trackListDeserializer.getNullValue(context) : (List<Track>) trackListDeserializer.deserialize(parser, context);
          } else if (name.equals("multiTracks")) {
            // Booleans are read with StdDeserializer's primitive helper, so no resolved
            // deserializer is involved for multiTracks or personalized.
            ai_multiTracks = _parseBooleanPrimitive(parser, context);
          } else if (name.equals("personalized")) {
            ai_personalized = _parseBooleanPrimitive(parser, context);
          } else {
            // Unknown keys are ignored: skipChildren jumps over a nested object or array and does
            // nothing for a scalar. For example, {"featureId":"a","extra":[1,2]} yields featureId
            // "a" with every other property at its default.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Errors are rethrown tagged with the Settings class and the key being read, so the
          // message points at the offending property.
          throw JsonMappingException.wrapWithPath(e, Session.Settings.class, name);
        }
        parser.nextToken();
      }
      // The arguments must stay in this order; featureId and featureName are both String, so
      // swapping them would still compile.
      return new AutoValue_Session_Settings(
          ai_zoneId,
          ai_featureId,
          ai_featureName,
          ai_trackList,
          ai_multiTracks,
          ai_personalized);
    }
  }
}
