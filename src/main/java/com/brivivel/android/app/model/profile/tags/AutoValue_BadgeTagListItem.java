/*
 * Maps a BadgeTagListItem to and from JSON in which id, rev, createdAt and hidden sit at the top
 * level while name sits inside a nested attrs object. JacksonModule registers JacksonSerializer
 * and, for each deserializer lookup of BadgeTagListItem or a subtype, returns a new
 * JacksonDeserializer that carries the module's defaults. resolve must run before deserialize,
 * which reads four fields through the delegates that resolve stores and passes the attrs value to
 * BadgeTagListItem.NameDeserializer. In both directions a failure becomes a JsonMappingException
 * whose path names the key being handled.
 */
package com.brivivel.android.app.model.profile.tags;

import com.brivivel.android.app.model.Hidden;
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
import java.util.Date;

/**
 * Jackson serializer, deserializer and module for BadgeTagListItem, on top of the fields held by the
 * parent class.
 */
public final class AutoValue_BadgeTagListItem extends $AutoValue_BadgeTagListItem {

  /**
   * This is the concrete type that deserialize builds; the constructor only passes the five values
   * to its parent.
   */
  public AutoValue_BadgeTagListItem(
      String id,
      String rev,
      Date createdAt,
      Hidden hidden,
      String name) {
    super(id, rev, createdAt, hidden, name);
  }

  /**
   * Registers the serializer and deserializer for BadgeTagListItem. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These are null until a setter runs, and each lookup copies them, so a change made later does
     * not reach a deserializer that was already returned.
     */
    public String defaultId;
    public String defaultRev;
    public Date defaultCreatedAt;
    public Hidden defaultHidden;
    public String defaultName;

    public JacksonModule() {
      super("BadgeTagListItem");
      addSerializer(BadgeTagListItem.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Matches BadgeTagListItem and any subclass, including AutoValue_BadgeTagListItem; every
          // other type falls back to the plain SimpleDeserializers lookup.
          if (BadgeTagListItem.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultRev(defaultRev)
                .setDefaultCreatedAt(defaultCreatedAt)
                .setDefaultHidden(defaultHidden)
                .setDefaultName(defaultName);
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonModule setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<BadgeTagListItem> {

    @Override
    public void serialize(BadgeTagListItem value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(BadgeTagListItem value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With a type serializer, the type prefix and suffix replace the object's own start and end
      // markers; both ends take the same branch.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, BadgeTagListItem.class);
      } else {
        generator.writeStartObject();
      }
      // Tracks the key being written so that a failure names it in its path; it is set before the
      // first write, so it is never null inside the catch.
      String name = null;
      try {
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "rev";
        generator.writeFieldName("rev");
        generator.writeString(value.rev());
        name = "createdAt";
        generator.writeFieldName("createdAt");
        // createdAt and hidden go through writeObject, so their JSON form comes from the
        // serializers the mapper has for Date and Hidden.
        generator.writeObject(value.createdAt());
        name = "hidden";
        generator.writeFieldName("hidden");
        generator.writeObject(value.hidden());
        // name is not written at the top level but wrapped in an attrs object, so a name of Work
        // gives "attrs":{"name":"Work"}, matching the attrs branch in deserialize; an error here
        // is reported at attrs.
        name = "attrs";
        generator.writeFieldName("attrs");
        generator.writeStartObject();
        generator.writeStringField("name", value.name());
        generator.writeEndObject();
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

  public static final class JacksonDeserializer extends StdDeserializer<BadgeTagListItem> implements ResolvableDeserializer {

    /**
     * Filled by resolve and dereferenced by deserialize, so resolve has to run first; name has no
     * delegate because attrs is read by NameDeserializer.
     */
    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> revDeserializer;
    public JsonDeserializer<Object> createdAtDeserializer;
    public JsonDeserializer<Object> hiddenDeserializer;
    /**
     * Copied from the module; each value stays in the result when its key is missing from the
     * JSON.
     */
    public String defaultId;
    public String defaultRev;
    public Date defaultCreatedAt;
    public Hidden defaultHidden;
    public String defaultName;

    public JacksonDeserializer() {
      super(BadgeTagListItem.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      // Taken from the context, so the mapper's own settings for String, Date and Hidden apply to
      // these fields.
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      createdAtDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Date.class));
      hiddenDeserializer = context.findRootValueDeserializer(typeFactory.constructType(Hidden.class));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultHidden(Hidden defaultHidden) {
      this.defaultHidden = defaultHidden;
      return this;
    }

    public JacksonDeserializer setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BadgeTagListItem deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Locals start at the defaults; with none set, JSON holding only an id of t1 yields id t1
      // and every other value null.
      String ai_id = defaultId;
      String ai_rev = defaultRev;
      Date ai_createdAt = defaultCreatedAt;
      Hidden ai_hidden = defaultHidden;
      String ai_name = defaultName;
      // Each pass starts on a key; the loop stops on the object's END_OBJECT and leaves it as the
      // current token.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (name.equals("id")) {
            // An explicit JSON null goes through getNullValue instead of deserialize and replaces
            // the default.
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("rev")) {
            ai_rev = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) revDeserializer.getNullValue(context) : (String) revDeserializer.deserialize(parser, context);
          } else if (name.equals("createdAt")) {
            ai_createdAt = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Date) createdAtDeserializer.getNullValue(context) : (Date) createdAtDeserializer.deserialize(parser, context);
          } else if (name.equals("hidden")) {
            ai_hidden = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (Hidden) hiddenDeserializer.getNullValue(context) : (Hidden) hiddenDeserializer.deserialize(parser, context);
          } else if (name.equals("attrs")) {
            // The whole attrs value is passed to NameDeserializer, which the context supplies each
            // time the key appears; the cast needs a String back, and the trailing nextToken needs
            // the parser left on the last token of attrs.
            ai_name = (String) context.deserializerInstance(null, BadgeTagListItem.NameDeserializer.class).deserialize(parser, context);
          } else {
            // Other keys are ignored: skipChildren passes over a nested object or array and does
            // nothing for a scalar.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Reports the failure at the current key, so a malformed createdAt, for example, shows
          // that key in the exception path.
          throw JsonMappingException.wrapWithPath(e, BadgeTagListItem.class, name);
        }
        // Moves past the value just read to the next key or to END_OBJECT.
        parser.nextToken();
      }
      return new AutoValue_BadgeTagListItem(
          ai_id,
          ai_rev,
          ai_createdAt,
          ai_hidden,
          ai_name);
    }
  }
}
