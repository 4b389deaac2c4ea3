/*
 * Provides Jackson JSON mapping for ConversationDescription, a value of two strings, title and
 * picture. JacksonModule registers JacksonSerializer for writing. For reading, it uses an
 * anonymous SimpleDeserializers that builds a fresh JacksonDeserializer for any type assignable to
 * ConversationDescription and copies the module's default title and picture into it. Jackson calls
 * resolve first to fill the String delegates, and deserialize then walks the object's fields and
 * builds an AutoValue_ConversationDescription. In both directions any throwable escapes unchanged
 * through rethrow.
 */
package com.brivivel.android.app.model.chat;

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
import com.fasterxml.jackson.databind.type.TypeFactory;

public abstract class $AutoValue_ConversationDescription extends $$AutoValue_ConversationDescription {
  /**
   * Adds no checks of its own; both values go straight to the superclass constructor.
   */
  public $AutoValue_ConversationDescription(String title, String picture) {
    super(title, picture);
  }

  public static final class JacksonDeserializer
      extends StdDeserializer<com.brivivel.android.app.model.chat.ConversationDescription>
      implements ResolvableDeserializer {
    /**
     * Used as the title when the JSON has no "title" field; null unless set through
     * setDefaultTitle or copied in by JacksonModule.
     */
    public String defaultTitle;

    public String defaultPicture;

    /**
     * Both delegates are filled by resolve, and deserialize dereferences them, so resolve must run
     * before deserialize meets a title or picture field.
     */
    public JsonDeserializer titleDeserializer;

    public JsonDeserializer pictureDeserializer;

    public JacksonDeserializer() {
      super(com.brivivel.android.app.model.chat.ConversationDescription.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      // Both fields are plain String, so both delegates are looked up for the same String type.
      TypeFactory factory = context.getTypeFactory();
      titleDeserializer = context.findRootValueDeserializer(factory.constructType(
            String.class));
      pictureDeserializer = context.findRootValueDeserializer(factory.constructType(
            String.class));
    }

    /**
     * Returns this so defaults can be chained, e.g. new
     * JacksonDeserializer().setDefaultTitle(t).setDefaultPicture(p).
     */
    public JacksonDeserializer setDefaultTitle(String value) {
      this.defaultTitle = value;
      return this;
    }

    public JacksonDeserializer setDefaultPicture(String value) {
      this.defaultPicture = value;
      return this;
    }

    @Override
    public com.brivivel.android.app.model.chat.ConversationDescription deserialize(
        JsonParser jp, DeserializationContext ctxt) {
      try {
        // Accepts being called either on the START_OBJECT token or already on the first field
        // name; in the first case it steps onto the first field.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // Fields absent from the JSON keep their defaults, e.g. {"title":"A"} with defaultPicture
        // null yields title A and picture null.
        String title = defaultTitle;
        String picture = defaultPicture;
        // loop until token equal to "}"
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          // The current token is a field name here; after the nextToken below, the parser sits on
          // that field's value.
          String propertyName = jp.getCurrentName();
          try {
            jp.nextToken();
            if (propertyName.equals("title")) {
              // A JSON null goes through getNullValue instead of deserialize, so the delegate
              // decides what null maps to.
              title = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? titleDeserializer.getNullValue(ctxt) : titleDeserializer
              .deserialize(jp, ctxt));
            } else if (propertyName.equals("picture")) {
              picture = (String) (jp.getCurrentToken() == JsonToken.VALUE_NULL ? pictureDeserializer.getNullValue(ctxt) : pictureDeserializer
              .deserialize(jp, ctxt));
            } else {
              // Unknown fields are skipped whole: skipChildren moves to the matching end token of
              // an object or array value and leaves a scalar in place, so the nextToken below
              // works for both.
              jp.skipChildren();
            }
          } catch(Exception wrappedE) {
            // Wraps the failure with the class and field name, so the error path names the field,
            // e.g. "title" on ConversationDescription.
            throw JsonMappingException.wrapWithPath(wrappedE, com.brivivel.android.app.model.chat.ConversationDescription.class, propertyName);
          }
          // Moves from the value's last token to the next field name, or to the closing END_OBJECT
          // that ends the loop.
          jp.nextToken();
        }
        // The parser is left on the closing END_OBJECT, which is where Jackson expects a
        // deserializer to stop.
        return new com.brivivel.android.app.model.chat.AutoValue_ConversationDescription(title, picture);
      } catch (Throwable thrown) {
        // Rethrows the original throwable, checked or not, because deserialize declares no
        // exceptions.
        throw rethrow(thrown);
      }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The RuntimeException return type exists only so callers can write throw rethrow(...); this
      // method never returns normally.
      throw (T) thrown;
    }
  }


  public static final class JacksonSerializer
      extends JsonSerializer<com.brivivel.android.app.model.chat.ConversationDescription> {

    @Override
    public void serialize(com.brivivel.android.app.model.chat.ConversationDescription value, JsonGenerator jgen, SerializerProvider provider) {
      // Delegates with no type serializer, so the object is written with plain braces.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(com.brivivel.android.app.model.chat.ConversationDescription value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
      try {
        // When polymorphic type info is in use, the type serializer writes the opening and the
        // type id in place of a bare {.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject(value, jgen, com.brivivel.android.app.model.chat.ConversationDescription.class);
        } else {
          jgen.writeStartObject();
        }
        // Tracks the field being written, so a failure is reported at that field's path.
        String propertyName = null;
        try {
          propertyName = "title";
          jgen.writeFieldName(propertyName);
          // A null title is written as JSON null by writeString.
          jgen.writeString(value.title());
          propertyName = "picture";
          jgen.writeFieldName(propertyName);
          jgen.writeString(value.picture());
        } catch (Exception wrappedE) {
          throw JsonMappingException.wrapWithPath(wrappedE, value, propertyName);
        }
        // Must mirror the opening branch so that prefix and suffix, or the braces, stay balanced.
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }


  public static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {
    /**
     * Defaults are copied into each deserializer at creation, so a later change affects only
     * deserializers created after it.
     */
    public String defaultTitle;

    public String defaultPicture;


    public JacksonModule() {
      super("ConversationDescription");
      addSerializer(com.brivivel.android.app.model.chat.ConversationDescription.class, new JacksonSerializer());
      setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription desc) throws JsonMappingException {
          // Matches ConversationDescription and any subtype such as
          // AutoValue_ConversationDescription; every other type falls back to the base lookup.
          if (com.brivivel.android.app.model.chat.ConversationDescription.class.isAssignableFrom(type.getRawClass())) {
            // Each lookup makes a new instance that carries the defaults current at that moment.
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultTitle(defaultTitle);
            deserializer.setDefaultPicture(defaultPicture);
            return deserializer;
          }
          return super.findBeanDeserializer(type, config, desc);
        }
      });
    }

    /**
     * Chainable; takes effect only for deserializers created after the call.
     */
    public JacksonModule setDefaultTitle(String value) {
      this.defaultTitle = value;
      return this;
    }

    public JacksonModule setDefaultPicture(String value) {
      this.defaultPicture = value;
      return this;
    }

  }
}
