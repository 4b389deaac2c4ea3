/*
 * Converts Booth values to and from JSON objects with Jackson, one property at a time.
 * JacksonModule registers JacksonSerializer for Booth and a lookup that builds a fresh
 * JacksonDeserializer for any requested type assignable to Booth, copying the module's twelve
 * default values into it at lookup time. The serializer writes all twelve properties in a fixed
 * order. The deserializer starts every property at its default, overwrites those present in the
 * input, skips unknown keys and then constructs AutoValue_Booth. Its per-field delegate
 * deserializers stay null until resolve runs, and checked exceptions on both paths escape
 * unchanged through rethrow$.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.utils.JsonUtils;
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

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class $AutoValue_Booth extends $$AutoValue_Booth {

  /**
   * Hands all twelve properties to the superclass unchanged and in the same order as the
   * serializer writes them.
   */
  public $AutoValue_Booth(String type, String id, String name, String number, int color, Map<String, Double> priority, float left, float width, float top, float height, List<String> links, String featureId) {
    super(type, id, name, number, color, priority, left, width, top, height, links, featureId);
  }

  /**
   * Jackson module carrying per-property defaults for Booth deserialization; unset object defaults
   * are null and unset numeric defaults are 0.
   */
  public static final class JacksonModule extends SimpleModule {
    public String defaultType;
    public String defaultId;
    public String defaultName;
    public String defaultNumber;
    public int defaultColor;
    public Map<String, Double> defaultPriority;
    public float defaultLeft;
    public float defaultWidth;
    public float defaultTop;
    public float defaultHeight;
    public List<String> defaultLinks;
    public String defaultFeatureId;

    public JacksonModule() {
      // Registers the module under the name "Booth".
      super("Booth");
      addSerializer(Booth.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Matches Booth itself and any subtype such as AutoValue_Booth, so both requested types
          // get this deserializer.
          if (Booth.class.isAssignableFrom(type.getRawClass())) {
            // A new deserializer is built on each lookup, so defaults changed on the module
            // afterwards reach only deserializers created later.
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultName(defaultName);
            deserializer.setDefaultNumber(defaultNumber);
            deserializer.setDefaultColor(defaultColor);
            deserializer.setDefaultPriority(defaultPriority);
            deserializer.setDefaultLeft(defaultLeft);
            deserializer.setDefaultWidth(defaultWidth);
            deserializer.setDefaultTop(defaultTop);
            deserializer.setDefaultHeight(defaultHeight);
            deserializer.setDefaultLinks(defaultLinks);
            deserializer.setDefaultFeatureId(defaultFeatureId);
            return deserializer;
          }
          // Every type not assignable to Booth falls back to the standard SimpleDeserializers
          // lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each default setter returns this so calls can be chained, for example new
     * JacksonModule().setDefaultColor(c).setDefaultLinks(l).
     */
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultType(String defaultType) {this.defaultType = defaultType; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultId(String defaultId) {this.defaultId = defaultId; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultName(String defaultName) {this.defaultName = defaultName; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultNumber(String defaultNumber) {this.defaultNumber = defaultNumber; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultColor(int defaultColor) {this.defaultColor = defaultColor; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {this.defaultPriority = defaultPriority; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultLeft(float defaultLeft) {this.defaultLeft = defaultLeft; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultWidth(float defaultWidth) {this.defaultWidth = defaultWidth; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultTop(float defaultTop) {this.defaultTop = defaultTop; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultHeight(float defaultHeight) {this.defaultHeight = defaultHeight; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultLinks(List<String> defaultLinks) {this.defaultLinks = defaultLinks; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonModule setDefaultFeatureId(String defaultFeatureId) {this.defaultFeatureId = defaultFeatureId; return this;}
  }

  /**
   * Writes a Booth as a JSON object with keys type, id, name, number, color, priority, left,
   * width, top, height, links and featureId.
   */
  public static final class JacksonSerializer extends JsonSerializer<Booth> {
    @Override public void serialize(Booth value, JsonGenerator jgen, SerializerProvider provider)
    {
      // Passing a null TypeSerializer makes serializeWithType write a plain object with no type
      // information.
      serializeWithType(value, jgen, provider, null);
    }
    @Override public void serializeWithType(Booth value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer)
    {
      try {
        // With a TypeSerializer, the type prefix replaces writeStartObject and the matching suffix
        // replaces writeEndObject, so the two branches must stay paired.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject(value, jgen, Booth.class);
        } else {
          jgen.writeStartObject();
        }
        // Holds the key being written so that a failure can be reported against that property.
        String fieldName = null;
        try {
          fieldName = "type";
          jgen.writeFieldName("type");
          jgen.writeString(value.type());
          fieldName = "id";
          jgen.writeFieldName("id");
          jgen.writeString(value.id());
          fieldName = "name";
          jgen.writeFieldName("name");
          jgen.writeString(value.name());
          fieldName = "number";
          jgen.writeFieldName("number");
          jgen.writeString(value.number());
          fieldName = "color";
          jgen.writeFieldName("color");
          // Color is written as a plain integer number.
          jgen.writeNumber(value.color());
          fieldName = "priority";
          jgen.writeFieldName("priority");
          // writeObject hands the map to the generator's object codec, so priority is written as a
          // nested JSON object of numbers.
          jgen.writeObject(value.priority());
          fieldName = "left";
          jgen.writeFieldName("left");
          // The float is boxed to Float and written through writeObject; width, top and height
          // take the same path.
          jgen.writeObject(value.left());
          fieldName = "width";
          jgen.writeFieldName("width");
          jgen.writeObject(value.width());
          fieldName = "top";
          jgen.writeFieldName("top");
          jgen.writeObject(value.top());
          fieldName = "height";
          jgen.writeFieldName("height");
          jgen.writeObject(value.height());
          fieldName = "links";
          jgen.writeFieldName("links");
          jgen.writeObject(value.links());
          fieldName = "featureId";
          jgen.writeFieldName("featureId");
          jgen.writeString(value.featureId());
        }
        catch (Exception e) {
          // Wraps any failure in a JsonMappingException whose path names the owning Booth and the
          // key that was being written, for example "links".
          throw JsonMappingException.wrapWithPath(e, value, fieldName);
        }
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      }
      catch (Throwable t) {
        // Rethrows the original exception, or the wrapped mapping exception, without declaring a
        // checked exception on serialize.
        throw rethrow$(t);
      }
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is erased, so the cast has no effect at run time; it only lets the compiler accept the
      // throw. The RuntimeException return type lets callers write throw rethrow$(t).
      throw (T) thrown;
    }
  }

  /**
   * Reads a JSON object into AutoValue_Booth, using property deserializers looked up once in
   * resolve and the configured defaults for missing keys.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Booth> implements ResolvableDeserializer {
    /**
     * Delegates for the String, map and list properties, assigned in resolve; color and the float
     * properties do not use them.
     */
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> nameDeserializer;
    public JsonDeserializer<Object> numberDeserializer;
    public JsonDeserializer<Object> priorityDeserializer;
    public JsonDeserializer<Object> linksDeserializer;
    public JsonDeserializer<Object> featureIdDeserializer;

    /**
     * Starting values for each property; any key absent from the input keeps these.
     */
    public String defaultType;
    public String defaultId;
    public String defaultName;
    public String defaultNumber;
    public int defaultColor;
    public Map<String, Double> defaultPriority;
    public float defaultLeft;
    public float defaultWidth;
    public float defaultTop;
    public float defaultHeight;
    public List<String> defaultLinks;
    public String defaultFeatureId;

    /**
     * Registers Booth as the handled type with StdDeserializer.
     */
    public JacksonDeserializer() {
      super(Booth.class);
    }
    /**
     * Default setters return this for chaining and take effect only for objects read afterwards.
     */
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultType(String defaultType) {this.defaultType = defaultType; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultId(String defaultId) {this.defaultId = defaultId; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultName(String defaultName) {this.defaultName = defaultName; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultNumber(String defaultNumber) {this.defaultNumber = defaultNumber; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultColor(int defaultColor) {this.defaultColor = defaultColor; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {this.defaultPriority = defaultPriority; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultLeft(float defaultLeft) {this.defaultLeft = defaultLeft; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultWidth(float defaultWidth) {this.defaultWidth = defaultWidth; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultTop(float defaultTop) {this.defaultTop = defaultTop; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultHeight(float defaultHeight) {this.defaultHeight = defaultHeight; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultLinks(List<String> defaultLinks) {this.defaultLinks = defaultLinks; return this;}
    public com.brivivel.android.app.model.features.items.$AutoValue_Booth.JacksonDeserializer setDefaultFeatureId(String defaultFeatureId) {this.defaultFeatureId = defaultFeatureId; return this;}

    /**
     * Called by Jackson after construction. It looks up context deserializers for String,
     * Map<String, Double> and List<String> so that deserialize can delegate to them.
     */
    @Override public void resolve(DeserializationContext ctxt) throws JsonMappingException
    {
      TypeFactory typeFactory = ctxt.getTypeFactory();
      typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      numberDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      // A parametric type is built so that map values are read as Double rather than as untyped
      // numbers.
      priorityDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
      linksDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(String.class)));
      featureIdDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
    }
    @Override public Booth deserialize(JsonParser jp, DeserializationContext ctxt)
    {
      try {
        // Accepts a parser positioned either on START_OBJECT or already on the first field name;
        // in both cases the loop below starts on a FIELD_NAME or END_OBJECT.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // Each local starts at its default, so input {"name":"A"} yields name "A" and, with an
        // unconfigured deserializer, null strings, null collections and 0 for color and the four
        // floats.
        String type = defaultType;
        String id = defaultId;
        String name = defaultName;
        String number = defaultNumber;
        int color = defaultColor;
        Map<String, Double> priority = defaultPriority;
        float left = defaultLeft;
        float width = defaultWidth;
        float top = defaultTop;
        float height = defaultHeight;
        List<String> links = defaultLinks;
        String featureId = defaultFeatureId;
        // At the top of each iteration the current token is a field name. The loop ends on the
        // object's closing END_OBJECT.
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          final String key = jp.getCurrentName();
          try {
            // Moves from the field name to its value token before any delegate reads it.
            jp.nextToken();
            if (key.equals("type")) {
              // An explicit JSON null is turned into the delegate's null value rather than being
              // passed to deserialize; the other delegated properties follow the same pattern.
              type = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? typeDeserializer.getNullValue(ctxt) : typeDeserializer.deserialize(jp, ctxt));
            } else if (key.equals("id")) {
              id = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? idDeserializer.getNullValue(ctxt) : idDeserializer.deserialize(jp, ctxt));
            } else if (key.equals("name")) {
              name = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? nameDeserializer.getNullValue(ctxt) : nameDeserializer.deserialize(jp, ctxt));
            } else if (key.equals("number")) {
              number = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? numberDeserializer.getNullValue(ctxt) : numberDeserializer.deserialize(jp, ctxt));
            } else if (key.equals("color")) {
              // Color is read by a ColorIntDeserializer instance obtained from the context for
              // each occurrence, and its result is unboxed into the int.
              color = (Integer) ctxt.deserializerInstance(null, JsonUtils.ColorIntDeserializer.class).deserialize(jp, ctxt);
            } else if (key.equals("priority")) {
              priority = (Map<String, Double>) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? priorityDeserializer.getNullValue(ctxt) : priorityDeserializer.deserialize(jp, ctxt));
            } else if (key.equals("left")) {
              // StdDeserializer's helper parses the current token as a primitive float, applying
              // Jackson's usual coercion rules.
              left = _parseFloatPrimitive(jp, ctxt);
            } else if (key.equals("width")) {
              width = _parseFloatPrimitive(jp, ctxt);
            } else if (key.equals("top")) {
              top = _parseFloatPrimitive(jp, ctxt);
            } else if (key.equals("height")) {
              height = _parseFloatPrimitive(jp, ctxt);
            } else if (key.equals("links")) {
              links = (List<String>) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? linksDeserializer.getNullValue(ctxt) : linksDeserializer.deserialize(jp, ctxt));
            } else if (key.equals("featureId")) {
              featureId = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? featureIdDeserializer.getNullValue(ctxt) : featureIdDeserializer.deserialize(jp, ctxt));
            } else {
              // Unknown keys are ignored: skipChildren jumps past a nested object or array and
              // leaves scalar values in place.
              jp.skipChildren();
            }
          } catch (Exception e) {
            // Wraps the failure with a path naming Booth and the offending key, so errors point at
            // the property that failed.
            throw JsonMappingException.wrapWithPath(e, Booth.class, key);
          }
          // Advances past the value's last token to the next field name or to END_OBJECT. If a key
          // repeats, the later value overwrites the earlier one.
          jp.nextToken();
        }
        // Builds the value from the collected locals, whether each came from the input or from a
        // default.
        return new AutoValue_Booth(type, id, name, number, color, priority, left, width, top, height, links, featureId);
      }
      catch (Throwable t) {
        // Rethrows the failure unchanged, so the checked exceptions of parsing escape a method
        // that declares none.
        throw rethrow$(t);
      }
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
