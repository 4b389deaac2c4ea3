/*
 * Converts DeviceInfo.Version values to and from JSON objects with Jackson and builds them through
 * the parent class's constructor. JacksonModule registers JacksonSerializer for
 * DeviceInfo.Version. On each deserializer lookup for that type or a subtype, the module hands out
 * a new JacksonDeserializer loaded with its current defaults. The JSON keys are sdk_int, base_os,
 * codeName and release; two of them differ from the accessor names, and the serializer and
 * deserializer must keep the same four. sdk is a primitive int parsed by StdDeserializer's own int
 * handling, so resolve fetches value deserializers only for the three String properties.
 */
package com.brivivel.android.app.model;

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
 * Jackson serializer, deserializer and module for DeviceInfo.Version, on top of the fields held by the
 * parent class.
 */
public final class AutoValue_DeviceInfo_Version extends $AutoValue_DeviceInfo_Version {

  /**
   * The parameter order matches the call in deserialize and the order passed on to super.
   */
  public AutoValue_DeviceInfo_Version(
      int sdk,
      String baseOS,
      String codeName,
      String release) {
    super(sdk, baseOS, codeName, release);
  }

  /**
   * Registers the serializer and deserializer for Version. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These fallbacks are read when findBeanDeserializer runs. defaultSdk starts at 0 and the
     * Strings at null, so an object without sdk_int yields sdk 0 unless a default was set.
     */
    public int defaultSdk;
    public String defaultBaseOS;
    public String defaultCodeName;
    public String defaultRelease;

    public JacksonModule() {
      super("Version");
      addSerializer(DeviceInfo.Version.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Matches DeviceInfo.Version and its subclasses, such as AutoValue_DeviceInfo_Version. A
          // new deserializer is built on each lookup, so later changes to the defaults reach later
          // lookups.
          if (DeviceInfo.Version.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultSdk(defaultSdk)
                .setDefaultBaseOS(defaultBaseOS)
                .setDefaultCodeName(defaultCodeName)
                .setDefaultRelease(defaultRelease);
          }
          // Every other type goes to the base lookup, to which this module adds no mappings.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultSdk(int defaultSdk) {
      this.defaultSdk = defaultSdk;
      return this;
    }

    public JacksonModule setDefaultBaseOS(String defaultBaseOS) {
      this.defaultBaseOS = defaultBaseOS;
      return this;
    }

    public JacksonModule setDefaultCodeName(String defaultCodeName) {
      this.defaultCodeName = defaultCodeName;
      return this;
    }

    public JacksonModule setDefaultRelease(String defaultRelease) {
      this.defaultRelease = defaultRelease;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<DeviceInfo.Version> {

    @Override
    public void serialize(DeviceInfo.Version value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // A plain write is a typed write with no type serializer, so both paths share one body.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(DeviceInfo.Version value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, DeviceInfo.Version.class);
      } else {
        generator.writeStartObject();
      }
      String name = null;
      try {
        // The key is recorded before each write so that a failure is reported under it. sdk goes
        // out as a JSON number under sdk_int, and baseOS under base_os, not under the accessor
        // names.
        name = "sdk_int";
        generator.writeFieldName("sdk_int");
        generator.writeNumber(value.sdk());
        name = "base_os";
        generator.writeFieldName("base_os");
        generator.writeString(value.baseOS());
        name = "codeName";
        generator.writeFieldName("codeName");
        generator.writeString(value.codeName());
        name = "release";
        generator.writeFieldName("release");
        generator.writeString(value.release());
      } catch (Exception e) {
        // Rethrows any failure as a JsonMappingException whose path names value and the key being
        // written.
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
   * The value deserializer fields stay null until Jackson calls resolve. sdk has no such field
   * because it is parsed as a primitive int.
   */
  public static final class JacksonDeserializer extends StdDeserializer<DeviceInfo.Version> implements ResolvableDeserializer {

    public JsonDeserializer<Object> baseOSDeserializer;
    public JsonDeserializer<Object> codeNameDeserializer;
    public JsonDeserializer<Object> releaseDeserializer;
    public int defaultSdk;
    public String defaultBaseOS;
    public String defaultCodeName;
    public String defaultRelease;

    public JacksonDeserializer() {
      super(DeviceInfo.Version.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      baseOSDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      codeNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      releaseDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultSdk(int defaultSdk) {
      this.defaultSdk = defaultSdk;
      return this;
    }

    public JacksonDeserializer setDefaultBaseOS(String defaultBaseOS) {
      this.defaultBaseOS = defaultBaseOS;
      return this;
    }

    public JacksonDeserializer setDefaultCodeName(String defaultCodeName) {
      this.defaultCodeName = defaultCodeName;
      return this;
    }

    public JacksonDeserializer setDefaultRelease(String defaultRelease) {
      this.defaultRelease = defaultRelease;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeviceInfo.Version deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Steps onto the first key. For {} it steps onto END_OBJECT instead, which leaves every
        // property at its default.
        parser.nextToken();
      }
      int ai_sdk = defaultSdk;
      String ai_baseOS = defaultBaseOS;
      String ai_codeName = defaultCodeName;
      String ai_release = defaultRelease;
      // Each pass reads a key and its value, then moves to the next key or to END_OBJECT. A
      // repeated key keeps its last value.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("sdk_int")) {
            // _parseIntPrimitive reads the int from the current token through StdDeserializer, so
            // this property needs no entry in resolve and cannot hold null.
            ai_sdk = _parseIntPrimitive(parser, context);
          } else if (name.equals("base_os")) {
            // A JSON null becomes the String deserializer's null value instead of a call to
            // deserialize.
            ai_baseOS = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) baseOSDeserializer.getNullValue(context) : (String) baseOSDeserializer.deserialize(parser, context);
          } else if (name.equals("codeName")) {
            ai_codeName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) codeNameDeserializer.getNullValue(context) : (String) codeNameDeserializer.deserialize(parser, context);
          } else if (name.equals("release")) {
            ai_release = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) releaseDeserializer.getNullValue(context) : (String) releaseDeserializer.deserialize(parser, context);
          } else {
            // Unknown keys are skipped whole, including any nested object or array under them.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // The rethrown exception carries DeviceInfo.Version and the key in its path; for
          // example, a non-numeric sdk_int reports sdk_int.
          throw JsonMappingException.wrapWithPath(e, DeviceInfo.Version.class, name);
        }
        parser.nextToken();
      }
      // Any property absent from the JSON arrives here as the default that was set at lookup time.
      return new AutoValue_DeviceInfo_Version(
          ai_sdk,
          ai_baseOS,
          ai_codeName,
          ai_release);
    }
  }
}
