/*
 * Converts ReplyStory values to and from JSON objects with the properties id, rev, type,
 * eventName, eventIcon and entry. JacksonModule registers the serializer and a deserializer lookup
 * that builds a new JacksonDeserializer for each request and seeds it with the module's defaults.
 * Because JacksonDeserializer is a ResolvableDeserializer, Jackson calls resolve before
 * deserialize. resolve fills the per-property deserializer fields that deserialize reads. Both
 * directions wrap a failure with the name of the property being handled, and the deserializer
 * builds the result through the constructor below.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.timeline.TimelineDetails;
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
 * Jackson serializer, deserializer and module for ReplyStory, on top of the fields held by the
 * parent class.
 */
public final class AutoValue_ReplyStory extends $AutoValue_ReplyStory {

  /**
   * Called by JacksonDeserializer with each value either read from the JSON or taken from a
   * default, and passed to the parent constructor as is.
   */
  public AutoValue_ReplyStory(
      String id,
      String rev,
      String type,
      String eventName,
      String eventIcon,
      StoryEntry<TimelineDetails.Reply> entry) {
    super(id, rev, type, eventName, eventIcon, entry);
  }

  /**
   * Registers the serializer and deserializer for ReplyStory. The defaults are copied into each
   * deserializer when it is looked up, and are used for properties absent from the JSON.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * These start null, so an absent property stays null unless its setter was called;
     * ReplyStory.jacksonModule sets only defaultType, to "reply-story".
     */
    public String defaultId;
    public String defaultRev;
    public String defaultType;
    public String defaultEventName;
    public String defaultEventIcon;
    public StoryEntry<TimelineDetails.Reply> defaultEntry;

    public JacksonModule() {
      super("ReplyStory");
      addSerializer(ReplyStory.class, new JacksonSerializer());
      // The anonymous class reads the default fields each time findBeanDeserializer runs, not when
      // the module is built, so a setter called after construction still affects lookups made
      // afterwards.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom matches ReplyStory itself and any subclass such as
          // AutoValue_ReplyStory, so a request for either type gets this deserializer.
          if (ReplyStory.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultRev(defaultRev)
                .setDefaultType(defaultType)
                .setDefaultEventName(defaultEventName)
                .setDefaultEventIcon(defaultEventIcon)
                .setDefaultEntry(defaultEntry);
          }
          // Nothing is added to this SimpleDeserializers, so for every other type this step leaves
          // the choice to Jackson's other deserializer sources.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module so calls can be chained, as ReplyStory.jacksonModule does.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultEventName(String defaultEventName) {
      this.defaultEventName = defaultEventName;
      return this;
    }

    public JacksonModule setDefaultEventIcon(String defaultEventIcon) {
      this.defaultEventIcon = defaultEventIcon;
      return this;
    }

    public JacksonModule setDefaultEntry(StoryEntry<TimelineDetails.Reply> defaultEntry) {
      this.defaultEntry = defaultEntry;
      return this;
    }
  }

  /**
   * Writes all six properties in a fixed order on every call and does not skip absent values.
   */
  public static final class JacksonSerializer extends JsonSerializer<ReplyStory> {

    @Override
    public void serialize(ReplyStory value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // A null typeSer sends plain serialization down the same path, which then writes ordinary
      // braces instead of a type prefix.
      serializeWithType(value, generator, provider, null);
    }

    @Override
    public void serializeWithType(ReplyStory value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // When polymorphic type handling is active, typeSer writes the opening together with the
      // type id in place of a bare start brace.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, generator, ReplyStory.class);
      } else {
        generator.writeStartObject();
      }
      // name always holds the property being written, so an exception is reported with it. For
      // example, if the entry serializer throws, the wrapped error's path ends in "entry".
      String name = null;
      try {
        name = "id";
        generator.writeFieldName("id");
        generator.writeString(value.id());
        name = "rev";
        generator.writeFieldName("rev");
        generator.writeString(value.rev());
        name = "type";
        generator.writeFieldName("type");
        generator.writeString(value.type());
        name = "eventName";
        generator.writeFieldName("eventName");
        generator.writeString(value.eventName());
        name = "eventIcon";
        generator.writeFieldName("eventIcon");
        generator.writeString(value.eventIcon());
        name = "entry";
        generator.writeFieldName("entry");
        // The nested StoryEntry is handed to Jackson's own serialization for its runtime type
        // rather than being written field by field here.
        generator.writeObject(value.entry());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      // The closing has to match the opening chosen above, either a type suffix or a plain end
      // brace.
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, generator);
      } else {
        generator.writeEndObject();
      }
    }
  }

  /**
   * Reads a JSON object into an AutoValue_ReplyStory. The deserializer fields stay null until
   * resolve has run, so deserialize depends on that call happening first.
   */
  public static final class JacksonDeserializer extends StdDeserializer<ReplyStory> implements ResolvableDeserializer {

    public JsonDeserializer<Object> idDeserializer;
    public JsonDeserializer<Object> revDeserializer;
    public JsonDeserializer<Object> typeDeserializer;
    public JsonDeserializer<Object> eventNameDeserializer;
    public JsonDeserializer<Object> eventIconDeserializer;
    public JsonDeserializer<Object> entryDeserializer;
    /**
     * These are copied from the module by its lookup and are used only for properties missing from
     * the JSON.
     */
    public String defaultId;
    public String defaultRev;
    public String defaultType;
    public String defaultEventName;
    public String defaultEventIcon;
    public StoryEntry<TimelineDetails.Reply> defaultEntry;

    public JacksonDeserializer() {
      super(ReplyStory.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory typeFactory = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      typeDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      eventNameDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      eventIconDeserializer = context.findRootValueDeserializer(typeFactory.constructType(String.class));
      // constructParametricType keeps the type argument, so StoryEntry.object is read as
      // TimelineDetails.Reply.
      entryDeserializer = context.findRootValueDeserializer(typeFactory.constructParametricType(StoryEntry.class, typeFactory.constructType(TimelineDetails.Reply.class)));
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultEventName(String defaultEventName) {
      this.defaultEventName = defaultEventName;
      return this;
    }

    public JacksonDeserializer setDefaultEventIcon(String defaultEventIcon) {
      this.defaultEventIcon = defaultEventIcon;
      return this;
    }

    public JacksonDeserializer setDefaultEntry(StoryEntry<TimelineDetails.Reply> defaultEntry) {
      this.defaultEntry = defaultEntry;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReplyStory deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Accepts being called on START_OBJECT or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Each local starts at its default and changes only when its property appears. With the
      // module's defaultType, JSON without "type" yields "reply-story", but "type": null yields
      // the String deserializer's null value and not the default.
      String ai_id = defaultId;
      String ai_rev = defaultRev;
      String ai_type = defaultType;
      String ai_eventName = defaultEventName;
      String ai_eventIcon = defaultEventIcon;
      StoryEntry<TimelineDetails.Reply> ai_entry = defaultEntry;
      // At the top of each pass the current token is a field name. The pass moves onto the value
      // and consumes it, and the final nextToken advances to the next field name or END_OBJECT.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String name = parser.getCurrentName();
        try {
          parser.nextToken();
          // Names are matched exactly and are case-sensitive. If a property appears twice, the
          // later value overwrites the earlier one.
          if (name.equals("id")) {
            ai_id = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) idDeserializer.getNullValue(context) : (String) idDeserializer.deserialize(parser, context);
          } else if (name.equals("rev")) {
            ai_rev = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) revDeserializer.getNullValue(context) : (String) revDeserializer.deserialize(parser, context);
          } else if (name.equals("type")) {
            ai_type = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) typeDeserializer.getNullValue(context) : (String) typeDeserializer.deserialize(parser, context);
          } else if (name.equals("eventName")) {
            ai_eventName = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) eventNameDeserializer.getNullValue(context) : (String) eventNameDeserializer.deserialize(parser, context);
          } else if (name.equals("eventIcon")) {
            ai_eventIcon = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String) eventIconDeserializer.getNullValue(context) : (String) eventIconDeserializer.deserialize(parser, context);
          } else if (name.equals("entry")) {
            ai_entry = parser.getCurrentToken() == JsonToken.VALUE_NULL ? (StoryEntry<TimelineDetails.Reply>) entryDeserializer.getNullValue(context) : (StoryEntry<TimelineDetails.Reply>) entryDeserializer.deserialize(parser, context);
          } else {
            // Unknown properties are skipped whole, nested objects and arrays included, so extra
            // fields in the JSON do not stop the read.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // The error is tagged with ReplyStory and the property name, so a bad value in, say,
          // "entry" is reported at that property.
          throw JsonMappingException.wrapWithPath(e, ReplyStory.class, name);
        }
        // After a value is read, the parser sits on that value's last token; this step moves to
        // the next field name or to the closing END_OBJECT.
        parser.nextToken();
      }
      // Nothing here checks that any property was present, so the value is built from whatever was
      // read or defaulted.
      return new AutoValue_ReplyStory(
          ai_id,
          ai_rev,
          ai_type,
          ai_eventName,
          ai_eventIcon,
          ai_entry);
    }
  }
}
