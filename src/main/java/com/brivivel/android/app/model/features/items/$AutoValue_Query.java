/*
 * Converts Query values to and from JSON objects holding query, type, id and priority.
 * JacksonModule registers a shared JacksonSerializer and, on each lookup for a Query type, creates
 * a JacksonDeserializer carrying the module's current defaults. Jackson resolves that
 * deserializer's four delegates before calling deserialize, which starts from the defaults and
 * overwrites each property present in the JSON before building an AutoValue_Query.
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
 * Jackson serializer, deserializer and module for Query, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Query extends $$AutoValue_Query {

  /**
   * Forwards the four properties to the parent constructor in the same order.
   */
  public $AutoValue_Query(
      String query,
      String type,
      String id,
      Map<String, Double> priority) {
    super(query, type, id, priority);
  }

  /**
   * Registers the serializer and deserializer for Query. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These fields are null until set, and they are read at each deserializer lookup rather than
     * when the module is constructed.
     */
    public String defaultQuery;
    public String defaultType;
    public String defaultId;
    public Map<String, Double> defaultPriority;

    public JacksonModule() {
      super("Query");
      addSerializer(Query.class, new JacksonSerializer());
      // Every lookup builds a new deserializer, but a default priority map is passed by reference
      // and so is shared by all of them.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Any subclass of Query matches here as well; the deserializer still returns an
          // AutoValue_Query.
          if (Query.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultQuery(defaultQuery)
                .setDefaultType(defaultType)
                .setDefaultId(defaultId)
                .setDefaultPriority(defaultPriority);
          }
          // Other types go to the base lookup, which has nothing registered here.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Returns the module so that the defaults can be chained together.
     */
    public JacksonModule setDefaultQuery(String defaultQuery) {
      this.defaultQuery = defaultQuery;
      return this;
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }
  }

  /**
   * Writes query, type, id and priority in that fixed order on every call.
   */
  public static final class JacksonSerializer extends JsonSerializer<Query> {

    @Override
    public void serialize(Query value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // With no type serializer, the fields are framed by plain object markers.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Query value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // The type prefix written here must be matched by the suffix call after the fields.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Query.class);
      } else {
        generator.writeStartObject();
      }
      // Records the current property so that a failure is reported against it; an exception from
      // value.priority() is wrapped with the path priority.
      String name = null;
      try {
        name = "query";
        generator.writeFieldName("query");
        generator.writeString(value.query());
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "priority";
        generator.writeFieldName("priority");
        generator.writeObject(value.priority());
      } catch (Exception e) {
        // On failure the exception is rethrown with its path, and the closing marker is not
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
   * Reads a Query from one JSON object, falling back to the defaults for absent keys; resolve must
   * run before deserialize.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Query> implements ResolvableDeserializer {

    /**
     * These delegates are null until resolve assigns them.
     */
    public JsonDeserializer<Object> queryDeserializer;
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> priorityDeserializer;
    public String defaultQuery;
    public String defaultType;
    public String defaultId;
    public Map<String, Double> defaultPriority;

    public JacksonDeserializer() {
      super(Query.class);
    }

    /**
     * Resolves three String delegates and one Map<String, Double> delegate through the context.
     */
    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      queryDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      priorityDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
    }

    public JacksonDeserializer setDefaultQuery(String defaultQuery) {
      this.defaultQuery = defaultQuery;
      return this;
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    /**
     * Leaves the parser on the object's END_OBJECT token when it returns.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Query deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // For an empty object this lands directly on END_OBJECT, so the loop is skipped and all
        // four defaults are returned.
        parser.nextToken();
      }
      // A key absent from the JSON keeps its default; {"query":"q"} changes only query.
      String ai_query = defaultQuery;
      String ai_type = defaultType;
      String ai_id = defaultId;
      Map<String, Double> ai_priority = defaultPriority;
      // One field per pass: read the name, advance to the value, handle it, then advance again. A
      // duplicate key is handled again, so the last one wins.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("query")) {
            // A JSON null uses the delegate's null value, so an explicit null replaces the default
            // query instead of keeping it.
            ai_query = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) queryDeserializer.getNullValue(context) : (String) queryDeserializer.deserialize(parser, context);
          } else if (name.equals("type")) {
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("priority")) {
            ai_priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
          } else {
            // Unknown keys are skipped together with any nested object or array, so the reader
            // reaches the following field.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Wraps the error with Query as the target and the current field name in its path.
          throw JsonMappingException.wrapWithPath(e, Query.class, name);
        }
        parser.nextToken();
      }
      // The argument order query, type, id, priority must match AutoValue_Query's constructor.
      return new AutoValue_Query(
          ai_query,
          ai_type,
          ai_id,
          ai_priority);
    }
  }
}
