/*
 * Converts AboutSection values to and from JSON objects with Jackson, on top of the seven fields
 * kept by the parent class. The module registers a serializer for AboutSection. Through
 * findBeanDeserializer it also hands out a fresh deserializer for any type assignable to
 * AboutSection, seeded with the module's per-property defaults. Jackson must call resolve on that
 * deserializer before deserialize, because resolve fills in the per-property delegates that
 * deserialize calls. Reading starts from the defaults, overwrites each property that appears in
 * the JSON, then builds an AutoValue_AboutSection from the results.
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
import java.util.Map;

/**
 * Jackson serializer, deserializer and module for AboutSection, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_AboutSection extends $$AutoValue_AboutSection {

  /**
   * Passes all seven values to the parent constructor in the same order. The order must match the
   * parent's parameters position by position: six of them are Strings, so a swap would still
   * compile.
   */
  public $AutoValue_AboutSection(
      String id,
      String title,
      String content,
      String type,
      Map<String, Double> priority,
      String featureId,
      String featureName) {
    super(id, title, content, type, priority, featureId, featureName);
  }

  /**
   * Registers the serializer and deserializer for AboutSection. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Defaults start as null, so a missing property yields null unless one of the setters below
     * has supplied a value.
     */
    public String defaultId;
    public String defaultTitle;
    public String defaultContent;
    public String defaultType;
    public Map<String, Double> defaultPriority;
    public String defaultFeatureId;
    public String defaultFeatureName;

    public JacksonModule() {
      super("AboutSection");
      addSerializer(AboutSection.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Uses isAssignableFrom, so a request for AboutSection itself or any subtype of it gets
          // this deserializer. Every other type falls through to the inherited lookup.
          if (AboutSection.class.isAssignableFrom(type.getRawClass())) {
            // A new deserializer is built on each call, so defaults changed on the module later
            // are used by any later lookup made through this method.
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultTitle(defaultTitle)
                .setDefaultContent(defaultContent)
                .setDefaultType(defaultType)
                .setDefaultPriority(defaultPriority)
                .setDefaultFeatureId(defaultFeatureId)
                .setDefaultFeatureName(defaultFeatureName);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module so calls can be chained. It only stores the value and does no
     * validation.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public JacksonModule setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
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
  }

  public static final class JacksonSerializer extends JsonSerializer<AboutSection> {

    @Override
    public void serialize(AboutSection value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Delegates with a null type serializer, which makes the output a plain object opened by
      // writeStartObject and closed by writeEndObject.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(AboutSection value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // When Jackson supplies a TypeSerializer for polymorphic output, its prefix takes the place
      // of the bare opening brace and its suffix is written at the end.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, AboutSection.class);
      } else {
        generator.writeStartObject();
      }
      // name tracks the property being written, so a failure partway through is reported under
      // that property's path. For example, an error while writing the priority map is wrapped
      // under "priority".
      String name = null;
      try {
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "title";
        generator.writeFieldName("title");
        generator.writeString(value.title());
        name = "content";
        generator.writeFieldName("content");
        generator.writeString(value.content());
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "priority";
        generator.writeFieldName("priority");
        // priority goes through writeObject, so the map is written as a nested JSON value; the
        // other six properties are plain strings.
        generator.writeObject(value.priority());
        name = "featureId";
        generator.writeFieldName("featureId");
        generator.writeString(value.featureId());
        name = "featureName";
        generator.writeFieldName("featureName");
        generator.writeString(value.featureName());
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

  public static final class JacksonDeserializer extends StdDeserializer<AboutSection> implements ResolvableDeserializer {

    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> titleDeserializer;
    public JsonDeserializer<Object> contentDeserializer;
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> priorityDeserializer;
    public JsonDeserializer<Object> featureIdDeserializer;
    public JsonDeserializer<Object> featureNameDeserializer;
    public String defaultId;
    public String defaultTitle;
    public String defaultContent;
    public String defaultType;
    public Map<String, Double> defaultPriority;
    public String defaultFeatureId;
    public String defaultFeatureName;

    public JacksonDeserializer() {
      super(AboutSection.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Looks up one delegate per property from the context: String for six of them and
      // Map<String, Double> for priority. These fields stay null until this method runs.
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      titleDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      contentDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      priorityDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
      featureIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      featureNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public JacksonDeserializer setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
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

    @Override
    @SuppressWarnings("unchecked")
    public AboutSection deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Each local starts from its default. An empty object {} reaches END_OBJECT straight away,
      // so the loop body never runs and all seven values are defaults.
      String ai_id = defaultId;
      String ai_title = defaultTitle;
      String ai_content = defaultContent;
      String ai_type = defaultType;
      Map<String, Double> ai_priority = defaultPriority;
      String ai_featureId = defaultFeatureId;
      String ai_featureName = defaultFeatureName;
      // Each pass starts on a FIELD_NAME token. It reads the name, steps onto the value and
      // consumes it; the nextToken at the end then moves to the next field name or to END_OBJECT.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("id")) {
            // An explicit JSON null takes the delegate's null value instead of the default, so
            // "id": null overrides a non-null defaultId. If a property repeats, the last
            // occurrence wins, since each branch just reassigns its local.
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("title")) {
            ai_title = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) titleDeserializer.getNullValue(context) : (String) titleDeserializer.deserialize(parser, context);
          } else if (name.equals("content")) {
            ai_content = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) contentDeserializer.getNullValue(context) : (String) contentDeserializer.deserialize(parser, context);
          } else if (name.equals("type")) {
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("priority")) {
            ai_priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
          } else if (name.equals("featureId")) {
            ai_featureId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureIdDeserializer.getNullValue(context) : (String) featureIdDeserializer.deserialize(parser, context);
          } else if (name.equals("featureName")) {
            ai_featureName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureNameDeserializer.getNullValue(context) : (String) featureNameDeserializer.deserialize(parser, context);
          } else {
            // Unknown properties are ignored. skipChildren jumps past a nested object or array so
            // the loop stays lined up on the next field, and does nothing for a scalar value.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Any failure, including a type mismatch from a delegate, is rethrown with the offending
          // property name on its path.
          throw JsonMappingException.wrapWithPath(e, AboutSection.class, name);
        }
        parser.nextToken();
      }
      // Arguments go in the same order as the parent constructor's parameters.
      return new AutoValue_AboutSection(
          ai_id,
          ai_title,
          ai_content,
          ai_type,
          ai_priority,
          ai_featureId,
          ai_featureName);
    }
  }
}
