/*
 * Maps a ProfileSession to and from a flat JSON object with the keys current, name, token,
 * platform and latestActivity. JacksonModule registers JacksonSerializer and, on each deserializer
 * lookup for ProfileSession or a subtype, builds a new JacksonDeserializer that carries the
 * module's current defaults. Jackson must call resolve on that deserializer before deserialize,
 * because deserialize reads through the delegates that resolve stores. In both directions a
 * failure becomes a JsonMappingException whose path names the field being handled, and deserialize
 * builds its result as an AutoValue_ProfileSession.
 */
package com.brivivel.android.app.model.profile;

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
import java.util.Date;

/**
 * Jackson serializer, deserializer and module for ProfileSession, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_ProfileSession extends $$AutoValue_ProfileSession {

  /**
   * Only hands the five values to the parent; deserialize and the Parcelable creator both build
   * instances through the concrete AutoValue_ProfileSession subclass.
   */
  public $AutoValue_ProfileSession(
      boolean current,
      String name,
      String token,
      String platform,
      Date latestActivity) {
    super(current, name, token, platform, latestActivity);
  }

  /**
   * Registers the serializer and deserializer for ProfileSession. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These are false and null until a setter runs, and each lookup copies them, so a change made
     * later does not reach a deserializer that was already returned.
     */
    public boolean defaultCurrent;
    public String defaultName;
    public String defaultToken;
    public String defaultPlatform;
    public Date defaultLatestActivity;

    public JacksonModule() {
      super("ProfileSession");
      addSerializer(ProfileSession.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches ProfileSession and any subclass such as
          // AutoValue_ProfileSession, so requests for the concrete type are served here too; every
          // other type falls back to the plain SimpleDeserializers lookup.
          if (ProfileSession.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultCurrent(defaultCurrent)
                .setDefaultName(defaultName)
                .setDefaultToken(defaultToken)
                .setDefaultPlatform(defaultPlatform)
                .setDefaultLatestActivity(defaultLatestActivity);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultCurrent(boolean defaultCurrent) {
      this.defaultCurrent = defaultCurrent;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonModule setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    public JacksonModule setDefaultPlatform(String defaultPlatform) {
      this.defaultPlatform = defaultPlatform;
      return this;
    }

    public JacksonModule setDefaultLatestActivity(Date defaultLatestActivity) {
      this.defaultLatestActivity = defaultLatestActivity;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<ProfileSession> {

    @Override
    public void serialize(ProfileSession value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Passes no type serializer, so the plain object start and end markers are written.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(ProfileSession value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing on, the type prefix writes the object's opening together with its
      // type id in place of writeStartObject; the suffix at the end takes the same branch.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, ProfileSession.class);
      } else {
        generator.writeStartObject();
      }
      // Holds the key being written so that a failure names it in its path; it is set before the
      // first write, so it is never null inside the catch.
      String name = null;
      try {
        name = "current";
        generator.writeFieldName("current");
        generator.writeBoolean(value.current());
        name = "name";
        generator.writeFieldName("name");
        generator.writeString(value.name());
        name = "token";
        generator.writeFieldName("token");
        generator.writeString(value.token());
        name = "platform";
        generator.writeFieldName("platform");
        generator.writeString(value.platform());
        name = "latestActivity";
        generator.writeFieldName("latestActivity");
        // writeObject hands the nullable Date to the serializer the mapper has for it, so its JSON
        // form follows the ObjectMapper's date settings.
        generator.writeObject(value.latestActivity());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<ProfileSession> implements ResolvableDeserializer {

    /**
     * Filled by resolve and dereferenced by deserialize, so resolve has to run first; current has
     * no delegate because it is read with the StdDeserializer boolean helper.
     */
    public JsonDeserializer<Object> nameDeserializer;
    public JsonDeserializer<Object> tokenDeserializer;
    public JsonDeserializer<Object> platformDeserializer;
    public JsonDeserializer<Object> latestActivityDeserializer;
    /**
     * Copied from the module at lookup time; each value stays in the result when its key is absent
     * from the JSON.
     */
    public boolean defaultCurrent;
    public String defaultName;
    public String defaultToken;
    public String defaultPlatform;
    public Date defaultLatestActivity;

    public JacksonDeserializer() {
      super(ProfileSession.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Takes the deserializers that the context has for String and Date, so the mapper's own
      // settings, such as its date format, apply to these fields.
      nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      tokenDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      platformDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      latestActivityDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Date.class));
    }

    public JacksonDeserializer setDefaultCurrent(boolean defaultCurrent) {
      this.defaultCurrent = defaultCurrent;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonDeserializer setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    public JacksonDeserializer setDefaultPlatform(String defaultPlatform) {
      this.defaultPlatform = defaultPlatform;
      return this;
    }

    public JacksonDeserializer setDefaultLatestActivity(Date defaultLatestActivity) {
      this.defaultLatestActivity = defaultLatestActivity;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileSession deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Each local starts at its default; with no defaults set, {"name":"Pixel"} yields current
      // false, name Pixel, and token, platform and latestActivity null.
      boolean ai_current = defaultCurrent;
      String ai_name = defaultName;
      String ai_token = defaultToken;
      String ai_platform = defaultPlatform;
      Date ai_latestActivity = defaultLatestActivity;
      // Each pass starts on a field name; the loop stops on the object's END_OBJECT and leaves it
      // as the current token.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("current")) {
            // The helper returns a primitive boolean, so current never ends up null.
            ai_current = _parseBooleanPrimitive(parser, context);
          } else if (name.equals("name")) {
            // An explicit JSON null goes through getNullValue instead of deserialize, and it
            // replaces the default instead of leaving it in place.
            ai_name = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) nameDeserializer.getNullValue(context) : (String) nameDeserializer.deserialize(parser, context);
          } else if (name.equals("token")) {
            ai_token = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) tokenDeserializer.getNullValue(context) : (String) tokenDeserializer.deserialize(parser, context);
          } else if (name.equals("platform")) {
            ai_platform = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) platformDeserializer.getNullValue(context) : (String) platformDeserializer.deserialize(parser, context);
          } else if (name.equals("latestActivity")) {
            ai_latestActivity = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Date) latestActivityDeserializer.getNullValue(context) : (Date) latestActivityDeserializer.deserialize(parser, context);
          } else {
            // Unknown keys are ignored: skipChildren passes over a nested object or array and does
            // nothing for a scalar.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // The path gets the type and the key, so a malformed latestActivity, for example, is
          // reported at that key.
          throw JsonMappingException.wrapWithPath(e, ProfileSession.class, name);
        }
        // Each branch leaves the parser on the last token of its value; this step moves it to the
        // next key or to END_OBJECT.
        parser.nextToken();
      }
      return new AutoValue_ProfileSession(
          ai_current,
          ai_name,
          ai_token,
          ai_platform,
          ai_latestActivity);
    }
  }
}
