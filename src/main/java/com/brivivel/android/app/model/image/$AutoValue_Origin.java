/*
 * Reads and writes Origin as a flat JSON object with eight properties, in a fixed order and under
 * names that match the accessors. A module holds one default per property. On each lookup for
 * Origin or a subclass, it creates a deserializer carrying those defaults. Jackson then calls
 * resolve to fetch the String and CropResizeUrls deserializers, and deserialize walks the tokens,
 * replacing defaults with the values it finds. The three numeric properties are parsed as
 * primitives, while the nested cropResizeUrls object goes through whatever CropResizeUrls
 * serializer and deserializer the mapper has.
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
 * Jackson serializer, deserializer and module for Origin, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Origin extends $$AutoValue_Origin {

  public $AutoValue_Origin(
      String originId,
      String originUrl,
      String originFileName,
      double cropPosX,
      double cropPosY,
      int cropZoom,
      String cropUrl,
      CropResizeUrls cropResizeUrls) {
    // Hands every value to the parent, which stores them and defines equality.
    super(originId, originUrl, originFileName, cropPosX, cropPosY, cropZoom, cropUrl, cropResizeUrls);
  }

  /**
   * Registers the serializer and deserializer for Origin. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Holds one default per property. Reference defaults start as null and numeric ones as 0 or
     * 0.0 until a setter changes them.
     */
    public String defaultOriginId;
    public String defaultOriginUrl;
    public String defaultOriginFileName;
    public double defaultCropPosX;
    public double defaultCropPosY;
    public int defaultCropZoom;
    public String defaultCropUrl;
    public CropResizeUrls defaultCropResizeUrls;

    public JacksonModule() {
      super("Origin");
      addSerializer(Origin.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Any class assignable to Origin gets this deserializer; other types use the default
          // lookup.
          if (Origin.class.isAssignableFrom(type.getRawClass())) {
            // Copies the eight current defaults into a new deserializer, so later changes to the
            // module reach only deserializers made afterwards.
            return new JacksonDeserializer()
                .setDefaultOriginId(defaultOriginId)
                .setDefaultOriginUrl(defaultOriginUrl)
                .setDefaultOriginFileName(defaultOriginFileName)
                .setDefaultCropPosX(defaultCropPosX)
                .setDefaultCropPosY(defaultCropPosY)
                .setDefaultCropZoom(defaultCropZoom)
                .setDefaultCropUrl(defaultCropUrl)
                .setDefaultCropResizeUrls(defaultCropResizeUrls);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter stores one default and returns the module, so calls can be chained.
     */
    public JacksonModule setDefaultOriginId(String defaultOriginId) {
      this.defaultOriginId = defaultOriginId;
      return this;
    }

    public JacksonModule setDefaultOriginUrl(String defaultOriginUrl) {
      this.defaultOriginUrl = defaultOriginUrl;
      return this;
    }

    public JacksonModule setDefaultOriginFileName(String defaultOriginFileName) {
      this.defaultOriginFileName = defaultOriginFileName;
      return this;
    }

    public JacksonModule setDefaultCropPosX(double defaultCropPosX) {
      this.defaultCropPosX = defaultCropPosX;
      return this;
    }

    public JacksonModule setDefaultCropPosY(double defaultCropPosY) {
      this.defaultCropPosY = defaultCropPosY;
      return this;
    }

    public JacksonModule setDefaultCropZoom(int defaultCropZoom) {
      this.defaultCropZoom = defaultCropZoom;
      return this;
    }

    public JacksonModule setDefaultCropUrl(String defaultCropUrl) {
      this.defaultCropUrl = defaultCropUrl;
      return this;
    }

    public JacksonModule setDefaultCropResizeUrls(CropResizeUrls defaultCropResizeUrls) {
      this.defaultCropResizeUrls = defaultCropResizeUrls;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<Origin> {

    @Override
    public void serialize(Origin value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Plain writes reuse the typed path with a null type serializer.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Origin value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // When a type serializer is given, it writes an opening with type id information in place of
      // a bare START_OBJECT, and the matching suffix below closes it.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Origin.class);
      } else {
        generator.writeStartObject();
      }
      // Tracks the property being written, so a failure names it in the JSON path.
      String name = null;
      try {
        name = "originId";
        generator.writeFieldName("originId");
        generator.writeString(value.originId());
        name = "originUrl";
        generator.writeFieldName("originUrl");
        generator.writeString(value.originUrl());
        name = "originFileName";
        generator.writeFieldName("originFileName");
        generator.writeString(value.originFileName());
        name = "cropPosX";
        generator.writeFieldName("cropPosX");
        // The two doubles and the int are written as JSON numbers with no conversion.
        generator.writeNumber(value.cropPosX());
        name = "cropPosY";
        generator.writeFieldName("cropPosY");
        generator.writeNumber(value.cropPosY());
        name = "cropZoom";
        generator.writeFieldName("cropZoom");
        generator.writeNumber(value.cropZoom());
        name = "cropUrl";
        generator.writeFieldName("cropUrl");
        generator.writeString(value.cropUrl());
        name = "cropResizeUrls";
        generator.writeFieldName("cropResizeUrls");
        // The nested value goes through the generator's codec, so the mapper's CropResizeUrls
        // serializer decides its shape, such as "for_android" and "for_ios" with that type's
        // module registered.
        generator.writeObject(value.cropResizeUrls());
      } catch (Exception e) {
        // Rethrows any failure as a JsonMappingException with the current property name on its
        // path.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<Origin> implements ResolvableDeserializer {

    /**
     * Value deserializers for the reference properties, filled in by resolve. The doubles and the
     * int have none because they are parsed directly.
     */
    public JsonDeserializer<Object> originIdDeserializer;
    public JsonDeserializer<Object> originUrlDeserializer;
    public JsonDeserializer<Object> originFileNameDeserializer;
    public JsonDeserializer<Object> cropUrlDeserializer;
    public JsonDeserializer<Object> cropResizeUrlsDeserializer;
    /**
     * This deserializer's own copy of the module's defaults, used as starting values in
     * deserialize.
     */
    public String defaultOriginId;
    public String defaultOriginUrl;
    public String defaultOriginFileName;
    public double defaultCropPosX;
    public double defaultCropPosY;
    public int defaultCropZoom;
    public String defaultCropUrl;
    public CropResizeUrls defaultCropResizeUrls;

    public JacksonDeserializer() {
      super(Origin.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Jackson calls resolve before this deserializer is used, so the four String properties and
      // the nested CropResizeUrls all have deserializers when deserialize runs.
      originIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      originUrlDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      originFileNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      cropUrlDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      cropResizeUrlsDeserializer = context.findRootValueDeserializer(typeFactory.constructType(CropResizeUrls.class));
    }

    /**
     * Chainable setters that the module uses to copy its defaults in.
     */
    public JacksonDeserializer setDefaultOriginId(String defaultOriginId) {
      this.defaultOriginId = defaultOriginId;
      return this;
    }

    public JacksonDeserializer setDefaultOriginUrl(String defaultOriginUrl) {
      this.defaultOriginUrl = defaultOriginUrl;
      return this;
    }

    public JacksonDeserializer setDefaultOriginFileName(String defaultOriginFileName) {
      this.defaultOriginFileName = defaultOriginFileName;
      return this;
    }

    public JacksonDeserializer setDefaultCropPosX(double defaultCropPosX) {
      this.defaultCropPosX = defaultCropPosX;
      return this;
    }

    public JacksonDeserializer setDefaultCropPosY(double defaultCropPosY) {
      this.defaultCropPosY = defaultCropPosY;
      return this;
    }

    public JacksonDeserializer setDefaultCropZoom(int defaultCropZoom) {
      this.defaultCropZoom = defaultCropZoom;
      return this;
    }

    public JacksonDeserializer setDefaultCropUrl(String defaultCropUrl) {
      this.defaultCropUrl = defaultCropUrl;
      return this;
    }

    public JacksonDeserializer setDefaultCropResizeUrls(CropResizeUrls defaultCropResizeUrls) {
      this.defaultCropResizeUrls = defaultCropResizeUrls;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Origin deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Steps from START_OBJECT to the first field name, or to END_OBJECT for {}, in which case
        // all eight defaults are returned.
        parser.nextToken();
      }
      // Each property starts at its default, so only properties present in the JSON change the
      // result.
      String ai_originId = defaultOriginId;
      String ai_originUrl = defaultOriginUrl;
      String ai_originFileName = defaultOriginFileName;
      double ai_cropPosX = defaultCropPosX;
      double ai_cropPosY = defaultCropPosY;
      int ai_cropZoom = defaultCropZoom;
      String ai_cropUrl = defaultCropUrl;
      CropResizeUrls ai_cropResizeUrls = defaultCropResizeUrls;
      // For example, for {"cropZoom":2,"originUrl":null} the loop sets cropZoom to 2, sets
      // originUrl to the String deserializer's null value, and leaves the other six at their
      // defaults.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Moves from the field name onto its value.
          parser.nextToken();
          if (name.equals("originId")) {
            // A JSON null is not parsed but replaced by the deserializer's null value. If a
            // property appears twice, the later value wins.
            ai_originId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) originIdDeserializer.getNullValue(context) : (String) originIdDeserializer.deserialize(parser, context);
          } else if (name.equals("originUrl")) {
            ai_originUrl = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) originUrlDeserializer.getNullValue(context) : (String) originUrlDeserializer.deserialize(parser, context);
          } else if (name.equals("originFileName")) {
            ai_originFileName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) originFileNameDeserializer.getNullValue(context) : (String) originFileNameDeserializer.deserialize(parser, context);
          } else if (name.equals("cropPosX")) {
            // Primitive properties skip the null branch and are read by the StdDeserializer
            // helper, which turns the current token into a double.
            ai_cropPosX = _parseDoublePrimitive(parser, context);
          } else if (name.equals("cropPosY")) {
            ai_cropPosY = _parseDoublePrimitive(parser, context);
          } else if (name.equals("cropZoom")) {
            // The int zoom is read the same way, through the int helper.
            ai_cropZoom = _parseIntPrimitive(parser, context);
          } else if (name.equals("cropUrl")) {
            ai_cropUrl = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) cropUrlDeserializer.getNullValue(context) : (String) cropUrlDeserializer.deserialize(parser, context);
          } else if (name.equals("cropResizeUrls")) {
            // A nested object is read by the CropResizeUrls deserializer, which leaves the parser
            // on that object's END_OBJECT, so the step at the loop end lands on the next field.
            ai_cropResizeUrls = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (CropResizeUrls) cropResizeUrlsDeserializer.getNullValue(context) : (CropResizeUrls) cropResizeUrlsDeserializer.deserialize(parser, context);
          } else {
            // Unknown properties are skipped together with their whole subtree.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Wraps any failure with Origin and the property name, so errors show where in the JSON
          // they occurred.
          throw JsonMappingException.wrapWithPath(e, Origin.class, name);
        }
        // Steps to the next field name or to the closing END_OBJECT, which ends the loop.
        parser.nextToken();
      }
      // The argument order must match the parent constructor's parameters, since several share a
      // type and a swap would still compile.
      return new AutoValue_Origin(
          ai_originId,
          ai_originUrl,
          ai_originFileName,
          ai_cropPosX,
          ai_cropPosY,
          ai_cropZoom,
          ai_cropUrl,
          ai_cropResizeUrls);
    }
  }
}
