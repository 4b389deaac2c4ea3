/*
 * Adds JSON support for CropResizeUrls. A module registers a serializer that writes the two
 * strings as "for_android" and "for_ios", plus a lookup that builds a deserializer reading them
 * back token by token. The module holds per-field defaults and copies them into each deserializer
 * it creates. Jackson then calls resolve to fetch the String deserializers before deserialize
 * runs, and deserialize ends by building the value from the collected fields.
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
 * Jackson serializer, deserializer and module for CropResizeUrls, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_CropResizeUrls extends $$AutoValue_CropResizeUrls {

  public $AutoValue_CropResizeUrls(
      String android,
      String ios) {
    super(android, ios);
  }

  /**
   * Registers the serializer and deserializer for CropResizeUrls. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    public String defaultAndroid;
    public String defaultIos;

    /**
     * The module is named "CropResizeUrls". One serializer instance serves every write, while a
     * new deserializer is made for each lookup below.
     */
    public JacksonModule() {
      super("CropResizeUrls");
      addSerializer(CropResizeUrls.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also accepts subclasses of CropResizeUrls, so a request for the
          // concrete class gets this deserializer too. Any other type falls through to the default
          // lookup.
          if (CropResizeUrls.class.isAssignableFrom(type.getRawClass())) {
            // The defaults are read at lookup time, so setting them on the module after a
            // deserializer was handed out does not change that deserializer.
            return new JacksonDeserializer()
                .setDefaultAndroid(defaultAndroid)
                .setDefaultIos(defaultIos);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultAndroid(String defaultAndroid) {
      this.defaultAndroid = defaultAndroid;
      return this;
    }

    public JacksonModule setDefaultIos(String defaultIos) {
      this.defaultIos = defaultIos;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<CropResizeUrls> {

    @Override
    public void serialize(CropResizeUrls value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Untyped writes reuse the typed path with no type serializer, so both produce the same
      // field layout.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(CropResizeUrls value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, CropResizeUrls.class);
      } else {
        generator.writeStartObject();
      }
      // Records the property being written, so a failure is reported with its JSON path.
      String name = null;
      try {
        // JSON names differ from accessor names: android() is written as "for_android" and ios()
        // as "for_ios", and the deserializer expects the same names.
        name = "for_android";
        generator.writeFieldName("for_android");
        generator.writeString(value.android());
        name = "for_ios";
        generator.writeFieldName("for_ios");
        generator.writeString(value.ios());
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

  public static final class JacksonDeserializer extends StdDeserializer<CropResizeUrls> implements ResolvableDeserializer {

    public JsonDeserializer<Object> androidDeserializer;
    public JsonDeserializer<Object> iosDeserializer;
    public String defaultAndroid;
    public String defaultIos;

    public JacksonDeserializer() {
      super(CropResizeUrls.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Both properties use the context's String deserializer. These fields stay null until
      // Jackson calls resolve, which deserialize relies on.
      androidDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      iosDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultAndroid(String defaultAndroid) {
      this.defaultAndroid = defaultAndroid;
      return this;
    }

    public JacksonDeserializer setDefaultIos(String defaultIos) {
      this.defaultIos = defaultIos;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CropResizeUrls deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Properties missing from the JSON keep the defaults copied from the module, which are null
      // unless set.
      String ai_android = defaultAndroid;
      String ai_ios = defaultIos;
      // For example, for {"for_ios":"x","extra":[1]} the loop sets ios to "x", skips the array
      // under "extra", reaches END_OBJECT and leaves android at its default.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Moves from the field name onto its value, which the branches below consume.
          parser.nextToken();
          if (name.equals("for_android")) {
            // A JSON null is mapped through the String deserializer's null value instead of being
            // parsed. If a key repeats, the later value overwrites the earlier one.
            ai_android = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) androidDeserializer.getNullValue(context) : (String) androidDeserializer.deserialize(parser, context);
          } else if (name.equals("for_ios")) {
            ai_ios = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) iosDeserializer.getNullValue(context) : (String) iosDeserializer.deserialize(parser, context);
          } else {
            // Unknown properties are skipped whole, nested objects and arrays included, so the
            // parser ends on the value's last token.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Rethrows any failure as a JsonMappingException that carries the property name in its
          // path.
          throw JsonMappingException.wrapWithPath(e, CropResizeUrls.class, name);
        }
        // Steps past the value onto the next field name or the closing END_OBJECT.
        parser.nextToken();
      }
      return new AutoValue_CropResizeUrls(
          ai_android,
          ai_ios);
    }
  }
}
