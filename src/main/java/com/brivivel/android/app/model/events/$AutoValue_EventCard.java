/*
 * Converts EventCard values to and from JSON with Jackson. JacksonModule is what a mapper
 * registers. It installs JacksonSerializer for writing and, through a custom lookup, hands out a
 * fresh JacksonDeserializer for EventCard and its subtypes, preloaded with the module's default
 * values. The serializer always writes all nine properties in a fixed order. The deserializer must
 * be resolved by Jackson before use; it then reads properties in any order, falls back to defaults
 * for absent ones, skips unknown ones and builds an AutoValue_EventCard. Failures on either side
 * are rethrown with the property name attached.
 */
package com.brivivel.android.app.model.events;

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

import org.threeten.bp.LocalDate;

import java.io.IOException;

/**
 * Jackson serializer, deserializer and module for EventCard, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_EventCard extends $$AutoValue_EventCard {

  /**
   * Only forwards to the parent constructor, which accepts every argument as null.
   */
  public $AutoValue_EventCard(
      String id,
      String name,
      Image icon,
      String location,
      String dates,
      LocalDate startDate,
      LocalDate endDate,
      String headline,
      String subtitle) {
    super(id, name, icon, location, dates, startDate, endDate, headline, subtitle);
  }

  /**
   * Registers the serializer and deserializer for EventCard. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * The defaults start null, so unless a setter is called, a property absent from the JSON
     * leaves that card field null.
     */
    public String defaultId;
    public String defaultName;
    public Image defaultIcon;
    public String defaultLocation;
    public String defaultDates;
    public LocalDate defaultStartDate;
    public LocalDate defaultEndDate;
    public String defaultHeadline;
    public String defaultSubtitle;

    public JacksonModule() {
      super("EventCard");
      addSerializer(EventCard.class, new JacksonSerializer());
      // The lookup reads the default fields each time it runs, so a setter called after
      // registration only affects deserializers looked up later, not ones already handed out.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subclasses such as AutoValue_EventCard, so a request for
          // the concrete class gets the same deserializer; other types fall through to
          // SimpleDeserializers' own lookup.
          if (EventCard.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultName(defaultName)
                .setDefaultIcon(defaultIcon)
                .setDefaultLocation(defaultLocation)
                .setDefaultDates(defaultDates)
                .setDefaultStartDate(defaultStartDate)
                .setDefaultEndDate(defaultEndDate)
                .setDefaultHeadline(defaultHeadline)
                .setDefaultSubtitle(defaultSubtitle);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module so that defaults can be chained before registration, e.g. new
     * JacksonModule().setDefaultName(...).setDefaultLocation(...).
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonModule setDefaultIcon(Image defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonModule setDefaultLocation(String defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }

    public JacksonModule setDefaultDates(String defaultDates) {
      this.defaultDates = defaultDates;
      return this;
    }

    public JacksonModule setDefaultStartDate(LocalDate defaultStartDate) {
      this.defaultStartDate = defaultStartDate;
      return this;
    }

    public JacksonModule setDefaultEndDate(LocalDate defaultEndDate) {
      this.defaultEndDate = defaultEndDate;
      return this;
    }

    public JacksonModule setDefaultHeadline(String defaultHeadline) {
      this.defaultHeadline = defaultHeadline;
      return this;
    }

    public JacksonModule setDefaultSubtitle(String defaultSubtitle) {
      this.defaultSubtitle = defaultSubtitle;
      return this;
    }
  }

  /**
   * Writes one JSON object with all nine properties; a null field is written as a JSON null rather
   * than omitted.
   */
  public static final class JacksonSerializer extends JsonSerializer<EventCard> {

    @Override
    public void serialize(EventCard value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Plain serialization reuses the typed path with no type serializer, which opens and closes
      // a bare object.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(EventCard value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing enabled, the TypeSerializer writes the object start together with
      // the type id, and the matching suffix call below closes it.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, EventCard.class);
      } else {
        generator.writeStartObject();
      }
      // name tracks the property being written so that a failure can be reported with its path;
      // e.g. an error while writing icon is rethrown with path icon.
      String name = null;
      try {
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "name";
        generator.writeFieldName("name");
        generator.writeString(value.name());
        name = "icon";
        generator.writeFieldName("icon");
        // Image and LocalDate go through writeObject, so their JSON form is decided by the
        // serializers the mapper has for those types, not here.
        generator.writeObject(value.icon());
        name = "location";
        generator.writeFieldName("location");
        generator.writeString(value.location());
        name = "dates";
        generator.writeFieldName("dates");
        generator.writeString(value.dates());
        name = "startDate";
        generator.writeFieldName("startDate");
        generator.writeObject(value.startDate());
        name = "endDate";
        generator.writeFieldName("endDate");
        generator.writeObject(value.endDate());
        name = "headline";
        generator.writeFieldName("headline");
        generator.writeString(value.headline());
        name = "subtitle";
        generator.writeFieldName("subtitle");
        generator.writeString(value.subtitle());
      } catch (Exception e) {
        // Any exception, I/O ones included, becomes a JsonMappingException naming the card and the
        // property.
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      // Must mirror the opening branch: a prefix from typeSer needs typeSer's suffix, and a plain
      // start needs writeEndObject.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * Reads one EventCard object. Jackson calls resolve before the first deserialize; until then the
   * delegate fields are null, and deserialize would fail on the first known property.
   */
  public static final class JacksonDeserializer extends StdDeserializer<EventCard> implements ResolvableDeserializer {

    /**
     * One delegate per property, looked up by the property's declared type, so values are read by
     * whatever String, Image and LocalDate deserializers the mapper has.
     */
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> nameDeserializer;
    public JsonDeserializer<Object> iconDeserializer;
    public JsonDeserializer<Object> locationDeserializer;
    public JsonDeserializer<Object> datesDeserializer;
    public JsonDeserializer<Object> startDateDeserializer;
    public JsonDeserializer<Object> endDateDeserializer;
    public JsonDeserializer<Object> headlineDeserializer;
    public JsonDeserializer<Object> subtitleDeserializer;
    /**
     * Copied from the module at lookup time; each is the starting value of its property for every
     * object this instance reads.
     */
    public String defaultId;
    public String defaultName;
    public Image defaultIcon;
    public String defaultLocation;
    public String defaultDates;
    public LocalDate defaultStartDate;
    public LocalDate defaultEndDate;
    public String defaultHeadline;
    public String defaultSubtitle;

    public JacksonDeserializer() {
      super(EventCard.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Each property gets its delegate from the context rather than being parsed inline, so
      // handling registered for Image or LocalDate applies here too.
      TypeFactory typeFactory = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Image.class));
      locationDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      datesDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      startDateDeserializer = context.findRootValueDeserializer(typeFactory.constructType(LocalDate.class));
      endDateDeserializer = context.findRootValueDeserializer(typeFactory.constructType(LocalDate.class));
      headlineDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      subtitleDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    /**
     * Each setter returns this so that the module can apply all nine defaults in one chained
     * expression.
     */
    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonDeserializer setDefaultIcon(Image defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public JacksonDeserializer setDefaultLocation(String defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }

    public JacksonDeserializer setDefaultDates(String defaultDates) {
      this.defaultDates = defaultDates;
      return this;
    }

    public JacksonDeserializer setDefaultStartDate(LocalDate defaultStartDate) {
      this.defaultStartDate = defaultStartDate;
      return this;
    }

    public JacksonDeserializer setDefaultEndDate(LocalDate defaultEndDate) {
      this.defaultEndDate = defaultEndDate;
      return this;
    }

    public JacksonDeserializer setDefaultHeadline(String defaultHeadline) {
      this.defaultHeadline = defaultHeadline;
      return this;
    }

    public JacksonDeserializer setDefaultSubtitle(String defaultSubtitle) {
      this.defaultSubtitle = defaultSubtitle;
      return this;
    }

    /**
     * Reads properties until END_OBJECT, so the parser ends on the closing brace of this object.
     * Duplicate properties are allowed and the last one wins; for {} the result holds only the
     * defaults.
     */
    @Override
    @SuppressWarnings("unchecked")
    public EventCard deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Locals start at the defaults, so a property missing from the JSON keeps its default, while
      // one present as null is replaced by the delegate's null value.
      String ai_id = defaultId;
      String ai_name = defaultName;
      Image ai_icon = defaultIcon;
      String ai_location = defaultLocation;
      String ai_dates = defaultDates;
      LocalDate ai_startDate = defaultStartDate;
      LocalDate ai_endDate = defaultEndDate;
      String ai_headline = defaultHeadline;
      String ai_subtitle = defaultSubtitle;
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Moves from the field name onto its value, which is where the delegates and
          // skipChildren expect the parser to be.
          parser.nextToken();
          if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("name")) {
            ai_name = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) nameDeserializer.getNullValue(context) : (String) nameDeserializer.deserialize(parser, context);
          } else if (name.equals("icon")) {
            ai_icon = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Image) iconDeserializer.getNullValue(context) : (Image) iconDeserializer.deserialize(parser, context);
          } else if (name.equals("location")) {
            ai_location = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) locationDeserializer.getNullValue(context) : (String) locationDeserializer.deserialize(parser, context);
          } else if (name.equals("dates")) {
            ai_dates = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) datesDeserializer.getNullValue(context) : (String) datesDeserializer.deserialize(parser, context);
          } else if (name.equals("startDate")) {
            ai_startDate = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (LocalDate) startDateDeserializer.getNullValue(context) : (LocalDate) startDateDeserializer.deserialize(parser, context);
          } else if (name.equals("endDate")) {
            ai_endDate = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (LocalDate) endDateDeserializer.getNullValue(context) : (LocalDate) endDateDeserializer.deserialize(parser, context);
          } else if (name.equals("headline")) {
            ai_headline = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) headlineDeserializer.getNullValue(context) : (String) headlineDeserializer.deserialize(parser, context);
          } else if (name.equals("subtitle")) {
            ai_subtitle = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) subtitleDeserializer.getNullValue(context) : (String) subtitleDeserializer.deserialize(parser, context);
          } else {
            // Unknown properties are ignored: skipChildren jumps past a nested object or array and
            // leaves a scalar as is, so "extra":{"a":[1,2]} is consumed whole.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Errors are tagged with the property name, so a bad startDate surfaces as a mapping
          // error at path startDate.
          throw JsonMappingException.wrapWithPath(e, EventCard.class, name);
        }
        // Steps past the value to the next field name, or to the END_OBJECT that stops the loop.
        parser.nextToken();
      }
      // Builds the concrete Parcelable class, so deserialized cards can also be written to a
      // Parcel.
      return new AutoValue_EventCard(
          ai_id,
          ai_name,
          ai_icon,
          ai_location,
          ai_dates,
          ai_startDate,
          ai_endDate,
          ai_headline,
          ai_subtitle);
    }
  }
}
