/*
 * Adds Jackson JSON support on top of the Hidden value class below it. JacksonModule registers
 * JacksonSerializer for writing. Whenever Jackson asks for a deserializer of Hidden or a subtype,
 * the module hands out a JacksonDeserializer preloaded with the module's default field values. The
 * deserializer reads the status, reason and by fields in any order, keeps the defaults for absent
 * fields, skips unknown fields and builds the concrete AutoValue_Hidden.
 */
package com.brivivel.android.app.model;

import java.io.IOException;

public abstract class $$AutoValue_Hidden extends $$$AutoValue_Hidden {


  public $$AutoValue_Hidden(
      boolean status,
      String reason,
      String by) {
    super(status, reason, by);
  }

  public static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
    public boolean defaultStatus;
    public String defaultReason;
    public String defaultBy;

    public JacksonModule() {
      super("Hidden");
      addSerializer(Hidden.class, new JacksonSerializer());
      // The defaults are read from the module's fields at the moment a deserializer is looked up,
      // not when the module is constructed, so the setters below affect lookups made after they
      // are called.
      setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
        @Override
        public com.fasterxml.jackson.databind.JsonDeserializer findBeanDeserializer(
            com.fasterxml.jackson.databind.JavaType type,
            com.fasterxml.jackson.databind.DeserializationConfig config,
            com.fasterxml.jackson.databind.BeanDescription beanDesc)
            throws com.fasterxml.jackson.databind.JsonMappingException {
          Class<?> rawClass = type.getRawClass();
          // isAssignableFrom also matches subclasses of Hidden, so they receive this deserializer
          // too and come back as AutoValue_Hidden.
          if (Hidden.class.isAssignableFrom(rawClass)) {
            JacksonDeserializer deser = new JacksonDeserializer();
            deser.setDefaultStatus(defaultStatus);
            deser.setDefaultReason(defaultReason);
            deser.setDefaultBy(defaultBy);
            return deser;
          } else {
            return super.findBeanDeserializer(type, config, beanDesc);
          }
        }
      });
    }

    public JacksonModule setDefaultBy(String defaultBy) {
      this.defaultBy = defaultBy;
      return this;
    }

    public JacksonModule setDefaultReason(String defaultReason) {
      this.defaultReason = defaultReason;
      return this;
    }

    public JacksonModule setDefaultStatus(boolean defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }
  }

  public static final class JacksonDeserializer
      extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<Hidden>
      implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {

    public com.fasterxml.jackson.databind.JsonDeserializer reasonDeserializer;
    public com.fasterxml.jackson.databind.JsonDeserializer byDeserializer;

    public boolean defaultStatus;
    public String defaultReason;
    public String defaultBy;

    public JacksonDeserializer() {
      super(Hidden.class);
    }

    /**
     * Jackson calls resolve on a ResolvableDeserializer before using it. Until resolve runs, both
     * String deserializers are null, and deserialize would fail on any reason or by field that is
     * present.
     */
    @Override
    public void resolve(com.fasterxml.jackson.databind.DeserializationContext context)
        throws com.fasterxml.jackson.databind.JsonMappingException {
      com.fasterxml.jackson.databind.type.TypeFactory typeFactory = context.getTypeFactory();
      reasonDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      byDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultBy(String defaultBy) {
      this.defaultBy = defaultBy;
      return this;
    }

    public JacksonDeserializer setDefaultReason(String defaultReason) {
      this.defaultReason = defaultReason;
      return this;
    }

    public JacksonDeserializer setDefaultStatus(boolean defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    @Override
    public Hidden deserialize(com.fasterxml.jackson.core.JsonParser parser, com.fasterxml.jackson.databind.DeserializationContext context)
        throws IOException, com.fasterxml.jackson.core.JsonProcessingException {
      // Works whether the parser sits on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Fields absent from the JSON keep the configured defaults. For example, with defaults
      // false, null and null, the input {"status":true} yields status true, reason null and by
      // null.
      boolean ai_status = defaultStatus;
      String ai_reason = defaultReason;
      String ai_by = defaultBy;
      // Each pass starts on a field name, moves to its value, consumes it, then steps to the next
      // field name or to the closing END_OBJECT.
      while (parser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("status")) {
            ai_status = _parseBooleanPrimitive(parser, context);
          } else if (name.equals("reason")) {
            // An explicit JSON null goes through the String deserializer's null value instead of
            // being parsed.
            ai_reason = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (String) reasonDeserializer.getNullValue(context) : (String) reasonDeserializer.deserialize(parser, context);
          } else if (name.equals("by")) {
            ai_by = parser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? (String) byDeserializer.getNullValue(context) : (String) byDeserializer.deserialize(parser, context);
          } else {
            // Unknown fields are ignored. skipChildren jumps past a nested object or array and
            // leaves a scalar value as it is, so the nextToken below still lands on the next
            // field.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Any failure is rethrown with the field name added to the path, so the error points at
          // the field that broke.
          throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, Hidden.class, name);
        }
        parser.nextToken();
      }
      return new AutoValue_Hidden(
          ai_status,
          ai_reason,
          ai_by);
    }
  }

  public static final class JacksonSerializer
      extends com.fasterxml.jackson.databind.JsonSerializer<Hidden> {

    @Override
    public void serialize(Hidden value, com.fasterxml.jackson.core.JsonGenerator generator, com.fasterxml.jackson.databind.SerializerProvider provider)
        throws IOException, com.fasterxml.jackson.core.JsonProcessingException {
      // A null TypeSerializer makes serializeWithType write a plain object with no type id.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Hidden value, com.fasterxml.jackson.core.JsonGenerator generator, com.fasterxml.jackson.databind.SerializerProvider provider, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer)
        throws IOException, com.fasterxml.jackson.core.JsonProcessingException {
      // With polymorphic typing, the type serializer writes the opening of the object together
      // with the type id, and the matching suffix below closes it.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Hidden.class);
      } else {
        generator.writeStartObject();
      }
      // name tracks the field being written, so a failure is reported with that field in its path.
      String name = null;
      try {
        name = "status";
        generator.writeFieldName("status");
        generator.writeBoolean(value.status());
        name = "reason";
        // All three fields are always written; a null reason or by becomes a JSON null.
        generator.writeFieldName("reason");
        generator.writeString(value.reason());
        name = "by";
        generator.writeFieldName("by");
        generator.writeString(value.by());
      } catch (Exception e) {
        throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }
}
