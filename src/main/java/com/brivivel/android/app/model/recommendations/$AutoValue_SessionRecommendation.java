/*
 * Adds JSON reading and writing for session recommendations. JacksonModule registers
 * JacksonSerializer, and its SimpleDeserializers returns a new JacksonDeserializer seeded with the
 * module's default sessionId. Jackson calls resolve on that deserializer before using it, and
 * resolve fetches the String deserializer that deserialize relies on. Writing produces one
 * sessionId field, and failures are wrapped with the field name as their path.
 */
package com.brivivel.android.app.model.recommendations;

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
 * Jackson serializer, deserializer and module for SessionRecommendation, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_SessionRecommendation extends $$AutoValue_SessionRecommendation {

  public $AutoValue_SessionRecommendation(
      String sessionId) {
    super(sessionId);
  }

  /**
   * Registers the serializer and deserializer for SessionRecommendation. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Read each time a deserializer is created, so a later setDefaultSessionId affects only
     * deserializers created afterwards. If it stays null, JSON without sessionId ends in a
     * NullPointerException.
     */
    public String defaultSessionId;

    public JacksonModule() {
      super("SessionRecommendation");
      addSerializer(SessionRecommendation.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subclasses, so a request for
          // AutoValue_SessionRecommendation gets this deserializer too.
          if (SessionRecommendation.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultSessionId(defaultSessionId);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultSessionId(String defaultSessionId) {
      this.defaultSessionId = defaultSessionId;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<SessionRecommendation> {

    @Override
    public void serialize(SessionRecommendation value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // A null TypeSerializer writes a plain object with no type info, e.g. {"sessionId":"s1"}.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(SessionRecommendation value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, SessionRecommendation.class);
      } else {
        generator.writeStartObject();
      }
      // name tracks the field being written so wrapWithPath can report where the failure happened.
      String name = null;
      try {
        name = "sessionId";
        generator.writeFieldName("sessionId");
        generator.writeString(value.sessionId());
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

  public static final class JacksonDeserializer extends StdDeserializer<SessionRecommendation> implements ResolvableDeserializer {

    /**
     * Stays null until resolve runs, and deserialize dereferences it, so resolve must come first.
     */
    public JsonDeserializer<Object> sessionIdDeserializer;
    public String defaultSessionId;

    public JacksonDeserializer() {
      super(SessionRecommendation.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      sessionIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultSessionId(String defaultSessionId) {
      this.defaultSessionId = defaultSessionId;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SessionRecommendation deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Starts from the default, so an object without sessionId keeps it; a sessionId field
      // overwrites it.
      String ai_sessionId = defaultSessionId;
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        // The parser sits on a field name here; the nextToken below moves to its value.
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("sessionId")) {
            // A JSON null goes through the String deserializer's null value instead of
            // deserialize.
            ai_sessionId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) sessionIdDeserializer.getNullValue(context) : (String) sessionIdDeserializer.deserialize(parser, context);
          } else {
            // Unknown fields are skipped whole, nested content included, so
            // {"sessionId":"s1","extra":{"a":1}} yields s1.
            parser.skipChildren();
          }
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, SessionRecommendation.class, name);
        }
        // Moves past the value, to the next field name or to END_OBJECT, which ends the loop.
        parser.nextToken();
      }
      // If ai_sessionId is still null, the parent constructor throws NullPointerException. This
      // happens outside the try, so the error carries no path.
      return new AutoValue_SessionRecommendation(
          ai_sessionId);
    }
  }
}
