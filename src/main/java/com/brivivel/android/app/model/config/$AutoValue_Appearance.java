/*
 * Adds Jackson support for Appearance. JacksonModule registers a serializer that writes the six
 * fields as a JSON object, and for any type assignable to Appearance it supplies a fresh
 * deserializer carrying the module's default values. Jackson calls resolve on that deserializer to
 * fetch the String and Image deserializers. deserialize then walks the object's fields, starting
 * from the defaults and overwriting each one present, and builds an AutoValue_Appearance. On both
 * paths a failure is rethrown with the failing property name in its path.
 */
package com.brivivel.android.app.model.config;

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

/**
 * Jackson serializer, deserializer and module for Appearance, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_Appearance extends $$AutoValue_Appearance {

  public $AutoValue_Appearance(
      String label,
      String headline,
      String subtitle,
      String location,
      String dates,
      Image icon) {
    super(label, headline, subtitle, location, dates, icon);
  }

  /**
   * Registers the serializer and deserializer for Appearance. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Null unless set, and a null default means a property absent from the JSON ends up null.
     */
    public String defaultLabel;
    public String defaultHeadline;
    public String defaultSubtitle;
    public String defaultLocation;
    public String defaultDates;
    public Image defaultIcon;

    public JacksonModule() {
      super("Appearance");
      addSerializer(Appearance.class, new JacksonSerializer());
      // Overrides the lookup instead of registering one fixed deserializer, so each lookup gets a
      // new instance and subclasses of Appearance are matched too.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          if (Appearance.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultLabel(defaultLabel)
                .setDefaultHeadline(defaultHeadline)
                .setDefaultSubtitle(defaultSubtitle)
                .setDefaultLocation(defaultLocation)
                .setDefaultDates(defaultDates)
                .setDefaultIcon(defaultIcon);
          }
          // Any other type falls through to the plain SimpleDeserializers lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Returns the module so the setters can be chained before registration.
     */
    public JacksonModule setDefaultLabel(String defaultLabel) {
      this.defaultLabel = defaultLabel;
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

    public JacksonModule setDefaultLocation(String defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }

    public JacksonModule setDefaultDates(String defaultDates) {
      this.defaultDates = defaultDates;
      return this;
    }

    public JacksonModule setDefaultIcon(Image defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<Appearance> {

    @Override
    public void serialize(Appearance value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Delegates with no type serializer, which makes serializeWithType write a plain object.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(Appearance value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing on, the type serializer writes the opening of the object plus the
      // type id; without it only the brace is written, and the closing step below mirrors the same
      // choice.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, Appearance.class);
      } else {
        generator.writeStartObject();
      }
      // Tracks the property being written so a failure is reported at that name; for example, an
      // error inside the icon's serializer is wrapped with the path icon.
      String name = null;
      try {
        name = "label";
        generator.writeFieldName("label");
        generator.writeString(value.label());
        name = "headline";
        generator.writeFieldName("headline");
        generator.writeString(value.headline());
        name = "subtitle";
        generator.writeFieldName("subtitle");
        generator.writeString(value.subtitle());
        name = "location";
        generator.writeFieldName("location");
        generator.writeString(value.location());
        name = "dates";
        generator.writeFieldName("dates");
        generator.writeString(value.dates());
        name = "icon";
        generator.writeFieldName("icon");
        // The icon goes through the generator's codec, which picks the Image serializer; a null
        // icon is written as JSON null.
        generator.writeObject(value.icon());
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

  /**
   * Reads one Appearance object. resolve must run first, because the per-field deserializers start
   * out null and deserialize calls them without a check.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Appearance> implements ResolvableDeserializer {

    public JsonDeserializer<Object> labelDeserializer;
    public JsonDeserializer<Object> headlineDeserializer;
    public JsonDeserializer<Object> subtitleDeserializer;
    public JsonDeserializer<Object> locationDeserializer;
    public JsonDeserializer<Object> datesDeserializer;
    public JsonDeserializer<Object> iconDeserializer;
    public String defaultLabel;
    public String defaultHeadline;
    public String defaultSubtitle;
    public String defaultLocation;
    public String defaultDates;
    public Image defaultIcon;

    public JacksonDeserializer() {
      super(Appearance.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Fetches the context's String deserializer once for each string property and its Image
      // deserializer for the icon; deserialize uses these for the field values.
      labelDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      headlineDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      subtitleDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      locationDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      datesDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      iconDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Image.class));
    }

    /**
     * Returns this so the module can chain all six setters on a new instance.
     */
    public JacksonDeserializer setDefaultLabel(String defaultLabel) {
      this.defaultLabel = defaultLabel;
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

    public JacksonDeserializer setDefaultLocation(String defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }

    public JacksonDeserializer setDefaultDates(String defaultDates) {
      this.defaultDates = defaultDates;
      return this;
    }

    public JacksonDeserializer setDefaultIcon(Image defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Appearance deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Each property starts from its default, so a property missing from the JSON keeps the
      // default, while an explicit JSON null replaces it with the deserializer's null value.
      String ai_label = defaultLabel;
      String ai_headline = defaultHeadline;
      String ai_subtitle = defaultSubtitle;
      String ai_location = defaultLocation;
      String ai_dates = defaultDates;
      Image ai_icon = defaultIcon;
      // At the top of each pass the parser sits on a field name; an empty object goes straight to
      // END_OBJECT and returns all defaults.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          // Moves from the field name onto its value, where the field deserializers expect to
          // start.
          parser.nextToken();
          // A repeated property is read again, so the last value wins.
          if (name.equals("label")) {
            ai_label = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) labelDeserializer.getNullValue(context) : (String) labelDeserializer.deserialize(parser, context);
          } else if (name.equals("headline")) {
            ai_headline = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) headlineDeserializer.getNullValue(context) : (String) headlineDeserializer.deserialize(parser, context);
          } else if (name.equals("subtitle")) {
            ai_subtitle = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) subtitleDeserializer.getNullValue(context) : (String) subtitleDeserializer.deserialize(parser, context);
          } else if (name.equals("location")) {
            ai_location = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) locationDeserializer.getNullValue(context) : (String) locationDeserializer.deserialize(parser, context);
          } else if (name.equals("dates")) {
            ai_dates = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) datesDeserializer.getNullValue(context) : (String) datesDeserializer.deserialize(parser, context);
          } else if (name.equals("icon")) {
            ai_icon = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Image) iconDeserializer.getNullValue(context) : (Image) iconDeserializer.deserialize(parser, context);
          } else {
            // Unknown properties are ignored: an object or array value is skipped to its closing
            // token, and a scalar needs no skipping.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Wraps any failure, whether from parsing or from a cast, with Appearance and the
          // property name in the path.
          throw JsonMappingException.wrapWithPath(e, Appearance.class, name);
        }
        // Each value read leaves the parser on its last token, so this step moves on to the next
        // field name or to END_OBJECT, which ends the loop.
        parser.nextToken();
      }
      // Builds the Parcelable subclass, so every deserialized Appearance can also be written to a
      // Parcel.
      return new AutoValue_Appearance(
          ai_label,
          ai_headline,
          ai_subtitle,
          ai_location,
          ai_dates,
          ai_icon);
    }
  }
}
