/*
 * Converts StaffFeature values to and from JSON with Jackson and lets the caller supply fallback
 * values for fields that the JSON leaves out. Registering JacksonModule with a mapper adds
 * JacksonSerializer for writing. It also adds a lookup that builds a fresh JacksonDeserializer for
 * StaffFeature types and copies the module's current defaults into it. The serializer writes eight
 * fields in a fixed order, and the speakers list goes under the key "members". The deserializer
 * must have resolve called before deserialize so that its per-field deserializers exist. It starts
 * every field at its default, overwrites fields found by key, skips unknown keys and builds an
 * AutoValue_StaffFeature.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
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

/**
 * Abstract layer between $$AutoValue_StaffFeature and the concrete value class, carrying the
 * nested Jackson types.
 */
public abstract class $AutoValue_StaffFeature extends $$AutoValue_StaffFeature {
  
  /**
   * Passes all eight values through to the superclass in the same order, without checks.
   */
  public $AutoValue_StaffFeature(String type, String id, String name, String icon, String sorting, Map<String, Double> priority, List<Group> groups, List<Speaker> speakers) {
    super(type, id, name, icon, sorting, priority, groups, speakers);
  }

  /**
   * Jackson module named "StaffFeature" whose public default fields feed every deserializer it
   * creates; the setters return the module so they can be chained.
   */
  public static final class JacksonModule extends SimpleModule {

    /**
     * The eight default fields stay null until a setter or direct assignment changes them, and
     * null then becomes the fallback for a missing key.
     */
    public List<Group> defaultGroups;

    public String defaultIcon;

    public String defaultId;

    public String defaultName;

    public String defaultSorting;

    public Map<String, Double> defaultPriority;

    public String defaultType;

    public List<Speaker> defaultSpeakers;

    public JacksonModule() {
      super("StaffFeature");
      // Writing goes through the custom serializer below for values declared as StaffFeature.
      addSerializer(StaffFeature.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom lets subclasses such as AutoValue_StaffFeature match as well, and any
          // other type falls through to the normal SimpleDeserializers lookup.
          if (StaffFeature.class.isAssignableFrom(type.getRawClass())) {
            // A new deserializer is built on each lookup and takes a snapshot of the defaults as
            // they are at this moment, so later setter calls on the module do not change a
            // deserializer that already exists.
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultName(defaultName);
            deserializer.setDefaultIcon(defaultIcon);
            deserializer.setDefaultSorting(defaultSorting);
            deserializer.setDefaultPriority(defaultPriority);
            deserializer.setDefaultGroups(defaultGroups);
            deserializer.setDefaultSpeakers(defaultSpeakers);
            return deserializer;
          } else {
            return super.findBeanDeserializer(type, config, beanDesc);
          }
        }
      });
    }

    /**
     * Sets default value of groups, used when it is missing in json.
     */
    public JacksonModule setDefaultGroups(List<Group> defaultGroups) {
      this.defaultGroups = defaultGroups;
      return this;
    }

    /**
     * Sets default value of icon, used when it is missing in json.
     */
    public JacksonModule setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    /**
     * Sets default value of id, used when it is missing in json.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    /**
     * Sets default value of name, used when it is missing in json.
     */
    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    /**
     * Sets default value of priority, used when it is missing in json.
     */
    public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    /**
     * Sets default value of sorting, used when it is missing in json.
     */
    public JacksonModule setDefaultSorting(String defaultSorting) {
      this.defaultSorting = defaultSorting;
      return this;
    }

    /**
     * Sets default value of members, used when it is missing in json.
     */
    public JacksonModule setDefaultSpeakers(List<Speaker> defaultSpeakers) {
      this.defaultSpeakers = defaultSpeakers;
      return this;
    }

    /**
     * Sets default value of type, used when it is missing in json.
     */
    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<StaffFeature> {

    public JacksonSerializer() {
    }

    @Override
    public void serialize(StaffFeature value, JsonGenerator jgen, SerializerProvider provider) {
      // A plain call has no polymorphic type info, so it delegates with a null TypeSerializer,
      // which makes the object get ordinary start and end markers.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(StaffFeature value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSerializer) {
      try {
        // A non-null TypeSerializer means polymorphic typing is on, so it writes the type prefix
        // and suffix in place of the bare object braces.
        if (typeSerializer != null) {
          typeSerializer.writeTypePrefixForObject(value, jgen, StaffFeature.class);
        } else {
          jgen.writeStartObject();
        }
        // propName is kept current before each write so that a failure names the field in the
        // exception path; for example, an error while writing the priority map is reported under
        // "priority".
        String propName = null;
        try {
          propName = "type";
          jgen.writeFieldName("type");
          jgen.writeString(value.type());
          propName = "id";
          jgen.writeFieldName("id");
          jgen.writeString(value.id());
          propName = "name";
          jgen.writeFieldName("name");
          jgen.writeString(value.name());
          propName = "icon";
          jgen.writeFieldName("icon");
          jgen.writeString(value.icon());
          propName = "sorting";
          jgen.writeFieldName("sorting");
          jgen.writeString(value.sorting());
          propName = "priority";
          jgen.writeFieldName("priority");
          // Maps and lists are handed to writeObject, which serializes them through the
          // generator's codec rather than field by field here.
          jgen.writeObject(value.priority());
          propName = "groups";
          jgen.writeFieldName("groups");
          jgen.writeObject(value.groups());
          // The speakers list is written under "members", the same key the deserializer reads it
          // back from, so a round trip keeps it.
          propName = "members";
          jgen.writeFieldName("members");
          jgen.writeObject(value.speakers());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, value, propName);
        }
        if (typeSerializer != null) {
          typeSerializer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable t) {
        // Checked exceptions such as IOException from the generator leave through rethrow
        // unchanged, even though this override declares no checked exceptions.
        throw rethrow(t);
      }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At each call site T is inferred as RuntimeException, so the cast is unchecked and the
      // original throwable propagates as it is; the RuntimeException return type only lets callers
      // write throw rethrow(t).
      throw (T) thrown;
    }
  }

  /**
   * ResolvableDeserializer makes Jackson call resolve once after construction, which fills in the
   * field deserializers used by deserialize.
   */
  public static final class JacksonDeserializer extends StdDeserializer<StaffFeature> implements ResolvableDeserializer {

    public List<Group> defaultGroups;

    public String defaultIcon;

    public String defaultId;

    public String defaultName;

    public String defaultSorting;

    public Map<String, Double> defaultPriority;

    public String defaultType;

    public List<Speaker> defaultSpeakers;

    /**
     * The eight field deserializers are null until resolve runs.
     */
    public JsonDeserializer typeDeserializer;

    public JsonDeserializer idDeserializer;

    public JsonDeserializer nameDeserializer;

    public JsonDeserializer iconDeserializer;

    public JsonDeserializer sortingDeserializer;

    public JsonDeserializer priorityDeserializer;

    public JsonDeserializer groupsDeserializer;

    public JsonDeserializer speakersDeserializer;

    public JacksonDeserializer() {
      super(StaffFeature.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      TypeFactory tf = ctxt.getTypeFactory();
      // Each deserializer is looked up from the field's declared type, which gives String for the
      // five text fields, Map<String, Double> for priority and List of Group or Speaker for the
      // two lists.
      typeDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      idDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      nameDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      iconDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      sortingDeserializer = ctxt.findRootValueDeserializer(tf.constructType(String.class));
      priorityDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(Map.class, tf.constructType(String.class), tf.constructType(Double.class)));
      groupsDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(Group.class)));
      speakersDeserializer = ctxt.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(Speaker.class)));
    }

    /**
     * Sets default value of groups, used when it is missing in json.
     */
    public JacksonDeserializer setDefaultGroups(List<Group> defaultGroups) {
      this.defaultGroups = defaultGroups;
      return this;
    }

    /**
     * Sets default value of icon, used when it is missing in json.
     */
    public JacksonDeserializer setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    /**
     * Sets default value of id, used when it is missing in json.
     */
    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    /**
     * Sets default value of name, used when it is missing in json.
     */
    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    /**
     * Sets default value of priority, used when it is missing in json.
     */
    public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    /**
     * Sets default value of sorting, used when it is missing in json.
     */
    public JacksonDeserializer setDefaultSorting(String defaultSorting) {
      this.defaultSorting = defaultSorting;
      return this;
    }

    /**
     * Sets default value of members, used when it is missing in json.
     */
    public JacksonDeserializer setDefaultSpeakers(List<Speaker> defaultSpeakers) {
      this.defaultSpeakers = defaultSpeakers;
      return this;
    }

    /**
     * Sets default value of type, used when it is missing in json.
     */
    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    @Override
    public StaffFeature deserialize(JsonParser jp, DeserializationContext ctxt) {
      try {
        // Handles a parser that sits on the opening brace as well as one already on the first
        // field name, because skipping the brace leaves both on a field name or END_OBJECT.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // temporary variables for constructor arguments 
        String type = defaultType;
        // Each local starts at its default, so a key absent from the JSON keeps the default while
        // a present key replaces it.
        String id = defaultId;
        String name = defaultName;
        String icon = defaultIcon;
        String sorting = defaultSorting;
        Map<String, Double> priority = defaultPriority;
        List<Group> groups = defaultGroups;
        List<Speaker> speakers = defaultSpeakers;
        // At the top of each pass the current token is a field name or END_OBJECT, and the
        // nextToken at the bottom of the loop restores this after each value.
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          String propName = jp.getCurrentName();
          try {
            // Moves from the field name to its value token, which the branches below read.
            jp.nextToken();
            if (propName.equals("type")) {
              // An explicit JSON null takes the deserializer's null value rather than the default,
              // so {"type":null} overrides a non-null defaultType.
              type = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (String) (typeDeserializer.getNullValue(ctxt)) : (String) typeDeserializer.deserialize(jp, ctxt);
            
            } else if (propName.equals("id")) {
              id = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (String) (idDeserializer.getNullValue(ctxt)) : (String) idDeserializer.deserialize(jp, ctxt);
            
            } else if (propName.equals("name")) {
              name = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (String) (nameDeserializer.getNullValue(ctxt)) : (String) nameDeserializer.deserialize(jp, ctxt);
            
            } else if (propName.equals("icon")) {
              icon = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (String) (iconDeserializer.getNullValue(ctxt)) : (String) iconDeserializer.deserialize(jp, ctxt);
            
            } else if (propName.equals("sorting")) {
              sorting = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (String) (sortingDeserializer.getNullValue(ctxt)) : (String) sortingDeserializer.deserialize(jp, ctxt);
            
            } else if (propName.equals("priority")) {
              priority = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) (priorityDeserializer.getNullValue(ctxt)) : (Map<String, Double>) priorityDeserializer.deserialize(jp, ctxt);
            
            } else if (propName.equals("groups")) {
              groups = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Group>) (groupsDeserializer.getNullValue(ctxt)) : (List<Group>) groupsDeserializer.deserialize(jp, ctxt);
            
            } else if (propName.equals("members")) {
              // The speakers list is read from the "members" key, matching what the serializer
              // writes.
              speakers = jp.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Speaker>) (speakersDeserializer.getNullValue(ctxt)) : (List<Speaker>) speakersDeserializer.deserialize(jp, ctxt);
            
            } else {
              // Unknown keys are ignored: skipChildren moves to the end of a nested object or
              // array and leaves a scalar token where it is, so the nextToken below reaches the
              // next field.
              jp.skipChildren();
            }
          } catch (Exception e) {
            // Any failure while reading a value is reported with the field name in its path, for
            // example "priority" for a map entry that is not a number.
            throw JsonMappingException.wrapWithPath(e, StaffFeature.class, propName);
          }
          // Advances past the value just read, onto the next field name or the closing END_OBJECT.
          jp.nextToken();
        }
        // If a key appears twice, the last value read is used because each match simply overwrites
        // the local.
        return new AutoValue_StaffFeature(type, id, name, icon, sorting, priority, groups, speakers);
      } catch (Throwable t) {
        // Parser IOExceptions and mapping exceptions propagate unchanged through rethrow, since
        // this override declares no checked exceptions.
        throw rethrow(t);
      }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Same unchecked-cast trick as in the serializer: T is inferred as RuntimeException, so the
      // original throwable is thrown as it is.
      throw (T) thrown;
    }
  }
}
