/*
 * Converts Place values to and from JSON objects with twelve properties: the coordinates lat and
 * lng, seven string properties, the priority map, the group list of strings and a nested
 * placeGroup of type Group. JacksonModule registers one shared JacksonSerializer, and on each
 * deserializer lookup for a Place type it builds a new JacksonDeserializer carrying the module's
 * current defaults. Jackson calls resolve on that deserializer to fill in delegates for the ten
 * non-coordinate properties before deserialize runs. The coordinates are handled apart from the
 * rest: they are primitive doubles that are written as numbers and parsed directly, with no
 * delegate.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.features.items.Group;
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
import java.util.List;
import java.util.Map;

/**
 * Jackson serializer, deserializer and module for Place, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Place extends $$AutoValue_Place {

  /**
   * Hands all twelve values to the parent constructor unchanged and in declaration order.
   */
  public $AutoValue_Place(
      double lat,
      double lng,
      String address,
      String description,
      String name,
      String type,
      String id,
      Map<String, Double> priority,
      String featureId,
      String placeholderIcon,
      List<String> group,
      Group placeGroup) {
    super(lat, lng, address, description, name, type, id, priority, featureId, placeholderIcon, group, placeGroup);
  }

  /**
   * Registers the serializer and deserializer for Place. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Primitive defaults start at 0.0 rather than null, so unless they are set, a Place read from
     * JSON without lat or lng gets 0.0 for that coordinate.
     */
    public double defaultLat;
    public double defaultLng;
    public String defaultAddress;
    public String defaultDescription;
    public String defaultName;
    public String defaultType;
    public String defaultId;
    public Map<String, Double> defaultPriority;
    public String defaultFeatureId;
    public String defaultPlaceholderIcon;
    public List<String> defaultGroup;
    /**
     * The same Group instance, when set, is handed to every deserializer this module creates.
     */
    public Group defaultPlaceGroup;

    public JacksonModule() {
      super("Place");
      addSerializer(Place.class, new JacksonSerializer());
      // The lookup below runs each time Jackson asks this module for a deserializer, so the
      // defaults are read at that moment rather than when the module is built.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Subclasses of Place match too, but the result is always an AutoValue_Place.
          if (Place.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultLat(defaultLat)
                .setDefaultLng(defaultLng)
                .setDefaultAddress(defaultAddress)
                .setDefaultDescription(defaultDescription)
                .setDefaultName(defaultName)
                .setDefaultType(defaultType)
                .setDefaultId(defaultId)
                .setDefaultPriority(defaultPriority)
                .setDefaultFeatureId(defaultFeatureId)
                .setDefaultPlaceholderIcon(defaultPlaceholderIcon)
                .setDefaultGroup(defaultGroup)
                .setDefaultPlaceGroup(defaultPlaceGroup);
          }
          // Types other than Place fall through to the base lookup, which has no entries
          // registered here.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Setters return the module so that calls can be chained; the values only affect lookups made
     * after they are set.
     */
    public JacksonModule setDefaultLat(double defaultLat) {
      this.defaultLat = defaultLat;
      return this;
    }

    public JacksonModule setDefaultLng(double defaultLng) {
      this.defaultLng = defaultLng;
      return this;
    }

    public JacksonModule setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public JacksonModule setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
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

    public JacksonModule setDefaultFeatureId(String defaultFeatureId) {
      this.defaultFeatureId = defaultFeatureId;
      return this;
    }

    public JacksonModule setDefaultPlaceholderIcon(String defaultPlaceholderIcon) {
      this.defaultPlaceholderIcon = defaultPlaceholderIcon;
      return this;
    }

    public JacksonModule setDefaultGroup(List<String> defaultGroup) {
      this.defaultGroup = defaultGroup;
      return this;
    }

    public JacksonModule setDefaultPlaceGroup(Group defaultPlaceGroup) {
      this.defaultPlaceGroup = defaultPlaceGroup;
      return this;
    }
  }

  /**
   * Writes all twelve properties on every call, in the same order as the constructor; lat and lng
   * always appear because primitives cannot be absent.
   */
  public static final class JacksonSerializer extends JsonSerializer<Place> {

    @Override
    public void serialize(Place value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Delegates with a null type serializer, so the object is framed by plain braces.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Place value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // A non-null type serializer wraps the fields with type id information, and the suffix call
      // after the fields must mirror this prefix.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Place.class);
      } else {
        generator.writeStartObject();
      }
      // Holds the property currently being written so that an error points at it; a failure inside
      // value.placeGroup() is reported under placeGroup.
      String name = null;
      try {
        name = "lat";
        generator.writeFieldName("lat");
        // writeNumber(double) emits the coordinate as a JSON number, so an unset default of 0.0 is
        // written as 0.0.
        generator.writeNumber(value.lat());
        name = "lng";
        generator.writeFieldName("lng");
        generator.writeNumber(value.lng());
        name = "address";
        generator.writeFieldName("address");
        generator.writeString(value.address());
        name = "description";
        generator.writeFieldName("description");
        generator.writeString(value.description());
        name = "name";
        generator.writeFieldName("name");
        generator.writeString(value.name());
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "priority";
        generator.writeFieldName("priority");
        // priority, group and placeGroup go through writeObject, which passes each value to the
        // generator's codec, so the Group in placeGroup is written by whatever serializer that
        // codec has for Group.
        generator.writeObject(value.priority());
        name = "featureId";
        generator.writeFieldName("featureId");
        generator.writeString(value.featureId());
        name = "placeholderIcon";
        generator.writeFieldName("placeholderIcon");
        generator.writeString(value.placeholderIcon());
        name = "group";
        generator.writeFieldName("group");
        generator.writeObject(value.group());
        name = "placeGroup";
        generator.writeFieldName("placeGroup");
        generator.writeObject(value.placeGroup());
      } catch (Exception e) {
        // The exception is wrapped with the Place value and the last property name recorded, and
        // the end marker is skipped.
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
   * Builds a Place from one JSON object, keeping defaults for absent keys. Its delegate fields
   * must be filled by resolve before deserialize is called.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Place> implements ResolvableDeserializer {

    /**
     * There are no delegates for lat and lng, because those two values are parsed directly as
     * primitives.
     */
    public JsonDeserializer<Object> addressDeserializer;
    public JsonDeserializer<Object> descriptionDeserializer;
    public JsonDeserializer<Object> nameDeserializer;
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> priorityDeserializer;
    public JsonDeserializer<Object> featureIdDeserializer;
    public JsonDeserializer<Object> placeholderIconDeserializer;
    public JsonDeserializer<Object> groupDeserializer;
    public JsonDeserializer<Object> placeGroupDeserializer;
    /**
     * These defaults are copied from the module when the deserializer is created, and they seed
     * each call to deserialize.
     */
    public double defaultLat;
    public double defaultLng;
    public String defaultAddress;
    public String defaultDescription;
    public String defaultName;
    public String defaultType;
    public String defaultId;
    public Map<String, Double> defaultPriority;
    public String defaultFeatureId;
    public String defaultPlaceholderIcon;
    public List<String> defaultGroup;
    public Group defaultPlaceGroup;

    public JacksonDeserializer() {
      super(Place.class);
    }

    /**
     * Looks up ten delegates: String for the seven text properties, Map<String, Double> for
     * priority, List<String> for group and Group for placeGroup.
     */
    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      addressDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      descriptionDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      priorityDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
      featureIdDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      placeholderIconDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      groupDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(String.class)));
      placeGroupDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Group.class));
    }

    public JacksonDeserializer setDefaultLat(double defaultLat) {
      this.defaultLat = defaultLat;
      return this;
    }

    public JacksonDeserializer setDefaultLng(double defaultLng) {
      this.defaultLng = defaultLng;
      return this;
    }

    public JacksonDeserializer setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public JacksonDeserializer setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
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

    public JacksonDeserializer setDefaultFeatureId(String defaultFeatureId) {
      this.defaultFeatureId = defaultFeatureId;
      return this;
    }

    public JacksonDeserializer setDefaultPlaceholderIcon(String defaultPlaceholderIcon) {
      this.defaultPlaceholderIcon = defaultPlaceholderIcon;
      return this;
    }

    public JacksonDeserializer setDefaultGroup(List<String> defaultGroup) {
      this.defaultGroup = defaultGroup;
      return this;
    }

    public JacksonDeserializer setDefaultPlaceGroup(Group defaultPlaceGroup) {
      this.defaultPlaceGroup = defaultPlaceGroup;
      return this;
    }

    /**
     * Reads field by field until END_OBJECT and leaves the parser on that token.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Place deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // After this step the current token is the first field name, or END_OBJECT for an empty
        // object, which yields a Place made only of defaults.
        parser.nextToken();
      }
      // Local copies start at the defaults, so a key that never appears keeps its default; for
      // JSON {"name":"x"} the result has name x and lat 0.0 when no lat default was set.
      double ai_lat = defaultLat;
      double ai_lng = defaultLng;
      String ai_address = defaultAddress;
      String ai_description = defaultDescription;
      String ai_name = defaultName;
      String ai_type = defaultType;
      String ai_id = defaultId;
      Map<String, Double> ai_priority = defaultPriority;
      String ai_featureId = defaultFeatureId;
      String ai_placeholderIcon = defaultPlaceholderIcon;
      List<String> ai_group = defaultGroup;
      Group ai_placeGroup = defaultPlaceGroup;
      // Each iteration reads a name, advances to its value, handles it and then advances again.
      // Duplicate keys are read again in turn, so the last value wins.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Positions the parser on the value that belongs to the captured name.
          parser.nextToken();
          if (name.equals("lat")) {
            // _parseDoublePrimitive, inherited from StdDeserializer, reads the current token as a
            // primitive double, so a number token such as 52.5 gives 52.5. How strings or null are
            // handled is left to that helper and the context's settings, not to the delegate null
            // rule used by the other properties.
            ai_lat = _parseDoublePrimitive(parser, context);
          } else if (name.equals("lng")) {
            ai_lng = _parseDoublePrimitive(parser, context);
          } else if (name.equals("address")) {
            // An explicit JSON null takes the delegate's null value and so overrides any default
            // address; other tokens go to the String delegate.
            ai_address = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) addressDeserializer.getNullValue(context) : (String) addressDeserializer.deserialize(parser, context);
          } else if (name.equals("description")) {
            ai_description = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) descriptionDeserializer.getNullValue(context) : (String) descriptionDeserializer.deserialize(parser, context);
          } else if (name.equals("name")) {
            ai_name = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) nameDeserializer.getNullValue(context) : (String) nameDeserializer.deserialize(parser, context);
          } else if (name.equals("type")) {
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("priority")) {
            ai_priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
          } else if (name.equals("featureId")) {
            ai_featureId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) featureIdDeserializer.getNullValue(context) : (String) featureIdDeserializer.deserialize(parser, context);
          } else if (name.equals("placeholderIcon")) {
            ai_placeholderIcon = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) placeholderIconDeserializer.getNullValue(context) : (String) placeholderIconDeserializer.deserialize(parser, context);
          } else if (name.equals("group")) {
            ai_group = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>) groupDeserializer.getNullValue(context) : (List<String>) groupDeserializer.deserialize(parser, context);
          } else if (name.equals("placeGroup")) {
            // placeGroup is read in full by the Group delegate, which consumes the nested object
            // up to its END_OBJECT before the loop advances.
            ai_placeGroup = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Group) placeGroupDeserializer.getNullValue(context) : (Group) placeGroupDeserializer.deserialize(parser, context);
          } else {
            // Keys that are not recognised are skipped, nested structures included, so that the
            // loop's next nextToken reaches the following field name.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Wraps the failure with Place as the target and the field name in the path; a missing
          // name would surface here as a wrapped exception too.
          throw JsonMappingException.wrapWithPath(e, Place.class, name);
        }
        // Steps from the end of the value to the next field name or to the object's END_OBJECT.
        parser.nextToken();
      }
      // Arguments must stay in the same order as AutoValue_Place's parameters: coordinates first,
      // placeGroup last.
      return new AutoValue_Place(
          ai_lat,
          ai_lng,
          ai_address,
          ai_description,
          ai_name,
          ai_type,
          ai_id,
          ai_priority,
          ai_featureId,
          ai_placeholderIcon,
          ai_group,
          ai_placeGroup);
    }
  }
}
