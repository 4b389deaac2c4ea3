/*
 * Adds JSON support for Image as an object with "origin" and "id", where origin is a nested object
 * handled by whatever Origin serializer and deserializer the mapper has. A module registers the
 * serializer and builds a fresh deserializer carrying the module's defaults on each lookup.
 * Jackson resolves that deserializer, which fetches the Origin and String deserializers, before
 * deserialize walks the tokens and builds the value.
 */
package com.brivivel.android.app.model.image;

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
 * Jackson serializer, deserializer and module for Image, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Image extends $$AutoValue_Image {

  public $AutoValue_Image(
      Origin origin,
      String id) {
    super(origin, id);
  }

  /**
   * Registers the serializer and deserializer for Image. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    public Origin defaultOrigin;
    public String defaultId;

    public JacksonModule() {
      super("Image");
      addSerializer(Image.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Matches Image and any subclass; everything else goes to the default lookup.
          if (Image.class.isAssignableFrom(type.getRawClass())) {
            // Each lookup gets a new deserializer holding the defaults as they stand at that
            // moment.
            return new JacksonDeserializer()
                .setDefaultOrigin(defaultOrigin)
                .setDefaultId(defaultId);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultOrigin(Origin defaultOrigin) {
      this.defaultOrigin = defaultOrigin;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<Image> {

    @Override
    public void serialize(Image value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Delegates with a null type serializer, so plain writes emit only START_OBJECT, the two
      // fields and END_OBJECT.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Image value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing on, the type serializer writes type id information around the
      // fields instead of the bare braces.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Image.class);
      } else {
        generator.writeStartObject();
      }
      String name = null;
      try {
        name = "origin";
        generator.writeFieldName("origin");
        // Passes the nested Origin to the generator's codec, so the mapper's Origin serializer
        // writes it as a sub-object.
        generator.writeObject(value.origin());
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
      } catch (Exception e) {
        // Wraps the failure with the property that was being written, so the path shows "origin"
        // or "id".
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<Image> implements ResolvableDeserializer {

    public JsonDeserializer<Object> originDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public Origin defaultOrigin;
    public String defaultId;

    public JacksonDeserializer() {
      super(Image.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Origin is looked up as a value type of its own, so a nested origin object is read by the
      // Origin deserializer known to the context.
      originDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Origin.class));
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultOrigin(Origin defaultOrigin) {
      this.defaultOrigin = defaultOrigin;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Image deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      Origin ai_origin = defaultOrigin;
      String ai_id = defaultId;
      // On entry the parser sits on the first field name, or on END_OBJECT for {}, in which case
      // both defaults are returned unchanged.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("origin")) {
            // The Origin deserializer consumes the nested object up to its END_OBJECT, leaving the
            // parser on the last token as the nextToken below expects.
            ai_origin = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Origin) originDeserializer.getNullValue(context) : (Origin) originDeserializer.deserialize(parser, context);
          } else if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else {
            // Skips values of unknown properties, whole subtrees included.
            parser.skipChildren();
          }
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, Image.class, name);
        }
        // Moves to the next field name or to the END_OBJECT that ends the loop.
        parser.nextToken();
      }
      // Builds the result from the collected values, so absent properties carry their defaults.
      return new AutoValue_Image(
          ai_origin,
          ai_id);
    }
  }
}
