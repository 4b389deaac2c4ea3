/*
 * Converts Photo values to and from JSON objects with Jackson, using the five properties id, file,
 * description, type and priority. JacksonModule shares one JacksonSerializer and creates a new
 * JacksonDeserializer, loaded with the module's defaults, whenever a type assignable to Photo is
 * looked up. The deserializer resolves its per-property deserializers first, then walks the
 * object's fields in any order, skips unknown ones, keeps defaults for missing ones and builds an
 * AutoValue_Photo.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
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
 * Jackson serializer, deserializer and module for Photo, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Photo extends $$AutoValue_Photo {

  /**
   * Hands the five values unchanged and in declaration order to the parent constructor.
   */
  public $AutoValue_Photo(
      String id,
      Image file,
      String description,
      String type,
      Map<String, Double> priority) {
    super(id, file, description, type, priority);
  }

  /**
   * Registers the serializer and deserializer for Photo. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Defaults used for absent properties, null until set; the Image and Map defaults are passed
     * by reference to every Photo read without them.
     */
    public String defaultId;
    public Image defaultFile;
    public String defaultDescription;
    public String defaultType;
    public Map<String, Double> defaultPriority;

    public JacksonModule() {
      super("Photo");
      addSerializer(Photo.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Matches Photo and anything assignable to it; the defaults are read now, so later
          // setter calls only affect deserializers looked up afterwards.
          if (Photo.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultFile(defaultFile)
                .setDefaultDescription(defaultDescription)
                .setDefaultType(defaultType)
                .setDefaultPriority(defaultPriority);
          }
          // Other types go to the base lookup, to which this class adds nothing.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Chained setters, each storing one default and returning the module.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultFile(Image defaultFile) {
      this.defaultFile = defaultFile;
      return this;
    }

    public JacksonModule setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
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
  }

  public static final class JacksonSerializer extends JsonSerializer<Photo> {

    @Override
    public void serialize(Photo value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Untyped serialization takes the same path with no type serializer, giving a bare object.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Photo value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing the type serializer writes the opening and the type id; the suffix
      // call after the try block closes it.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Photo.class);
      } else {
        generator.writeStartObject();
      }
      // Set before each field name so a wrapped failure reports the property being written, e.g.
      // file when writeObject of the Image fails.
      String name = null;
      try {
        name = "id";
        generator.writeFieldName("id");
        // Every property is written, nulls included, in this fixed order.
        generator.writeString(value.id());
        name = "file";
        generator.writeFieldName("file");
        generator.writeObject(value.file());
        name = "description";
        generator.writeFieldName("description");
        generator.writeString(value.description());
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "priority";
        generator.writeFieldName("priority");
        generator.writeObject(value.priority());
      } catch (Exception e) {
        // Only failures inside the try block get a property path; prefix and suffix errors
        // propagate unwrapped.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<Photo> implements ResolvableDeserializer {

    /**
     * Filled only by resolve; deserialize dereferences them, so it relies on Jackson calling
     * resolve first.
     */
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> fileDeserializer;
    public JsonDeserializer<Object> descriptionDeserializer;
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> priorityDeserializer;
    public String defaultId;
    public Image defaultFile;
    public String defaultDescription;
    public String defaultType;
    public Map<String, Double> defaultPriority;

    public JacksonDeserializer() {
      super(Photo.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      fileDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Image.class));
      descriptionDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // The Map type carries its String key and Double value types so the map deserializer
      // converts entries rather than reading untyped values.
      priorityDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultFile(Image defaultFile) {
      this.defaultFile = defaultFile;
      return this;
    }

    public JacksonDeserializer setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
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

    @Override
    @SuppressWarnings("unchecked")
    public Photo deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // After this step the parser is on the first field name, or on END_OBJECT for {}, which
        // leaves all five defaults in place.
        parser.nextToken();
      }
      // Absent properties keep these defaults; an explicit JSON null replaces them with the
      // property deserializer's null value.
      String ai_id = defaultId;
      Image ai_file = defaultFile;
      String ai_description = defaultDescription;
      String ai_type = defaultType;
      Map<String, Double> ai_priority = defaultPriority;
      // For {"id":"p","x":1}, "p" is read for id, then x's number is left as is by skipChildren
      // and the advance reaches END_OBJECT, ending the loop.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          // Exact, case-sensitive matching; a repeated name overwrites the earlier value.
          if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("file")) {
            ai_file = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Image) fileDeserializer.getNullValue(context) : (Image) fileDeserializer.deserialize(parser, context);
          } else if (name.equals("description")) {
            ai_description = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) descriptionDeserializer.getNullValue(context) : (String) descriptionDeserializer.deserialize(parser, context);
          } else if (name.equals("type")) {
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("priority")) {
            ai_priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
          } else {
            // Unknown properties are skipped: objects and arrays up to their closing token,
            // scalars in place.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Anchored on the class because no Photo exists yet, plus the failing property name.
          throw JsonMappingException.wrapWithPath(e, Photo.class, name);
        }
        // Moves to the next field name or the closing END_OBJECT that ends the loop.
        parser.nextToken();
      }
      // Three arguments are String, so a reordering here would compile but swap property values.
      return new AutoValue_Photo(
          ai_id,
          ai_file,
          ai_description,
          ai_type,
          ai_priority);
    }
  }
}
