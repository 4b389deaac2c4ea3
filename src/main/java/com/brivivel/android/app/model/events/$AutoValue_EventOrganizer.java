/*
 * Converts EventOrganizer values to and from JSON with Jackson over three properties, id, name and
 * logo, the same way the EventCard module does for cards. Registering JacksonModule installs
 * JacksonSerializer and a lookup that returns a new JacksonDeserializer for EventOrganizer or any
 * subtype, carrying the module's current defaults. Jackson resolves the deserializer first; it
 * then reads fields in any order into locals seeded with the defaults and returns an
 * AutoValue_EventOrganizer. Errors on both sides are rethrown tagged with the property being
 * handled.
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

import java.io.IOException;

/**
 * Jackson serializer, deserializer and module for EventOrganizer, on top of the fields held by the
 * parent class.
 */
public abstract class $AutoValue_EventOrganizer extends $$AutoValue_EventOrganizer {

  public $AutoValue_EventOrganizer(
      String id,
      String name,
      Image logo) {
    super(id, name, logo);
  }

  /**
   * Registers the serializer and deserializer for EventOrganizer. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Null unless set, so an organizer missing a property in its JSON gets null for it.
     */
    public String defaultId;
    public String defaultName;
    public Image defaultLogo;

    public JacksonModule() {
      super("EventOrganizer");
      addSerializer(EventOrganizer.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Subclasses match too, and other types go to SimpleDeserializers' own lookup; the
          // defaults are read at each lookup, not when the module is built.
          if (EventOrganizer.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultName(defaultName)
                .setDefaultLogo(defaultLogo);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonModule setDefaultLogo(Image defaultLogo) {
      this.defaultLogo = defaultLogo;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<EventOrganizer> {

    @Override
    public void serialize(EventOrganizer value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(EventOrganizer value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, EventOrganizer.class);
      } else {
        generator.writeStartObject();
      }
      // Set before each property so that a failure while writing, say, logo is reported with path
      // logo.
      String name = null;
      try {
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "name";
        generator.writeFieldName("name");
        generator.writeString(value.name());
        name = "logo";
        generator.writeFieldName("logo");
        // logo uses writeObject, leaving its format to the Image serializer the mapper has; id and
        // name are written as strings, and null ones as JSON null.
        generator.writeObject(value.logo());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      // Closes with the same mechanism that opened the object: typeSer's suffix after its prefix,
      // otherwise writeEndObject.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * Jackson must call resolve before deserialize, because deserialize dereferences a delegate for
   * every known property present.
   */
  public static final class JacksonDeserializer extends StdDeserializer<EventOrganizer> implements ResolvableDeserializer {

    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> nameDeserializer;
    public JsonDeserializer<Object> logoDeserializer;
    public String defaultId;
    public String defaultName;
    public Image defaultLogo;

    public JacksonDeserializer() {
      super(EventOrganizer.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // The delegates come from the context, so mapper-wide handling of String and Image applies
      // to these properties.
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      nameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      logoDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Image.class));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public JacksonDeserializer setDefaultLogo(Image defaultLogo) {
      this.defaultLogo = defaultLogo;
      return this;
    }

    /**
     * For example, {"name":"N","rank":3} gives name N, skips rank and leaves id and logo at their
     * defaults; a repeated property keeps its last value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public EventOrganizer deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Seeded with the defaults; a property given as JSON null is replaced by the delegate's null
      // value instead.
      String ai_id = defaultId;
      String ai_name = defaultName;
      Image ai_logo = defaultLogo;
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("name")) {
            ai_name = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) nameDeserializer.getNullValue(context) : (String) nameDeserializer.deserialize(parser, context);
          } else if (name.equals("logo")) {
            ai_logo = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Image) logoDeserializer.getNullValue(context) : (Image) logoDeserializer.deserialize(parser, context);
          } else {
            // Skips a nested object or array under an unknown name whole; a scalar value needs no
            // skipping.
            parser.skipChildren();
          }
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, EventOrganizer.class, name);
        }
        // Advances to the next field name or to the END_OBJECT that ends the loop.
        parser.nextToken();
      }
      return new AutoValue_EventOrganizer(
          ai_id,
          ai_name,
          ai_logo);
    }
  }
}
