/*
 * Converts Conversation values to and from JSON with Jackson. JacksonModule registers
 * JacksonSerializer for Conversation and a deserializer lookup that builds a fresh
 * JacksonDeserializer, copying the module's current defaults into it, whenever Jackson asks for a
 * deserializer of Conversation or a subtype. Jackson then calls resolve() on that deserializer to
 * fill its per-field deserializers before deserialize() runs. deserialize() starts every field at
 * its default, overwrites the fields found in the object and builds an AutoValue_Conversation. The
 * serializer writes all thirteen fields in one fixed order, and both directions use the JSON key
 * "content" for description.
 */
package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.utils.JsonUtils;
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

import java.util.Date;
import java.util.List;

public abstract class $AutoValue_Conversation extends $$AutoValue_Conversation {

  /**
   * Passes every argument unchanged to the superclass constructor in the same order.
   */
  public $AutoValue_Conversation(
      String id,
      String rev,
      ConversationEvent event,
      ConversationDescription description,
      ConversationType type,
      List<ChatParticipant> participants,
      List<Message> messages,
      int unread,
      boolean muted,
      List<String> permissions,
      Date createdAt,
      Date updatedAt,
      String lastCleared) {
    super(id, rev, event, description, type, participants, messages, unread, muted, permissions, createdAt, updatedAt, lastCleared);
  }

  /**
   * Set the defaults on this module before Jackson first looks up the Conversation deserializer,
   * because the defaults are copied into the deserializer when it is built and later changes do
   * not reach it.
   */
  public static final class JacksonModule extends SimpleModule {

    /**
     * Values a Conversation field takes when its key is absent from the JSON object; object fields
     * stay null unless a setter is called.
     */
    public String defaultId;
    public String defaultRev;
    public ConversationEvent defaultEvent;
    public ConversationDescription defaultDescription;
    public ConversationType defaultType;
    public List<ChatParticipant> defaultParticipants;
    public List<Message> defaultMessages;
    /**
     * Being primitives, unread starts at 0 and muted at false unless changed.
     */
    public int defaultUnread;
    public boolean defaultMuted;
    public List<String> defaultPermissions;
    public Date defaultCreatedAt;
    public Date defaultUpdatedAt;
    public String defaultLastCleared;

    public JacksonModule() {
      super("Conversation");
      addSerializer(Conversation.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers () {
        @Override
        @SuppressWarnings("unchecked")
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // The check matches Conversation and any subtype, so a request for
          // AutoValue_Conversation also gets this deserializer.
          if (Conversation.class.isAssignableFrom(type.getRawClass())) {
            // Each lookup builds a new deserializer holding the defaults as they are at that
            // moment.
            return new JacksonDeserializer()
                .setDefaultId(defaultId)
                .setDefaultRev(defaultRev)
                .setDefaultEvent(defaultEvent)
                .setDefaultDescription(defaultDescription)
                .setDefaultType(defaultType)
                .setDefaultParticipants(defaultParticipants)
                .setDefaultMessages(defaultMessages)
                .setDefaultUnread(defaultUnread)
                .setDefaultMuted(defaultMuted)
                .setDefaultPermissions(defaultPermissions)
                .setDefaultCreatedAt(defaultCreatedAt)
                .setDefaultUpdatedAt(defaultUpdatedAt)
                .setDefaultLastCleared(defaultLastCleared)
            ;
          } else {
            // Nothing is added to this SimpleDeserializers, so other types get no mapping from it
            // and Jackson falls back to its own deserializers.
            return super.findBeanDeserializer(type, config, beanDesc);
          }
        }
      });
    }

    /**
     * Each setter stores one default and returns the module, so calls can be chained before
     * registering the module.
     */
    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }
    public JacksonModule setDefaultEvent(ConversationEvent defaultEvent) {
      this.defaultEvent = defaultEvent;
      return this;
    }
    public JacksonModule setDefaultDescription(ConversationDescription defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }
    public JacksonModule setDefaultType(ConversationType defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public JacksonModule setDefaultParticipants(List<ChatParticipant> defaultParticipants) {
      this.defaultParticipants = defaultParticipants;
      return this;
    }
    public JacksonModule setDefaultMessages(List<Message> defaultMessages) {
      this.defaultMessages = defaultMessages;
      return this;
    }
    public JacksonModule setDefaultUnread(int defaultUnread) {
      this.defaultUnread = defaultUnread;
      return this;
    }
    public JacksonModule setDefaultMuted(boolean defaultMuted) {
      this.defaultMuted = defaultMuted;
      return this;
    }
    public JacksonModule setDefaultPermissions(List<String> defaultPermissions) {
      this.defaultPermissions = defaultPermissions;
      return this;
    }
    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }
    public JacksonModule setDefaultUpdatedAt(Date defaultUpdatedAt) {
      this.defaultUpdatedAt = defaultUpdatedAt;
      return this;
    }
    public JacksonModule setDefaultLastCleared(String defaultLastCleared) {
      this.defaultLastCleared = defaultLastCleared;
      return this;
    }
  }

  /**
   * Reads one JSON object into a Conversation field by field; it holds no parse state between
   * calls, only resolved deserializers and defaults.
   */
  public static final class JacksonDeserializer extends StdDeserializer<Conversation> implements ResolvableDeserializer  {
    /**
     * Filled by resolve(); they stay null until Jackson has called it, so resolve() must run
     * before deserialize().
     */
    public JsonDeserializer idDeserializer;
    public JsonDeserializer revDeserializer;
    public JsonDeserializer eventDeserializer;
    public JsonDeserializer descriptionDeserializer;
    public JsonDeserializer typeDeserializer;
    public JsonDeserializer participantsDeserializer;
    public JsonDeserializer messagesDeserializer;
    public JsonDeserializer permissionsDeserializer;
    public JsonDeserializer createdAtDeserializer;
    public JsonDeserializer updatedAtDeserializer;
    public JsonDeserializer lastClearedDeserializer;

    /**
     * Starting values for each field, copied in from JacksonModule through the setters below.
     */
    public String defaultId;
    public String defaultRev;
    public ConversationEvent defaultEvent;
    public ConversationDescription defaultDescription;
    public ConversationType defaultType;
    public List<ChatParticipant> defaultParticipants;
    public List<Message> defaultMessages;
    public int defaultUnread;
    public boolean defaultMuted;
    public List<String> defaultPermissions;
    public Date defaultCreatedAt;
    public Date defaultUpdatedAt;
    public String defaultLastCleared;

    public JacksonDeserializer() {
      // Tells the StdDeserializer base which type this deserializer produces.
      super(Conversation.class);
    }

    @Override
    public void resolve(DeserializationContext context) throws JsonMappingException {
      TypeFactory tf = context.getTypeFactory();
      idDeserializer = context.findRootValueDeserializer(tf.constructType(String.class));
      revDeserializer = context.findRootValueDeserializer(tf.constructType(String.class));
      eventDeserializer = context.findRootValueDeserializer(tf.constructType(ConversationEvent.class));
      descriptionDeserializer = context.findRootValueDeserializer(tf.constructType(ConversationDescription.class));
      typeDeserializer = context.findRootValueDeserializer(tf.constructType(ConversationType.class));
      // Lists are built as parametric types so the returned deserializer converts each element to
      // ChatParticipant rather than to a generic map.
      participantsDeserializer = context.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(ChatParticipant.class)));
      messagesDeserializer = context.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(Message.class)));
      permissionsDeserializer = context.findRootValueDeserializer(tf.constructParametricType(List.class, tf.constructType(String.class)));
      createdAtDeserializer = context.findRootValueDeserializer(tf.constructType(Date.class));
      updatedAtDeserializer = context.findRootValueDeserializer(tf.constructType(Date.class));
      lastClearedDeserializer = context.findRootValueDeserializer(tf.constructType(String.class));
    }

    /**
     * Chained setters used by JacksonModule to copy its defaults in.
     */
    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }
    public JacksonDeserializer setDefaultEvent(ConversationEvent defaultEvent) {
      this.defaultEvent = defaultEvent;
      return this;
    }
    public JacksonDeserializer setDefaultDescription(ConversationDescription defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }
    public JacksonDeserializer setDefaultType(ConversationType defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public JacksonDeserializer setDefaultParticipants(List<ChatParticipant> defaultParticipants) {
      this.defaultParticipants = defaultParticipants;
      return this;
    }
    public JacksonDeserializer setDefaultMessages(List<Message> defaultMessages) {
      this.defaultMessages = defaultMessages;
      return this;
    }
    public JacksonDeserializer setDefaultUnread(int defaultUnread) {
      this.defaultUnread = defaultUnread;
      return this;
    }
    public JacksonDeserializer setDefaultMuted(boolean defaultMuted) {
      this.defaultMuted = defaultMuted;
      return this;
    }
    public JacksonDeserializer setDefaultPermissions(List<String> defaultPermissions) {
      this.defaultPermissions = defaultPermissions;
      return this;
    }
    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }
    public JacksonDeserializer setDefaultUpdatedAt(Date defaultUpdatedAt) {
      this.defaultUpdatedAt = defaultUpdatedAt;
      return this;
    }
    public JacksonDeserializer setDefaultLastCleared(String defaultLastCleared) {
      this.defaultLastCleared = defaultLastCleared;
      return this;
    }

    @Override
    public Conversation deserialize(JsonParser parser, DeserializationContext context) {
      try {
        // Stepping past START_OBJECT puts the parser on the first FIELD_NAME, or directly on
        // END_OBJECT for an empty object, which then yields a Conversation made purely of
        // defaults.
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
          parser.nextToken();
        }

        // Fields start at their defaults so any key missing from the JSON keeps its default; for
        // example {"id":"a","unread":2} gives id "a", unread 2 and defaultRev for rev.
        String id = defaultId;
        String rev = defaultRev;
        ConversationEvent event = defaultEvent;
        ConversationDescription description = defaultDescription;
        ConversationType type = defaultType;
        List<ChatParticipant> participants = defaultParticipants;
        List<Message> messages = defaultMessages;
        int unread = defaultUnread;
        boolean muted = defaultMuted;
        List<String> permissions = defaultPermissions;
        Date createdAt = defaultCreatedAt;
        Date updatedAt = defaultUpdatedAt;
        String lastCleared = defaultLastCleared;

        // Each pass begins on a FIELD_NAME; after the value is read the parser sits on its last
        // token, and the nextToken() at the loop's end moves to the next name or to END_OBJECT.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
          String name = parser.getCurrentName();
          try {
            parser.nextToken();
            if (name.equals("id")) {
              // A JSON null goes to getNullValue instead of deserialize, so the String
              // deserializer is never handed a null token.
              id = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String)idDeserializer.getNullValue(context) : (String)idDeserializer.deserialize(parser, context));
            } else if (name.equals("rev")) {
              rev = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String)revDeserializer.getNullValue(context) : (String)revDeserializer.deserialize(parser, context));
            } else if (name.equals("event")) {
              event = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? (ConversationEvent)eventDeserializer.getNullValue(context) : (ConversationEvent)eventDeserializer.deserialize(parser, context));
            } else if (name.equals("content")) {
              // The JSON key is "content", not "description"; the serializer writes the same key.
              description = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? (ConversationDescription)descriptionDeserializer.getNullValue(context) : (ConversationDescription)descriptionDeserializer.deserialize(parser, context));
            } else if (name.equals("type")) {
              // Type always goes through Conversation.ConversationTypeDeserializer, with no
              // separate null check, so that class decides what a JSON null becomes.
              type = (ConversationType)context.deserializerInstance(null, Conversation.ConversationTypeDeserializer.class).deserialize(parser, context);
            } else if (name.equals("participants")) {
              participants = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<ChatParticipant>)participantsDeserializer.getNullValue(context) : (List<ChatParticipant>)participantsDeserializer.deserialize(parser, context));
            } else if (name.equals("messages")) {
              messages = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<Message>)messagesDeserializer.getNullValue(context) : (List<Message>)messagesDeserializer.deserialize(parser, context));
            } else if (name.equals("unread")) {
              // The StdDeserializer helper converts the current token to an int, so "unread": 3
              // gives 3.
              unread = _parseIntPrimitive(parser, context);
            } else if (name.equals("muted")) {
              muted = _parseBooleanPrimitive(parser, context);
            } else if (name.equals("permissions")) {
              permissions = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? (List<String>)permissionsDeserializer.getNullValue(context) : (List<String>)permissionsDeserializer.deserialize(parser, context));
            } else if (name.equals("createdAt")) {
              // Both timestamps are read by JsonUtils.FullDateDeserializer rather than the Date
              // deserializer found in resolve().
              createdAt = (Date)context.deserializerInstance(null, JsonUtils.FullDateDeserializer.class).deserialize(parser, context);
            } else if (name.equals("updatedAt")) {
              updatedAt = (Date)context.deserializerInstance(null, JsonUtils.FullDateDeserializer.class).deserialize(parser, context);
            } else if (name.equals("lastCleared")) {
              lastCleared = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? (String)lastClearedDeserializer.getNullValue(context) : (String)lastClearedDeserializer.deserialize(parser, context));
            } else {
              // Unknown keys are ignored: skipChildren jumps to the closing token of an object or
              // array value and does nothing for a scalar, so the loop's nextToken() lands on the
              // following key.
              parser.skipChildren();
            }
          } catch (Exception e) {
            // Wrapping adds Conversation and the field name to the exception's path, so a bad
            // "messages" value reports that key.
            throw JsonMappingException.wrapWithPath(e, Conversation.class, name);
          }
          parser.nextToken();
        }

        // Fields still at their defaults, including nulls, are passed to the constructor exactly
        // as they are.
        return new AutoValue_Conversation
            (
                id,
                rev,
                event,
                description,
                type,
                participants,
                messages,
                unread,
                muted,
                permissions,
                createdAt,
                updatedAt,
                lastCleared
            );
      } catch (Throwable undeclared$) {
        // Lets checked exceptions such as IOException leave deserialize, whose signature declares
        // none.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged and the
      // return value is never produced.
      throw (T) thrown;
    }
  }

  /**
   * Writes every Conversation field, including null ones, as one JSON object.
   */
  public static final class JacksonSerializer extends JsonSerializer<Conversation> {

    @Override
    public void serialize(Conversation value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
      // A null type serializer makes serializeWithType write a plain object with no type
      // information.
      serializeWithType(value, jsonGenerator, serializerProvider, null);
    }

    @Override
    public void serializeWithType(Conversation value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
      try {
        if (typeSerializer != null) {
          // When Jackson applies polymorphic typing, the type prefix opens the object in place of
          // writeStartObject.
          typeSerializer.writeTypePrefixForObject(value, jsonGenerator, Conversation.class);
        } else {
          jsonGenerator.writeStartObject();
        }
        // Holds the key being written so a failure can be reported with that key in its path.
        String name = null;
        try {
          name = "id";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeString(value.id());

          name = "rev";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeString(value.rev());

          name = "event";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeObject(value.event());

          // Description goes out under "content", the same key the deserializer reads it from.
          name = "content";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeObject(value.description());

          name = "type";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeObject(value.type());

          name = "participants";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeObject(value.participants());

          name = "messages";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeObject(value.messages());

          name = "unread";
          jsonGenerator.writeFieldName(name);
          // Unread and muted are primitives, so they are written directly as a number and a
          // boolean.
          jsonGenerator.writeNumber(value.unread());

          name = "muted";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeBoolean(value.muted());

          name = "permissions";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeObject(value.permissions());

          name = "createdAt";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeObject(value.createdAt());

          name = "updatedAt";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeObject(value.updatedAt());

          name = "lastCleared";
          jsonGenerator.writeFieldName(name);
          jsonGenerator.writeString(value.lastCleared());

        } catch (Exception e) {
          // Adds the Conversation and the current key to the exception path before it propagates.
          throw JsonMappingException.wrapWithPath(e, value, name);
        }
        if (typeSerializer != null) {
          // Closes the object with the suffix matching the prefix written above, keeping both
          // branches balanced.
          typeSerializer.writeTypeSuffixForObject(value, jsonGenerator);
        } else {
          jsonGenerator.writeEndObject();
        }
      } catch (Throwable undeclared$) {
        // Lets checked exceptions from the generator escape a method that declares none.
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
