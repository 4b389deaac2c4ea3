/*
 * Converts a feature value with eight properties to and from JSON with Jackson: type, id, name,
 * icon, sorting, a priority map, a group list and an exhibitor list. The module registers one
 * shared serializer. Each time a deserializer is looked up for the feature type, the module builds
 * a new one that carries its default values. Serialization writes all eight properties in a fixed
 * order, either as a bare object or inside a type serializer's wrapper. Deserialization needs
 * resolve to have run so the per-property delegates exist; it then walks the object's fields,
 * replaces defaults with values that are present, skips unknown fields and builds the concrete
 * value class. Failures in either direction are rethrown with the name of the property involved.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Exhibitor;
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
 * Jackson serializer, deserializer and module for ExhibitorsFeature, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_ExhibitorsFeature extends $$AutoValue_ExhibitorsFeature {

  /**
   * Hands all eight values to the parent constructor unchanged; no checks are made here.
   */
  public $AutoValue_ExhibitorsFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Group> groups,
      List<Exhibitor> exhibitors) {
    super(type, id, name, icon, sorting, priority, groups, exhibitors);
  }

  /**
   * Registers the serializer and deserializer for ExhibitorsFeature. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * The lookup reads these defaults each time it runs, not when the module is built, so a
     * default set after construction still reaches deserializers looked up later. All defaults
     * start as null.
     */
    public String defaultType;
    public String defaultId;
    public String defaultName;
    public String defaultIcon;
    public String defaultSorting;
    public Map<String, Double> defaultPriority;
    public List<Group> defaultGroups;
    public List<Exhibitor> defaultExhibitors;

    public JacksonModule() {
      // The string passed to super becomes the module's name.
      super("ExhibitorsFeature");
      addSerializer(ExhibitorsFeature.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches a request for ExhibitorsFeature itself or for any subtype of
          // it, so all of them get this deserializer.
          if (ExhibitorsFeature.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultType(defaultType)
                .setDefaultId(defaultId)
                .setDefaultName(defaultName)
                .setDefaultIcon(defaultIcon)
                .setDefaultSorting(defaultSorting)
                .setDefaultPriority(defaultPriority)
                .setDefaultGroups(defaultGroups)
                .setDefaultExhibitors(defaultExhibitors);
          }
          // Any other type falls through to the inherited lookup. No deserializer is ever added to
          // that map, so Jackson goes on to its other sources.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module so calls can be chained, e.g. new
     * JacksonModule().setDefaultSorting(s).setDefaultGroups(g).
     */
    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonModule setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonModule setDefaultSorting(String defaultSorting) {
      this.defaultSorting = defaultSorting;
      return this;
    }

    public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public JacksonModule setDefaultGroups(List<Group> defaultGroups) {
      this.defaultGroups = defaultGroups;
      return this;
    }

    public JacksonModule setDefaultExhibitors(List<Exhibitor> defaultExhibitors) {
      this.defaultExhibitors = defaultExhibitors;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<ExhibitorsFeature> {

    @Override
    public void serialize(ExhibitorsFeature value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Passes a null type serializer so plain and polymorphic writing share one body; null
      // selects the bare start and end object.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(ExhibitorsFeature value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      if (typeSer != null) {
        // Under polymorphic typing, the type serializer writes the opening token and the type id
        // in place of a bare brace. The matching suffix below must close it.
        typeSer.writeTypePrefixForObject(value, generator, ExhibitorsFeature.class);
      } else {
        generator.writeStartObject();
      }
      // Holds the property currently being written so the catch can report it. Each name is
      // assigned before its write, so a failure inside the groups list reports "groups".
      String name = null;
      try {
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "name";
        generator.writeFieldName("name");
        generator.writeString(value.name());
        name = "icon";
        generator.writeFieldName("icon");
        generator.writeString(value.icon());
        name = "sorting";
        generator.writeFieldName("sorting");
        generator.writeString(value.sorting());
        name = "priority";
        generator.writeFieldName("priority");
        // writeObject passes the map to the generator's codec, so the entries (and the lists
        // below) are serialized by whatever the mapper has registered.
        generator.writeObject(value.priority());
        name = "groups";
        generator.writeFieldName("groups");
        generator.writeObject(value.groups());
        name = "exhibitors";
        generator.writeFieldName("exhibitors");
        generator.writeObject(value.exhibitors());
      } catch (Exception e) {
        // Every exception, an IOException from the generator included, becomes a
        // JsonMappingException whose path names this value and the last property started.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      // The object must be closed the same way it was opened, or the output would be left
      // unbalanced.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<ExhibitorsFeature> implements ResolvableDeserializer {

    /**
     * These delegates stay null until resolve runs, so resolve must complete before deserialize is
     * called.
     */
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> nameDeserializer;
    public JsonDeserializer<Object> iconDeserializer;
    public JsonDeserializer<Object> sortingDeserializer;
    public JsonDeserializer<Object> priorityDeserializer;
    public JsonDeserializer<Object> groupsDeserializer;
    public JsonDeserializer<Object> exhibitorsDeserializer;
    /**
     * Filled by the module's lookup; a property absent from the JSON keeps its default, and a
     * default never set stays null.
     */
    public String defaultType;
    public String defaultId;
    public String defaultName;
    public String defaultIcon;
    public String defaultSorting;
    public Map<String, Double> defaultPriority;
    public List<Group> defaultGroups;
    public List<Exhibitor> defaultExhibitors;

    public JacksonDeserializer() {
      super(ExhibitorsFeature.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Jackson calls resolve on a ResolvableDeserializer after it is built. The five String
      // delegates are looked up separately even though they share one type.
      TypeFactory typeFactory = context.getTypeFactory();
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      sortingDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // Building the full Map<String, Double> type makes the delegate produce Double values rather
      // than whatever number type the JSON suggests.
      priorityDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
      groupsDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Group.class)));
      exhibitorsDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Exhibitor.class)));
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonDeserializer setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonDeserializer setDefaultSorting(String defaultSorting) {
      this.defaultSorting = defaultSorting;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    public JacksonDeserializer setDefaultGroups(List<Group> defaultGroups) {
      this.defaultGroups = defaultGroups;
      return this;
    }

    public JacksonDeserializer setDefaultExhibitors(List<Exhibitor> defaultExhibitors) {
      this.defaultExhibitors = defaultExhibitors;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExhibitorsFeature deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Each local starts as its default, and a field found in the JSON replaces it. With a
      // duplicate key the later value wins: {"id":"a","id":"b"} yields id "b".
      String ai_type = defaultType;
      String ai_id = defaultId;
      String ai_name = defaultName;
      String ai_icon = defaultIcon;
      String ai_sorting = defaultSorting;
      Map<String, Double> ai_priority = defaultPriority;
      List<Group> ai_groups = defaultGroups;
      List<Exhibitor> ai_exhibitors = defaultExhibitors;
      // At the top of each pass the parser sits on a field name or on END_OBJECT. For {} the loop
      // body never runs and all eight defaults are returned.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Moves from the field name onto its value, which the delegate or skipChildren expects
          // as the current token.
          parser.nextToken();
          if (name.equals("type")) {
            // An explicit JSON null goes to getNullValue instead of deserialize. So "type": null
            // replaces the module default with the delegate's null value and does not keep the
            // default.
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("name")) {
            ai_name = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) nameDeserializer.getNullValue(context) : (String) nameDeserializer.deserialize(parser, context);
          } else if (name.equals("icon")) {
            ai_icon = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) iconDeserializer.getNullValue(context) : (String) iconDeserializer.deserialize(parser, context);
          } else if (name.equals("sorting")) {
            ai_sorting = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) sortingDeserializer.getNullValue(context) : (String) sortingDeserializer.deserialize(parser, context);
          } else if (name.equals("priority")) {
            ai_priority = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Map<String, Double>) priorityDeserializer.getNullValue(context) : (Map<String, Double>) priorityDeserializer.deserialize(parser, context);
          } else if (name.equals("groups")) {
            ai_groups = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Group>) groupsDeserializer.getNullValue(context) : (List<Group>) groupsDeserializer.deserialize(parser, context);
          } else if (name.equals("exhibitors")) {
            ai_exhibitors = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Exhibitor>) exhibitorsDeserializer.getNullValue(context) : (List<Exhibitor>) exhibitorsDeserializer.deserialize(parser, context);
          } else {
            // Unknown fields are ignored. skipChildren jumps to the end of a nested object or
            // array, and leaves a scalar in place, so the nextToken below always lands on the next
            // field.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Wraps with the feature class and field name, so a malformed priority entry is reported
          // under "priority".
          throw JsonMappingException.wrapWithPath(e, ExhibitorsFeature.class, name);
        }
        // Steps past the value's last token onto the next field name or onto the closing
        // END_OBJECT that ends the loop.
        parser.nextToken();
      }
      // Builds the concrete class from the collected values, in the same order as the constructor
      // parameters.
      return new AutoValue_ExhibitorsFeature(
          ai_type,
          ai_id,
          ai_name,
          ai_icon,
          ai_sorting,
          ai_priority,
          ai_groups,
          ai_exhibitors);
    }
  }
}
