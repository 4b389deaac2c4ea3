/*
 * Defines AutoValue_ChatBlacklistResponse, the concrete ChatBlacklistResponse that holds a list of
 * blocked ids, together with its Jackson JSON mapping. JacksonModule registers JacksonSerializer,
 * which writes a single "blockedIds" field. It also supplies a new JacksonDeserializer for each
 * lookup, carrying the module's default list. Jackson resolves the deserializer first to give it a
 * List<String> delegate, and deserialize then reads fields up to the closing brace and builds the
 * response. Errors inside a field are wrapped with their path, and every throwable is rethrown
 * unchecked.
 */
package com.brivivel.android.app.model.chat;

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
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.List;

public final class AutoValue_ChatBlacklistResponse extends $AutoValue_ChatBlacklistResponse {
  /**
   * Passes the list straight to the parent without checking it here.
   */
  public AutoValue_ChatBlacklistResponse(List<String> blockedIds) {
    super(blockedIds);
  }

  public static final class JacksonDeserializer
      extends StdDeserializer<com.brivivel.android.app.model.chat.ChatBlacklistResponse>
      implements ResolvableDeserializer {
    /**
     * Used when the JSON has no "blockedIds" field; null unless set.
     */
    public List<String> defaultBlockedIds;

    public JsonDeserializer blockedIdsDeserializer;

    public JacksonDeserializer() {
      super(com.brivivel.android.app.model.chat.ChatBlacklistResponse.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory factory = context.getTypeFactory();
      // Builds the type List<String> so the delegate yields a list of strings, e.g. ["a","b"]
      // becomes a two-element list.
      blockedIdsDeserializer = context.findRootValueDeserializer(factory.constructParametricType(
            List.class,
            factory.constructType(String.class)));
    }

    public JacksonDeserializer setDefaultBlockedIds(List<String> value) {
      this.defaultBlockedIds = value;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public com.brivivel.android.app.model.chat.ChatBlacklistResponse deserialize(
        JsonParser jp, DeserializationContext ctxt) {
      try {
        // Works whether the parser starts on { or is already on the first field name.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // An empty object {} returns defaultBlockedIds itself, the same list instance rather than
        // a copy.
        List<String> blockedIds = defaultBlockedIds;
        // loop until token equal to "}"
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          String propertyName = jp.getCurrentName();
          try {
            jp.nextToken();
            if (propertyName.equals("blockedIds")) {
              // A JSON null uses the delegate's null value instead of parsing; the unchecked cast
              // relies on the delegate resolved for List<String>.
              blockedIds = (List<String>) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? blockedIdsDeserializer.getNullValue(ctxt) : blockedIdsDeserializer
              .deserialize(jp, ctxt));
            } else {
              // Other fields are skipped along with any nested content, leaving the parser on the
              // value's last token for the nextToken below.
              jp.skipChildren();
            }
          } catch(Exception wrappedE) {
            // Adds ChatBlacklistResponse and the field name to the exception path.
            throw JsonMappingException.wrapWithPath(wrappedE, com.brivivel.android.app.model.chat.ChatBlacklistResponse.class, propertyName);
          }
          jp.nextToken();
        }
        // The parser is left on the closing END_OBJECT.
        return new com.brivivel.android.app.model.chat.AutoValue_ChatBlacklistResponse(blockedIds);
      } catch (Throwable thrown) {
        // Rethrown unchanged, because deserialize declares no checked exceptions.
        throw rethrow(thrown);
      }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The return type only lets callers write throw rethrow(...) so the compiler sees the branch
      // end; the call itself never returns.
      throw (T) thrown;
    }
  }


  public static final class JacksonSerializer
      extends JsonSerializer<com.brivivel.android.app.model.chat.ChatBlacklistResponse> {

    @Override
    public void serialize(com.brivivel.android.app.model.chat.ChatBlacklistResponse value, JsonGenerator jgen, SerializerProvider provider) {
      // Plain form with no type id, so braces are written directly.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(com.brivivel.android.app.model.chat.ChatBlacklistResponse value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
      try {
        // When present, the type serializer writes the opening and the type id in place of a bare
        // {.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject(value, jgen, com.brivivel.android.app.model.chat.ChatBlacklistResponse.class);
        } else {
          jgen.writeStartObject();
        }
        String propertyName = null;
        try {
          propertyName = "blockedIds";
          jgen.writeFieldName(propertyName);
          // writeObject hands the list to the generator's codec, which writes it as a JSON array;
          // a null list is written as JSON null.
          jgen.writeObject(value.blockedIds());
        } catch (Exception wrappedE) {
          throw JsonMappingException.wrapWithPath(wrappedE, value, propertyName);
        }
        // Closes with the same mechanism used to open, keeping the output balanced.
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }


  public static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
    public List<String> defaultBlockedIds;


    public JacksonModule() {
      super("ChatBlacklistResponse");
      // The serializer keeps no state, so one instance serves all writes of ChatBlacklistResponse.
      addSerializer(com.brivivel.android.app.model.chat.ChatBlacklistResponse.class, new JacksonSerializer());
      setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription desc) throws JsonMappingException {
          // Matches ChatBlacklistResponse and its subtypes such as
          // AutoValue_ChatBlacklistResponse; other types fall back to the base lookup.
          if (com.brivivel.android.app.model.chat.ChatBlacklistResponse.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            // Copies the module's current default, so setDefaultBlockedIds affects only
            // deserializers created after it.
            deserializer.setDefaultBlockedIds(defaultBlockedIds);
            return deserializer;
          }
          return super.findBeanDeserializer(type, config, desc);
        }
      });
    }

    public JacksonModule setDefaultBlockedIds(List<String> value) {
      this.defaultBlockedIds = value;
      return this;
    }

  }
}
