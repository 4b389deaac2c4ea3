/*
 * Reads and writes ScheduleFeature as JSON for Jackson. JacksonModule installs JacksonSerializer
 * and answers each deserializer lookup for ScheduleFeature or a subtype with a new
 * JacksonDeserializer carrying the module's current defaults. Jackson resolves that deserializer's
 * per-property deserializers before use, and deserialize() fills any property the JSON omits from
 * those defaults before creating an AutoValue_ScheduleFeature.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.registration.Registration;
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
 * Jackson serializer, deserializer and module for ScheduleFeature, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_ScheduleFeature extends $$AutoValue_ScheduleFeature {

  /**
   * Arguments are positional and passed on unchanged to the parent. Swapping two of the same type,
   * such as id and name, would still compile but would mix the values.
   */
  public $AutoValue_ScheduleFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Track> tracks,
      List<Day> days,
      Registration registration,
      ScheduleFeature.Settings settings) {
    super(type, id, name, icon, sorting, priority, tracks, days, registration, settings);
  }

  /**
   * Registers the serializer and deserializer for ScheduleFeature. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Defaults held by the module. They take effect only for deserializers created after they are
     * set, since findBeanDeserializer copies them at lookup time.
     */
    public String defaultType;
    public String defaultId;
    public String defaultName;
    public String defaultIcon;
    public String defaultSorting;
    public Map<String, Double> defaultPriority;
    public List<Track> defaultTracks;
    public List<Day> defaultDays;
    public Registration defaultRegistration;
    public ScheduleFeature.Settings defaultSettings;

    public JacksonModule() {
      super("ScheduleFeature");
      // A single serializer instance is enough because JacksonSerializer keeps no state between
      // calls.
      addSerializer(ScheduleFeature.class, new JacksonSerializer());
      // Lookup is done in code rather than from a fixed map. Each returned deserializer is
      // therefore built with the defaults as they stand at that moment.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Covers ScheduleFeature and every class extending it, including
          // AutoValue_ScheduleFeature.
          if (ScheduleFeature.class.isAssignableFrom(type.getRawClass())) {
            // Each lookup gets its own deserializer instance. Its resolve() fills in the
            // per-property deserializers afterwards.
            return new JacksonDeserializer()
                .setDefaultType(defaultType)
                .setDefaultId(defaultId)
                .setDefaultName(defaultName)
                .setDefaultIcon(defaultIcon)
                .setDefaultSorting(defaultSorting)
                .setDefaultPriority(defaultPriority)
                .setDefaultTracks(defaultTracks)
                .setDefaultDays(defaultDays)
                .setDefaultRegistration(defaultRegistration)
                .setDefaultSettings(defaultSettings);
          }
          // Any other type is left to the rest of Jackson's lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Setters return the module itself so they can be chained.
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

    public JacksonModule setDefaultTracks(List<Track> defaultTracks) {
      this.defaultTracks = defaultTracks;
      return this;
    }

    public JacksonModule setDefaultDays(List<Day> defaultDays) {
      this.defaultDays = defaultDays;
      return this;
    }

    /**
     * Registration, like every default here, stays null unless its setter is called.
     */
    public JacksonModule setDefaultRegistration(Registration defaultRegistration) {
      this.defaultRegistration = defaultRegistration;
      return this;
    }

    public JacksonModule setDefaultSettings(ScheduleFeature.Settings defaultSettings) {
      this.defaultSettings = defaultSettings;
      return this;
    }
  }

  /**
   * Writes ten properties in a fixed order, null values included. The names match the ones
   * JacksonDeserializer looks for.
   */
  public static final class JacksonSerializer extends JsonSerializer<ScheduleFeature> {

    @Override
    public void serialize(ScheduleFeature value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Delegates with a null TypeSerializer, so the plain path writes only braces around the
      // fields.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(ScheduleFeature value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // When Jackson needs type information, the TypeSerializer writes the opening here and the
      // closing at the end. Otherwise plain braces are used.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, ScheduleFeature.class);
      } else {
        generator.writeStartObject();
      }
      // Holds the property in progress so an error can be pinned to it. For example, a failure
      // while writing settings reports settings as the failing property.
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
        // priority, tracks, days, registration and settings go through writeObject, which picks a
        // serializer from each value's runtime type.
        generator.writeObject(value.priority());
        name = "tracks";
        generator.writeFieldName("tracks");
        generator.writeObject(value.tracks());
        name = "days";
        generator.writeFieldName("days");
        generator.writeObject(value.days());
        name = "registration";
        generator.writeFieldName("registration");
        generator.writeObject(value.registration());
        name = "settings";
        generator.writeFieldName("settings");
        generator.writeObject(value.settings());
      } catch (Exception e) {
        // The error is wrapped together with this schedule and the property name, and thrown as a
        // JsonMappingException.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      // The closing must match the opening chosen above: type suffix or plain end marker.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * Converts a JSON object into a ScheduleFeature. resolve() has to have run first, because the
   * property deserializers start out null.
   */
  public static final class JacksonDeserializer extends StdDeserializer<ScheduleFeature> implements ResolvableDeserializer {

    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> nameDeserializer;
    public JsonDeserializer<Object> iconDeserializer;
    public JsonDeserializer<Object> sortingDeserializer;
    public JsonDeserializer<Object> priorityDeserializer;
    public JsonDeserializer<Object> tracksDeserializer;
    public JsonDeserializer<Object> daysDeserializer;
    public JsonDeserializer<Object> registrationDeserializer;
    public JsonDeserializer<Object> settingsDeserializer;
    /**
     * Per-instance defaults copied from the module. An absent property takes its default, while a
     * JSON null takes the property deserializer's null value.
     */
    public String defaultType;
    public String defaultId;
    public String defaultName;
    public String defaultIcon;
    public String defaultSorting;
    public Map<String, Double> defaultPriority;
    public List<Track> defaultTracks;
    public List<Day> defaultDays;
    public Registration defaultRegistration;
    public ScheduleFeature.Settings defaultSettings;

    public JacksonDeserializer() {
      super(ScheduleFeature.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Looks up deserializers by full type, so list elements come out as Track and Day objects.
      // For example, tracks uses List<Track>, and registration and settings use the deserializers
      // for their own classes.
      TypeFactory typeFactory = context.getTypeFactory();
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      sortingDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      priorityDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
      tracksDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Track.class)));
      daysDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Day.class)));
      registrationDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Registration.class));
      settingsDeserializer = context.findRootValueDeserializer(typeFactory.constructType(ScheduleFeature.Settings.class));
    }

    /**
     * Used by JacksonModule to copy each default in, and returns this for chaining.
     */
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

    public JacksonDeserializer setDefaultTracks(List<Track> defaultTracks) {
      this.defaultTracks = defaultTracks;
      return this;
    }

    public JacksonDeserializer setDefaultDays(List<Day> defaultDays) {
      this.defaultDays = defaultDays;
      return this;
    }

    public JacksonDeserializer setDefaultRegistration(Registration defaultRegistration) {
      this.defaultRegistration = defaultRegistration;
      return this;
    }

    public JacksonDeserializer setDefaultSettings(ScheduleFeature.Settings defaultSettings) {
      this.defaultSettings = defaultSettings;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ScheduleFeature deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Starting on START_OBJECT steps onto the first field name. For an empty object this lands
        // on END_OBJECT, so no field is read and every default is kept.
        parser.nextToken();
      }
      // Each property starts from its default and is overwritten only if the JSON names it. A name
      // that appears twice keeps the last value read.
      String ai_type = defaultType;
      String ai_id = defaultId;
      String ai_name = defaultName;
      String ai_icon = defaultIcon;
      String ai_sorting = defaultSorting;
      Map<String, Double> ai_priority = defaultPriority;
      List<Track> ai_tracks = defaultTracks;
      List<Day> ai_days = defaultDays;
      Registration ai_registration = defaultRegistration;
      ScheduleFeature.Settings ai_settings = defaultSettings;
      // The loop ends once the closing brace of this object is reached. Nested closing braces are
      // consumed by the property deserializers or by skipChildren.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        // The parser is on a field name here, because each pass ends by advancing past the value.
        String name = parser.getCurrentName();
        try {
          // Moves onto the value. The chosen deserializer reads the value completely, leaving the
          // parser on its last token.
          parser.nextToken();
          if (name.equals("type")) {
            // For an explicit null, the String null value is used without calling deserialize.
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
          } else if (name.equals("tracks")) {
            ai_tracks = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Track>) tracksDeserializer.getNullValue(context) : (List<Track>) tracksDeserializer.deserialize(parser, context);
          } else if (name.equals("days")) {
            ai_days = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Day>) daysDeserializer.getNullValue(context) : (List<Day>) daysDeserializer.deserialize(parser, context);
          } else if (name.equals("registration")) {
            // registration and settings are single objects. For example, "registration": null
            // gives the Registration deserializer's null value even when a default registration
            // was set.
            ai_registration = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Registration) registrationDeserializer.getNullValue(context) : (Registration) registrationDeserializer.deserialize(parser, context);
          } else if (name.equals("settings")) {
            ai_settings = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (ScheduleFeature.Settings) settingsDeserializer.getNullValue(context) : (ScheduleFeature.Settings) settingsDeserializer.deserialize(parser, context);
          } else {
            // Unrecognised properties are passed over whole, along with anything nested inside
            // them.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Rethrows with ScheduleFeature and the property name on the path, so the error points
          // at the field that failed.
          throw JsonMappingException.wrapWithPath(e, ScheduleFeature.class, name);
        }
        // Advances to the next field name or to END_OBJECT.
        parser.nextToken();
      }
      // Properties never seen keep the module's defaults, which are null when none were set. For
      // example, {"days":[]} sets an empty day list and leaves tracks, registration and settings
      // at their defaults.
      return new AutoValue_ScheduleFeature(
          ai_type,
          ai_id,
          ai_name,
          ai_icon,
          ai_sorting,
          ai_priority,
          ai_tracks,
          ai_days,
          ai_registration,
          ai_settings);
    }
  }
}
