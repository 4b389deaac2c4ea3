/*
 * Converts TextMessage values to and from JSON objects with twelve named properties, and supplies
 * a Jackson module that registers both directions. The serializer writes every property in a fixed
 * order. The deserializer starts from configurable defaults, overwrites whichever properties
 * appear in the input, skips unknown keys, and builds the instance through the concrete value
 * class. Jackson must call resolve before deserialize reads a non-boolean property. Defaults set
 * on the module are copied into each deserializer the module hands to Jackson.
 */
package com.brivivel.android.app.model.chat.messages;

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

public abstract class $$AutoValue_TextMessage extends $$$AutoValue_TextMessage {
  public static final class JacksonSerializer extends JsonSerializer<TextMessage> {
    public JacksonSerializer() {
    }

    /**
     * Throws any Throwable without declaring it. With throw rethrow(t), the type parameter is
     * inferred as an unchecked type, so checked exceptions such as IOException escape a signature
     * that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }

    @Override
    public void serialize(TextMessage value, JsonGenerator jgen, SerializerProvider provider) {
      // Plain serialization is the typed path with no type serializer, which falls back to a bare
      // start and end of the object.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(TextMessage value, JsonGenerator jgen,
        SerializerProvider provider, TypeSerializer typeSer) {
      try {
        // Under polymorphic type handling, the type serializer opens the object and writes its
        // type id, and later writes the matching close.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject(value, jgen, TextMessage.class);
        } else {
          jgen.writeStartObject();
        }
        // Tracks the property being written so that a failure is reported with that name in its
        // JSON path. For example, an error inside writeObject(value.content()) is wrapped with the
        // path "content".
        String name = null;
        try {
          name = "type";
          jgen.writeFieldName(name);
          jgen.writeString(value.type());
          name = "ownerId";
          jgen.writeFieldName(name);
          jgen.writeString(value.ownerId());
          name = "conversationId";
          jgen.writeFieldName(name);
          jgen.writeString(value.conversationId());
          name = "createdAt";
          jgen.writeFieldName(name);
          // Dates and the status and content objects go through writeObject, so Jackson's handling
          // of those types decides their JSON form.
          jgen.writeObject(value.createdAt());
          name = "seen";
          jgen.writeFieldName(name);
          jgen.writeBoolean(value.seen());
          name = "status";
          jgen.writeFieldName(name);
          jgen.writeObject(value.status());
          name = "id";
          jgen.writeFieldName(name);
          jgen.writeString(value.id());
          name = "rev";
          jgen.writeFieldName(name);
          jgen.writeString(value.rev());
          name = "updatedAt";
          jgen.writeFieldName(name);
          jgen.writeObject(value.updatedAt());
          name = "content";
          jgen.writeFieldName(name);
          jgen.writeObject(value.content());
          name = "deleted";
          jgen.writeFieldName(name);
          jgen.writeBoolean(value.deleted());
          name = "tag";
          jgen.writeFieldName(name);
          jgen.writeString(value.tag());
        } catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, value, name);
        }
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<TextMessage>
      implements ResolvableDeserializer {
    /**
     * Values used for any property missing from the input. They start as null or false and are set
     * through the chainable setters below, which the module calls when it creates this
     * deserializer.
     */
    public String defaultType;

    public String defaultOwnerId;

    public String defaultConversationId;

    public Date defaultCreatedAt;

    public boolean defaultSeen;

    public Message.Status defaultStatus;

    public String defaultId;

    public String defaultRev;

    public Date defaultUpdatedAt;

    public MessageContent defaultContent;

    public boolean defaultDeleted;

    public String defaultTag;

    /**
     * Delegate deserializers for the ten non-boolean properties. They are null until resolve fills
     * them in, so resolve must run before deserialize reads any of these properties.
     */
    public JsonDeserializer typeDeserializer;

    public JsonDeserializer ownerIdDeserializer;

    public JsonDeserializer conversationIdDeserializer;

    public JsonDeserializer createdAtDeserializer;

    public JsonDeserializer statusDeserializer;

    public JsonDeserializer idDeserializer;

    public JsonDeserializer revDeserializer;

    public JsonDeserializer updatedAtDeserializer;

    public JsonDeserializer contentDeserializer;

    public JsonDeserializer tagDeserializer;

    public JacksonDeserializer() {
      super(TextMessage.class);
    }

    /**
     * Same unchecked rethrow helper as in the serializer.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // Asks the context for the deserializer of each property's declared type, so deserializers
      // registered for String, Date, Message.Status or MessageContent apply to the matching
      // properties. The two boolean properties need no delegate because they are read with
      // _parseBooleanPrimitive.
      TypeFactory typeFactory = ctxt.getTypeFactory();
      typeDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      ownerIdDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      conversationIdDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      createdAtDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Date.class));
      statusDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Message.Status.class));
      idDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      revDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      updatedAtDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(Date.class));
      contentDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(MessageContent.class));
      tagDeserializer = ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
    }

    /**
     * Each setter stores one default and returns this, so the module can chain them when it builds
     * a deserializer.
     */
    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultOwnerId(String defaultOwnerId) {
      this.defaultOwnerId = defaultOwnerId;
      return this;
    }

    public JacksonDeserializer setDefaultConversationId(String defaultConversationId) {
      this.defaultConversationId = defaultConversationId;
      return this;
    }

    public JacksonDeserializer setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultSeen(boolean defaultSeen) {
      this.defaultSeen = defaultSeen;
      return this;
    }

    public JacksonDeserializer setDefaultStatus(Message.Status defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonDeserializer setDefaultUpdatedAt(Date defaultUpdatedAt) {
      this.defaultUpdatedAt = defaultUpdatedAt;
      return this;
    }

    public JacksonDeserializer setDefaultContent(MessageContent defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public JacksonDeserializer setDefaultDeleted(boolean defaultDeleted) {
      this.defaultDeleted = defaultDeleted;
      return this;
    }

    public JacksonDeserializer setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    @Override
    public TextMessage deserialize(JsonParser jp, DeserializationContext ctxt) {
      try {
        // Steps past the opening brace when the parser sits on it. If the parser is already on the
        // first field name, the loop starts there directly.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // Each local starts at its default, so a property absent from the input keeps it. An empty
        // object {} moves straight to END_OBJECT, and the instance is built from defaults alone.
        String type = defaultType;
        String ownerId = defaultOwnerId;
        String conversationId = defaultConversationId;
        Date createdAt = defaultCreatedAt;
        boolean seen = defaultSeen;
        Message.Status status = defaultStatus;
        String id = defaultId;
        String rev = defaultRev;
        Date updatedAt = defaultUpdatedAt;
        MessageContent content = defaultContent;
        boolean deleted = defaultDeleted;
        String tag = defaultTag;
        // Each pass expects the parser on a field name. It reads the name, moves to the value,
        // reads it, then steps onto the next name or the closing END_OBJECT.
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          String name__ = jp.getCurrentName();
          try {
            jp.nextToken();
            // A repeated key is read again, so its last occurrence wins.
            if (name__.equals("type")) {
              // A JSON null is turned into the delegate's null value instead of being passed to
              // deserialize.
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                type = (String) typeDeserializer.getNullValue(ctxt);
              } else  {
                type = (String) typeDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("ownerId")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                ownerId = (String) ownerIdDeserializer.getNullValue(ctxt);
              } else  {
                ownerId = (String) ownerIdDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("conversationId")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                conversationId = (String) conversationIdDeserializer.getNullValue(ctxt);
              } else  {
                conversationId = (String) conversationIdDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("createdAt")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                createdAt = (Date) createdAtDeserializer.getNullValue(ctxt);
              } else  {
                createdAt = (Date) createdAtDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("seen")) {
              // The two boolean properties have no separate null branch. The primitive parser
              // handles whatever token is there, null included, under the context's rules.
              seen = _parseBooleanPrimitive(jp, ctxt);
            } else if (name__.equals("status")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                status = (Message.Status) statusDeserializer.getNullValue(ctxt);
              } else  {
                status = (Message.Status) statusDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("id")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                id = (String) idDeserializer.getNullValue(ctxt);
              } else  {
                id = (String) idDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("rev")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                rev = (String) revDeserializer.getNullValue(ctxt);
              } else  {
                rev = (String) revDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("updatedAt")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                updatedAt = (Date) updatedAtDeserializer.getNullValue(ctxt);
              } else  {
                updatedAt = (Date) updatedAtDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("content")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                content = (MessageContent) contentDeserializer.getNullValue(ctxt);
              } else  {
                content = (MessageContent) contentDeserializer.deserialize(jp, ctxt);
              }
            } else if (name__.equals("deleted")) {
              deleted = _parseBooleanPrimitive(jp, ctxt);
            } else if (name__.equals("tag")) {
              if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                tag = (String) tagDeserializer.getNullValue(ctxt);
              } else  {
                tag = (String) tagDeserializer.deserialize(jp, ctxt);
              }
            } else {
              // Unknown keys are ignored. For an object or array value, skipChildren moves to its
              // closing token, and for a scalar it does nothing, so the nextToken below lands on
              // the following name either way. In {"extra":{"a":1},"tag":"x"}, extra is skipped
              // and tag is read.
              jp.skipChildren();
            }
          } catch (Exception e) {
            // A failure while reading one property is wrapped with the TextMessage type and that
            // key, so the error path points at the bad key.
            throw JsonMappingException.wrapWithPath(e, TextMessage.class, name__);
          }
          // Moves from the value just read onto the next field name or END_OBJECT.
          jp.nextToken();
        }
        return new AutoValue_TextMessage(type, ownerId, conversationId, createdAt, seen, status, id, rev, updatedAt, content, deleted, tag);
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }
  }

  /**
   * Registers the serializer and a deserializer lookup under the module name "TextMessage". Its
   * default fields mirror those of the deserializer and are set with the same kind of chainable
   * setters.
   */
  public static final class JacksonModule extends SimpleModule {
    public String defaultType;

    public String defaultOwnerId;

    public String defaultConversationId;

    public Date defaultCreatedAt;

    public boolean defaultSeen;

    public Message.Status defaultStatus;

    public String defaultId;

    public String defaultRev;

    public Date defaultUpdatedAt;

    public MessageContent defaultContent;

    public boolean defaultDeleted;

    public String defaultTag;

    public JacksonModule() {
      super("TextMessage");
      addSerializer(TextMessage.class, new JacksonSerializer());
      // The anonymous lookup reads this module's default fields each time Jackson calls it, not
      // when the module is built. Setters called on the module later therefore still reach
      // deserializers created after that.
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config,
            BeanDescription beanDesc) throws JsonMappingException {
          // Matches TextMessage and any subtype of it. Every other type falls through to the base
          // lookup.
          if (TextMessage.class.isAssignableFrom(type.getRawClass())) {
            // Each lookup makes a new deserializer and seeds it with all twelve module defaults.
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultType(defaultType);
            deserializer.setDefaultOwnerId(defaultOwnerId);
            deserializer.setDefaultConversationId(defaultConversationId);
            deserializer.setDefaultCreatedAt(defaultCreatedAt);
            deserializer.setDefaultSeen(defaultSeen);
            deserializer.setDefaultStatus(defaultStatus);
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultRev(defaultRev);
            deserializer.setDefaultUpdatedAt(defaultUpdatedAt);
            deserializer.setDefaultContent(defaultContent);
            deserializer.setDefaultDeleted(defaultDeleted);
            deserializer.setDefaultTag(defaultTag);
            return deserializer;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Chainable setters for the defaults that each new deserializer receives.
     */
    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultOwnerId(String defaultOwnerId) {
      this.defaultOwnerId = defaultOwnerId;
      return this;
    }

    public JacksonModule setDefaultConversationId(String defaultConversationId) {
      this.defaultConversationId = defaultConversationId;
      return this;
    }

    public JacksonModule setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public JacksonModule setDefaultSeen(boolean defaultSeen) {
      this.defaultSeen = defaultSeen;
      return this;
    }

    public JacksonModule setDefaultStatus(Message.Status defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultRev(String defaultRev) {
      this.defaultRev = defaultRev;
      return this;
    }

    public JacksonModule setDefaultUpdatedAt(Date defaultUpdatedAt) {
      this.defaultUpdatedAt = defaultUpdatedAt;
      return this;
    }

    public JacksonModule setDefaultContent(MessageContent defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public JacksonModule setDefaultDeleted(boolean defaultDeleted) {
      this.defaultDeleted = defaultDeleted;
      return this;
    }

    public JacksonModule setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }
  }

  /**
   * Takes the twelve properties in the order the deserializer supplies them and passes them
   * unchanged to the superclass.
   */
  public $$AutoValue_TextMessage(
      String type,
      String ownerId,
      String conversationId,
      Date createdAt,
      boolean seen,
      Message.Status status,
      String id,
      String rev,
      Date updatedAt,
      MessageContent content,
      boolean deleted,
      String tag) {
    super(
        type,
        ownerId,
        conversationId,
        createdAt,
        seen,
        status,
        id,
        rev,
        updatedAt,
        content,
        deleted,
        tag);
  }
}
